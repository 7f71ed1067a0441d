/*
 * Confirmation page after a new phone number is bound. The number comes in the BIND_NEW_PHONE
 * extra and is written into the user info stored by DataBus under "S.Data.User_info", then shown
 * on screen. The avatar is loaded separately from the view model's user-info LiveData. Both the
 * back button and the confirm button open ChangePhoneActivity and close this page.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.vm.PhoneBindSuccessViewModel;
import com.meldevel.assemblechat.databinding.ActivityPhoneBindSuccessBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.base.BaseVMActivity;

public class PhoneBindSuccessActivity extends BaseVMActivity<ActivityPhoneBindSuccessBinding, PhoneBindSuccessViewModel> {

    public static final String BIND_NEW_PHONE = "BIND_NEW_PHONE";

    /**
     * Overwritten in initView by the extra, which can be null when the extra is absent.
     */
    private String mPhone = "";

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PhoneBindSuccessActivity.class);
        intent.putExtra(BIND_NEW_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfoLiveData().observe(this, userInfo -> GlideUtils.loadRounCircleImageToAvatar(mContext, userInfo.avatar, mViewBinding.imgHead, 4.0F));
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra(BIND_NEW_PHONE);
        // TextUtils.isEmpty covers both null and "", so only a real number updates the stored data
        // and the label.
        if (!TextUtils.isEmpty(mPhone)) {
            // Read-modify-write: loads the stored bean, sets tel.otherAccount to the new number
            // and saves it back under the same key, so later readers of that key see the new
            // number.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            userInfo.userInfo.tel.otherAccount = mPhone;
            DataBus.saveBean("S.Data.User_info", userInfo);
            mViewBinding.tvBindPhone.setText("已绑定手机号：" + mPhone);
        }
        initListener();
    }

    private void initListener() {
        // Both buttons do the same thing: open ChangePhoneActivity, then finish this page.
        mViewBinding.tbTop.getLeftView().setOnClickListener((view) -> {
            ChangePhoneActivity.start(mActivity);
            finishWithAnimation();
        });

        mViewBinding.tvBtnBindingSuccess.setOnClickListener((view) -> {
            ChangePhoneActivity.start(mActivity);
            finishWithAnimation();
        });

    }

}
