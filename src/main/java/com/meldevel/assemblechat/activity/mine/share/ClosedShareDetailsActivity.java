/*
 * Shows one given-away share record, passed in as a serializable extra, and lets the user open the
 * share screen for it or return it. Returning opens ShareReturnCenterPopup. The code entered there
 * is kept in a field and sent with the user's account, phone and the record's uuid to
 * ShareModel.giveBack. The "S.UI.Share_giveBack" event finishes the screen with 1031 on success. A
 * correct "S.UI.refresh_checkCode" event sends giveBack again with the stored code. A child screen
 * that returns 1031 also closes this one.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.MySharedEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareReturnCenterPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

@BindLayout(R.layout.activity_share_closedsharedetails)
@BindAction(MySharedEvent.class)
public class ClosedShareDetailsActivity extends ACBaseActivity implements View.OnClickListener {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_closedsharedetails_toAccount)
    public TextView tvToAccount;
    @BindView(R.id.tv_closedsharedetails_share)
    public TextView tvShare;
    @BindView(R.id.tv_closedsharedetails_endTime)
    public TextView tvEndTime;
    @BindView(R.id.tv_btn_closedsharedetails_return)
    public TextView tvReturn;

    @BindView(R.id.tv_btn_closedsharedetails_participation)
    public TextView tvParticipation;
    /**
     * Built again on each definiteReturn call; XPopup destroys it on dismiss.
     */
    private ShareReturnCenterPopup returnCenterPopup;
    private ShareCloseDataBean.GiveListDTO giveListDTO;
    /**
     * Last code entered in the return popup, read again by onCheckCodeFinished.
     */
    private String code;

    /**
     * The record travels as a Serializable extra under "key_Bean", and the screen starts with
     * request code 1011.
     */
    public static void start(Activity activity, ShareCloseDataBean.GiveListDTO giveListDTO) {
        Intent intent = new Intent(activity, ClosedShareDetailsActivity.class);
        intent.putExtra("key_Bean", giveListDTO);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A child that finishes with 1031 closes this screen as well, so the result travels back
        // up the screen stack.
        if (resultCode == 1031) finishWithAnimation();
    }


    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F5F5));
        // Null when the extra is missing; the text views then keep their layout text and both
        // button actions do nothing.
        giveListDTO = (ShareCloseDataBean.GiveListDTO) getIntent().getSerializableExtra("key_Bean");
        if (giveListDTO != null) {
            tvShare.setText(giveListDTO.getRemainShareNum());
            tvEndTime.setText(giveListDTO.getExpireTime());
            tvToAccount.setText(giveListDTO.getToAccount());
            // The return button is shown only when getIsRemain() is 0, for example 0 gives VISIBLE
            // and 1 gives GONE.
            tvReturn.setVisibility(giveListDTO.getIsRemain() == 0 ? View.VISIBLE : View.GONE);
        }
        // Listeners are set up even without a record, because each click path checks the record
        // itself.
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Both buttons go to this activity's onClick, which tells them apart by view id.
        tvReturn.setOnClickListener(this);
        tvParticipation.setOnClickListener(this);
    }


    public void definiteReturn() {
        // Without a record there is no uuid to return, so no popup opens.
        if (giveListDTO == null) {
            return;
        }
        returnCenterPopup = new ShareReturnCenterPopup(this);
        returnCenterPopup.onClickListener(new ShareReturnCenterPopup.DefiniteReturnClickListener() {
            @Override
            public void onReturn(String code) {
                // The code is stored before the request so that a later check-code event can send
                // it again.
                ClosedShareDetailsActivity.this.code = code;
                // Account and phone come from selfInfo in the base activity; the uuid names the
                // record being returned.
                String account = selfInfo.account;
                String tel = selfInfo.getTel();
                String uuid = giveListDTO.getUuid();

                ShareModel.getInstance().giveBack(account, tel, code, uuid);
            }
        });
        // Shows the popup with a dimmed background, without raising the keyboard, and destroys it
        // when dismissed.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(returnCenterPopup)
                .show();
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onEventException(String evtTag, AosData evtData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @EvtNormal(value = "S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData evtData) {
        // Data that is not a CheckBean is ignored. A correct check sends giveBack with the stored
        // code, and a wrong one shows the error text from the event.
        if (evtData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) evtData;
            if (checkBean.correct) {
                String account = selfInfo.account;
                String tel = selfInfo.getTel();
                String uuid = giveListDTO.getUuid();
                ShareModel.getInstance().giveBack(account, tel, code, uuid);
            } else {
                showToast(checkBean.error);
            }
        }
    }


    @EvtNormal(value = "S.UI.Share_giveBack")
    public void onUICarDetailsFinished(AosData evtData) {
        // Data that is not a CheckBean is ignored. On success the screen finishes with 1031 so the
        // caller can react; a refused return only shows its error text.
        if (evtData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) evtData;
            if (checkBean.correct) {
                ToastUtils.show("退回成功");
                finishWithAnimation(1031);
            } else {
                showToast(checkBean.error);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // AntiShake.check returning true means this tap comes too soon after an earlier one, so it
        // is dropped.
        if (AntiShake.check(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_btn_closedsharedetails_participation:
                if (giveListDTO != null) {
                    // Opens the share screen for this record only when a record was passed in.
                    ShareSharedActivity.start(mActivity, giveListDTO);
                }
                break;
            case R.id.tv_btn_closedsharedetails_return:
                definiteReturn();
                break;
            default:
                break;
        }
    }


}
