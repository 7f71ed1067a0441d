/*
 * Shows the details of an ended share order passed in as a serialized GiveListDTO. It lets the
 * user return the remaining share or open the participation screen. The bean from the intent fills
 * the text fields and decides whether the return button is visible; the same bean then goes to the
 * view model. The return button opens a popup whose callback sends an id to doGiveBack. The screen
 * closes itself when the give-back result is correct, or when a screen it started returns result
 * code 1031.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.ClosedShareDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareSharedActivity;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareCloseShareViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareCloseShareBinding;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareReturnCenterPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.lxj.xpopup.XPopup;

/**
 *  Decs: 已结束的分享订单
 */
public class ShareCloseShareActivity extends BaseVMActivity<ActivityShareCloseShareBinding, ShareCloseShareViewModel> {

    /**
     * Read from the intent in initView; when the extra is absent it is null, the fields keep their
     * layout values, and definiteReturn does nothing.
     */
    private ShareCloseDataBean.GiveListDTO giveListDTO;
    private ShareReturnCenterPopup returnCenterPopup;

    /**
     * Started for result with request code 1011, and the enter animation is played on the caller.
     */
    public static void start(Activity mActivity, ShareCloseDataBean.GiveListDTO giveListDTO) {
        Intent intent = new Intent(mActivity, ShareCloseShareActivity.class);
        intent.putExtra("key_Bean", giveListDTO);
        mActivity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Only result code 1031 closes this screen; other results leave it open.
        if(result.getResultCode()==1031){
            finishWithAnimation();
        }
    }

    @Override
    protected int setStatusBarColor() {
        return this.getResources().getColor(R.color.bg_gray_F6F5F5);
    }

    @Override
    protected void initView() {
        // The key "key_Bean" must match the one written in start.
        giveListDTO = (ShareCloseDataBean.GiveListDTO) getIntent().getSerializableExtra("key_Bean");
        if (giveListDTO != null) {
            mViewBinding.tvClosedsharedetailsShare.setText(giveListDTO.getRemainShareNum());
            mViewBinding.tvClosedsharedetailsEndTime.setText(giveListDTO.getExpireTime());
            mViewBinding.tvClosedsharedetailsToAccount.setText(giveListDTO.getToAccount());
            // The return button is shown only when getIsRemain() is 0, and hidden otherwise.
            mViewBinding.tvBtnClosedsharedetailsReturn.setVisibility(giveListDTO.getIsRemain() == 0 ? View.VISIBLE : View.GONE);
        }

        initListener();

    }

    private void initListener() {

        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        mViewBinding.tvBtnClosedsharedetailsReturn.setOnClickListener(view -> definiteReturn());

        mViewBinding.tvBtnClosedsharedetailsParticipation.setOnClickListener(view -> {
            // Passes the same bean on to the participation screen, even when it is null.
            ShareSharedActivity.start(mActivity,giveListDTO);
        });


    }

    @Override
    protected void initData() {
        // The view model receives the bean read in initView, which may be null.
        mViewModel.initData(giveListDTO);
    }

    @Override
    protected void initViewObservable() {

        mViewModel.getToastShowTip().observe(this, this::showToast);

        mViewModel.getLoadingDialogState().observe(this, aBoolean->{
            if(aBoolean){
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            }else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        // Only a result with correct set closes the screen; a failed give-back leaves it open.
        mViewModel.getGiveResultState().observe(this, baseEntity -> {
            if(baseEntity.correct){
                finishWithAnimation();
            }
        });


    }


    public void definiteReturn() {
        if(giveListDTO==null){
            return;
        }
        // A new popup is created on each tap and destroyed on dismiss; the id it reports is passed
        // straight to doGiveBack.
        returnCenterPopup = new ShareReturnCenterPopup(this);
        returnCenterPopup.onClickListener(id -> mViewModel.doGiveBack(id));
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(returnCenterPopup)
                .show();
    }
}
