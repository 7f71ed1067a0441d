/*
 * Shows one sub-account authorization request and lets the user approve or reject it. The request
 * id arrives as an intent extra and is read in initView. initData then fetches the details behind
 * a loading dialog. getAuthorizationInfoFinish stores the returned bean and fills the screen
 * through refreshUI. The approve and reject buttons each open a confirm dialog whose right button
 * posts the same id with a result code, and postCooperateVerifyResultFinish closes the screen on
 * success or shows the error text.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SubAccountApplyBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

@BindLayout(R.layout.activity_sub_account_authorization_detail)
public class SubAccountAuthorizationDetailActivity extends ACBaseActivity {
    /**
     * Intent extra key. Both start overloads put the request id under it, and initView reads it
     * back into mSubAccountID.
     */
    private static final String TYPE_ID = "TYPE_ID";
    /**
     * The last loaded request. It stays null until a SubAccountApplyBean reply arrives, and
     * refreshUI does nothing while it is null.
     */
    private SubAccountApplyBean mApplyBean;
    /**
     * Result codes that the confirm dialogs send as text: VERIFY_PASS goes out as "1" and
     * VERIFY_REJECTED as "2".
     */
    private static final int VERIFY_PASS = 1;
    private static final int VERIFY_REJECTED = 2;
    private String mSubAccountID;

    /**
     * Launches through the given launcher, so the caller's launcher callback gets a result when
     * this screen finishes. The overload below starts it with no result.
     */
    public static void start(Context context, String demandId, ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(context, SubAccountAuthorizationDetailActivity.class);
        intent.putExtra(TYPE_ID, demandId);
        resultLauncher.launch(intent);
    }

    public static void start(Context context, String demandId) {
        Intent intent = new Intent(context, SubAccountAuthorizationDetailActivity.class);
        intent.putExtra(TYPE_ID, demandId);
        context.startActivity(intent);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @BindView(R.id.tv_passBtn)
    private TextView tv_passBtn;

    @BindView(R.id.tv_rejectedBtn)
    private TextView tv_rejectedBtn;

    @BindView(R.id.tb_top)
    private ACTitleBar tb_top;

    @BindView(R.id.tv_applay_role)
    private TextView tv_applay_role;

    @BindView(R.id.tv_applay_username)
    private TextView tv_applay_username;

    @BindView(R.id.tv_applay_account)
    private TextView tv_applay_account;

    @BindView(R.id.tv_applay_realname)
    private TextView tv_applay_realname;

    @BindView(R.id.tv_currency_type)
    private TextView tv_currency_type;

    @BindView(R.id.tv_applay_business_type)
    private TextView tv_applay_business_type;

    @BindView(R.id.tv_applay_money)
    private TextView tv_applay_money;

    @BindView(R.id.tv_applay_remarks)
    private TextView tv_applay_remarks;

    @BindView(R.id.tv_applay_phone)
    private TextView tv_applay_phone;

    @BindView(R.id.tv_original_account)
    private TextView tv_original_account;
    @BindView(R.id.tv_original_realname)
    private TextView tv_original_realname;
    @BindView(R.id.tv_original_phone)
    private TextView tv_original_phone;

    @BindView(R.id.tv_changed_account)
    private TextView tv_changed_account;
    @BindView(R.id.tv_changed_realname)
    private TextView tv_changed_realname;
    @BindView(R.id.tv_changed_phone)
    private TextView tv_changed_phone;

    @BindView(R.id.layout_applay_fund_down)
    private LinearLayout layout_applay_fund_down;
    @BindView(R.id.layout_applay_authorizer)
    private LinearLayout layout_applay_authorizer;

    @BindView(R.id.layout_original_authorizer)
    private LinearLayout layout_original_authorizer;
    @BindView(R.id.layout_changed_authorizer)
    private LinearLayout layout_changed_authorizer;

    @BindView(R.id.tv_account_detail_title_label)
    private TextView tv_account_detail_title_label;

    @Override
    protected void initView() {
        //获取传递过来的ID
        mSubAccountID = getIntent().getStringExtra(TYPE_ID);

        initListener();
    }

    private void initListener() {
        // The title bar's back button closes the screen with the exit animation.
        tb_top.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });

        tv_rejectedBtn.setOnClickListener(v -> {
            doRejected();
        });

        tv_passBtn.setOnClickListener(v -> {
            doAgree();
        });
    }

    @Override
    protected void initData() {
        // The handler dismisses this loading dialog first, whatever type the reply has.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        // String.valueOf turns a missing extra into the text "null" rather than passing null on.
        SettingModel.getInstance().getAuthorizationInfo(String.valueOf(mSubAccountID));
    }

    /**
     * A SubAccountApplyBean reply replaces mApplyBean and redraws the screen, and a CheckBean
     * reply shows its error text as a toast. Any other type only closes the loading dialog.
     */
    @EvtNormal("S.Data.getAuthorizationInfo")
    public void getAuthorizationInfoFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();

        if (data instanceof SubAccountApplyBean) {
            mApplyBean = ((SubAccountApplyBean) data);
            refreshUI();
        } else if (data instanceof CheckBean) {
            showToast(((CheckBean) data).error);
        }
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    private void refreshUI() {
        if (mApplyBean == null) {
            return;
        }
        tv_applay_role.setText(mApplyBean.getRoleName());
        tv_applay_username.setText(mApplyBean.getAskName());
        tv_applay_account.setText(mApplyBean.getAskAccount());
        tv_applay_realname.setText(mApplyBean.getAskRealName());

        tv_applay_business_type.setText(mApplyBean.getCashTypeTip());
        tv_currency_type.setText(mApplyBean.getCurrencyTypeText());
        tv_applay_money.setText(mApplyBean.getCash());
        tv_applay_remarks.setText(mApplyBean.getRemark());
        tv_applay_phone.setText(mApplyBean.getAskPhone());
        tv_original_account.setText(mApplyBean.getOldAccount());
        tv_original_realname.setText(mApplyBean.getOldRealName());
        tv_original_phone.setText(mApplyBean.getOldPhone());

        tv_changed_account.setText(mApplyBean.getNewAccount());
        tv_changed_realname.setText(mApplyBean.getNewRealName());
        tv_changed_phone.setText(mApplyBean.getNewPhone());

        // The two isBussinesType checks choose between the fund section and the authorizer
        // section, so exactly one of the two is visible after them.
        if (mApplyBean.isBussinesType()) {
            layout_applay_fund_down.setVisibility(View.VISIBLE);
            layout_applay_authorizer.setVisibility(View.GONE);
        }

        if (!mApplyBean.isBussinesType()) {
            layout_applay_fund_down.setVisibility(View.GONE);
            layout_applay_authorizer.setVisibility(View.VISIBLE);
        }

        // Delete requests override that choice. For example, a business-type request that is also
        // a delete first shows the fund section; this block then hides it, shows the authorizer
        // and original-authorizer sections, and hides the changed-authorizer section.
        if (mApplyBean.isDeleteInfo()) {
            layout_applay_fund_down.setVisibility(View.GONE);
            layout_applay_authorizer.setVisibility(View.VISIBLE);
            layout_original_authorizer.setVisibility(View.VISIBLE);
            layout_changed_authorizer.setVisibility(View.GONE);
            // A getNoPass() value of 1 picks the first title text, and any other value picks the
            // second.
            if (mApplyBean.getNoPass() == 1) {
                tv_account_detail_title_label.setText("删除授权人信息");
            } else {
                tv_account_detail_title_label.setText("申请删除授权人信息");
            }

        }

        // Reviewed requests hide both buttons with INVISIBLE, which keeps their space in the
        // layout. Nothing in this class makes them visible again.
        if (mApplyBean.isReviewed()) {
            tv_passBtn.setVisibility(View.INVISIBLE);
            tv_rejectedBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Nothing is sent until the dialog's right button is pressed, and onLeftClick adds no action
     * of its own.
     */
    private void doAgree() {
        String msg = "确认同意此账号申请";
        DialogHelper.getInstance().showVerifyDialog(mContext, msg, new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // The approval posts the request id with VERIFY_PASS. No loading dialog is shown
                // while it runs.
                SettingModel.getInstance().postAuthorizationResult(mSubAccountID, String.valueOf(VERIFY_PASS));
            }
        });
    }

    private void doRejected() {
        String msg = "确认驳回此账号申请吗？";
        DialogHelper.getInstance().showVerifyDialog(mContext, msg, new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Posts the same id with VERIFY_REJECTED as the result code.
                SettingModel.getInstance().postAuthorizationResult(String.valueOf(mSubAccountID),String.valueOf(VERIFY_REJECTED));
            }
        });

    }

    /**
     * A CheckBean with correct set shows a success toast and closes the screen. Otherwise its
     * error is shown and the screen stays open so the user can try again. Reply types other than
     * CheckBean are ignored.
     */
    @EvtNormal("S.UI.Sub_Account_Authorization_Verify")
    public void postCooperateVerifyResultFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct == true) {
                showToast("操作成功");
                finishWithAnimation();
            } else {
                showToast(bean.error);
            }
        }
    }

    @Override
    public void onEventException(String event, AosData data, Throwable t) {
    }
}
