/*
 * Shows one cooperation application fetched by its integer ID and lets the reviewer approve or
 * reject it. initView reads the ID from the extras, initData requests the details from
 * SettingModel, and the details handler fills the text views and shows the approve and reject
 * buttons only when the examine status is 1. Each button opens a confirmation dialog whose right
 * button posts the verdict. The verdict handler closes the screen on success, or shows the error
 * in a dialog whose left button closes it. A further handler answers an account-state check by
 * posting a pass or showing a tip dialog.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CorporateReviewedBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

@BindLayout(R.layout.activity_cooperate_apply_detail)
public class CooperateToReviewedDetailActivity extends ACBaseActivity {


    /**
     * Extra key for the application ID, shared by both start overloads and initView.
     */
    private static final String TYPE_ID = "TYPE_ID";
    /**
     * Verdict codes, sent to postCooperateVerifyResult as strings, for example "1" for a pass.
     */
    private static final int VERIFY_PASS = 1;
    private static final int VERIFY_REJECTED = 2;

    @BindView(R.id.tb_top)
    private ACTitleBar tb_top;
    @BindView(R.id.tv_applyIdentity)
    private TextView tv_applyIdentity;
    @BindView(R.id.tv_applyDetailName)
    private TextView tv_applyDetailName;
    @BindView(R.id.tv_applyDetailCooperateAccountName)
    private TextView tv_applyDetailCooperateAccountName;
    @BindView(R.id.tv_applyDetailJuxinAccount)
    private TextView tv_applyDetailJuxinAccount;
    @BindView(R.id.tv_applyDetailUseType)
    private TextView tv_applyDetailUseType;
    @BindView(R.id.tv_applyDetailCooperateAccountNumber)
    private TextView tv_applyDetailCooperateAccountNumber;
    @BindView(R.id.tv_applyDetailCooperateCorporateType)
    private TextView tv_applyDetailCooperateCorporateType;
    @BindView(R.id.tv_passBtn)
    private TextView tv_passBtn;
    @BindView(R.id.tv_rejectedBtn)
    private TextView tv_rejectedBtn;

    /**
     * ID read from the extras, 0 when the extra is absent; every request sends it through
     * String.valueOf, so 42 goes out as "42".
     */
    private int mCooperateID;
    /**
     * Last details received, kept after the views have been filled.
     */
    private CorporateReviewedBean mReviewedBean;


    /**
     * From an Activity the screen is started for result 1011 with the enter animation; any other
     * Context gets a plain startActivity with no animation and no result.
     */
    public static void start(Context context, int ID) {
        Intent intent = new Intent(context, CooperateToReviewedDetailActivity.class);
        intent.putExtra(TYPE_ID, ID);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 1011);
            AnimationUtils.getInstance().enterAnimation(activity);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Activity Result API variant: the caller's launcher receives the result, and no enter
     * animation is run here.
     */
    public static void start(Context context, int cooperateId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, CooperateToReviewedDetailActivity.class);
        intent.putExtra(TYPE_ID, cooperateId);
        launcher.launch(intent);
    }

    @Override
    protected void initView() {
        // Paints the status bar in a fixed light gray.
        mStatusBarView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        mCooperateID = getIntent().getIntExtra(TYPE_ID, 0);
        initListener();
    }


    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        tv_rejectedBtn.setOnClickListener(v -> {
            // The dialog's left button does nothing and only closes it; just the right button
            // posts the rejection.
            DialogHelper.getInstance().showVerifyDialog(mContext, "确认驳回此账号使用对公账号吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    SettingModel.getInstance().postCooperateVerifyResult(String.valueOf(mCooperateID), String.valueOf(VERIFY_REJECTED));

                }
            });
        });
        tv_passBtn.setOnClickListener(v -> {
            // Same flow as rejection, except that the right button posts VERIFY_PASS.
            DialogHelper.getInstance().showVerifyDialog(mContext, "确认同意此账号使用对公账号吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    SettingModel.getInstance().postCooperateVerifyResult(String.valueOf(mCooperateID), String.valueOf(VERIFY_PASS));

                }
            });
        });
    }


    @Override
    protected void initData() {
        SettingModel.getInstance().getCoopearteVerifyInfo(String.valueOf(mCooperateID));
    }

    /**
     * Details handler; a CheckBean answer instead of the details bean leaves the views untouched
     * and toasts its error.
     */
    @EvtNormal("S.Data.getCoopearteVerifyInfo")
    public void getCooperateVerifyInfoFinish(AosData nData) {
        if (nData instanceof CorporateReviewedBean) {
            mReviewedBean = (CorporateReviewedBean) nData;
            tv_applyIdentity.setText(mReviewedBean.getStatusTip());
            tv_applyDetailName.setText(mReviewedBean.getFacName());
            tv_applyDetailCooperateAccountName.setText(mReviewedBean.getCorpmemberName());
            tv_applyDetailJuxinAccount.setText(mReviewedBean.getAccount());
            tv_applyDetailUseType.setText(mReviewedBean.getSceneTypeTip());
            tv_applyDetailCooperateAccountNumber.setText(mReviewedBean.getCardNo());
            tv_applyDetailCooperateCorporateType.setText(mReviewedBean.getCorporateType2());
            // Both buttons follow the same rule, so any status other than 1 hides both and leaves
            // the screen read-only.
            tv_passBtn.setVisibility(mReviewedBean.getExamineStatus() == 1 ? View.VISIBLE : View.GONE);
            tv_rejectedBtn.setVisibility(mReviewedBean.getExamineStatus() == 1 ? View.VISIBLE : View.GONE);
        } else if (nData instanceof CheckBean) {
            showToast(((CheckBean) nData).error);
        }
    }

    /**
     * A correct check posts the pass verdict at once, without a confirmation dialog; otherwise a
     * tip dialog appears whose left button closes the screen.
     */
    @EvtNormal("S.Data.checkCooperateAccountState")
    public void checkCooperateAccountStateFinish(AosData nData) {
        if (nData instanceof CheckBean) {
            if (((CheckBean) nData).correct) {
                SettingModel.getInstance().postCooperateVerifyResult(String.valueOf(mCooperateID), String.valueOf(VERIFY_PASS));
            } else {
                DialogHelper.getInstance()
                        .showConfirmTipDialog(mContext, "", "此账户未被添加，无法执行此操作，将执行驳回操作。", "确认", new NormalDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {
                                finishWithAnimation();
                            }

                            @Override
                            public void onRightClick() {

                            }
                        });
            }
        }
    }

    /**
     * Verdict result: success toasts and closes at once; on failure bean.error is shown in a
     * dialog, and only that dialog's left button closes the screen.
     */
    @EvtNormal("S.UI.COMPANY_COOPERATE_VERIFY")
    public void postCooperateVerifyResultFinish(AosData nData) {
        if (nData instanceof CheckBean) {
            CheckBean bean = (CheckBean) nData;

            if (bean.correct) {
                showToast("操作成功");
                finishWithAnimation();
            } else {
                DialogHelper.getInstance().showConfirmTipDialog(mContext, "", bean.error, "确认", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        finishWithAnimation();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
            }
        }
    }

    @Override
    public void onEventException(String nEvt, AosData data, Throwable e) {

    }


    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
