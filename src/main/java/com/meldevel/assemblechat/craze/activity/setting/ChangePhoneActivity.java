/*
 * Shows the currently bound phone number, masked by default, with a toggle that reveals or hides
 * it. The number is read from DataBus under "S.Data.User_info" on each resume and on each new
 * intent, which also resets the toggle to masked. Pressing the change button calls the view model.
 * Its answer then either opens VerificationPhoneActivity or shows a dialog explaining that the
 * number can be changed only once a year. Loading and toast feedback come from the view model's
 * LiveData.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.vm.ChangePhoneViewModel;
import com.meldevel.assemblechat.databinding.ActivityChangePhoneBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.module_common.base.BaseVMActivity;

/**
 * <p>
 * <b>Description：</b><br>
 * 绑定手机号码
 * <p>
 *
 */
public class ChangePhoneActivity extends BaseVMActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {
    public static void start(Context context){
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    /**
     * false means the masked number is on screen and the toggle label offers "show".
     */
    private boolean isShowPhone;//是否显示手机号
    private UserInfo selfInfo;//自身信息

    @Override
    protected void initViewObservable() {
        //可以更新绑定手机号
        mViewModel.mCanModifyPhoneData.observe(this, canModifyPhone -> {
            // The loading dialog is dismissed here as well as by the loading-state observer, so it
            // closes whatever the answer is.
            DialogHelper.getInstance().dismissLoadingDialog();
            if(canModifyPhone){
                VerificationPhoneActivity.start(mContext);
            }else{
                // Shown when the view model reports that no change is allowed; the dialog has one
                // orange confirm button.
                DialogHelper.getInstance().showTipDialog(mActivity,
                        "抱歉，您已经更换了手机号码，根据我们的规定，您每年只能更换一次手机号码。因此，您目前无法再次更换手机号码。",
                        getResources().getColor(R.color.text_orange_FF9113),
                        "确定");
            }
        });

        mViewModel.getLoadingDialogState().observe(this, aBoolean -> {
            if(aBoolean){
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            }else{
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getToastShowTip().observe(this, msg -> showToast(msg));
    }

    @Override
    protected void initView() {
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads the number so the screen shows the new number when it is brought back after a
        // phone change.
        super.onNewIntent(intent);
        initTel();
    }

    private void initTel() {
        // getTel is called without a null check, so user info must already be stored under this
        // key.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mViewBinding.tvBindPhone.setText("已绑定手机号: "+ HideDataUtil.hidePhoneNo(selfInfo.getTel()));
        isShowPhone = false;
        mViewBinding.tvShowPhone.setText(R.string.str_title_new_bindingphone_show);
    }

    private void initListener() {
        //返回
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> finishWithAnimation());

        //手机号显示隐藏
        mViewBinding.tvShowPhone.setOnClickListener(view -> {
            // Trace: with isShowPhone false, a click shows the full number, sets the label to the
            // "hide" string and flips the flag to true; the next click masks the number again and
            // restores the "show" label.
            if(isShowPhone){
                mViewBinding.tvBindPhone.setText("已绑定手机号: "+ HideDataUtil.hidePhoneNo(selfInfo.getTel()));
            }else{
                mViewBinding.tvBindPhone.setText("已绑定手机号: "+ selfInfo.getTel());
            }
            mViewBinding.tvShowPhone.setText(isShowPhone ? R.string.str_title_new_bindingphone_show:R.string.str_title_new_bindingphone_hide);
            isShowPhone = !isShowPhone;
        });

        //更换手机号
        mViewBinding.tvBtnBindingChange.setOnClickListener(v -> mViewModel.onChangePhone());
    }

    @Override
    protected void initData() {

    }
}
