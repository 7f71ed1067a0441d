/*
 * Hosts the exit or transfer flow for one project, where the launch type picks which of two
 * fragments fills the container and sets the title. initData shows a loading dialog and requests
 * share counts for the current user and project. The "S.Data.Share_shareNum" event then fills the
 * held and withdrawable counts and hands the withdrawable count to the attached fragment. Public
 * methods let the fragments read that count and the project id, update the service-charge tip and
 * tip label, and close the page.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.fragment.ExitFragment;
import com.meldevel.assemblechat.activity.mine.share.fragment.TransferFragment;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareNumBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareViewMoreCenterPopup;
import com.lxj.xpopup.XPopup;

@BindLayout(R.layout.activity_shared_transfer_withdrawal)
public class TransferOrSelloutActivity extends ACBaseActivity {

    private static final String PARAM_TYPE = "PARAM_TYPE";//0:退出 1：转让
    private static final String PARAM_PROJECTID = "PARAM_PROJECTID";

    /**
     * These values double as the "key_Type" extra sent by start() and as mType.
     */
    public static final int Charge_Type_Exit = 0;
    public static final int Charge_Type_Transfer = 1;
    @BindView(R.id.tv_shared_transfer_withdrawal)
    public TextView tvTransferWithdrawal;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.atv_shared_transfer_withdrawal_holdNumber)
    public AppCompatTextView atvHoldNumber;
    @BindView(R.id.atv_shared_transfer_withdrawal_refundable)
    public AppCompatTextView atvRefundable;
    @BindView(R.id.iv_shared_transfer_withdrawal_details)
    public ImageView ivDetails;
    @BindView(R.id.fl_shared_transfer_withdrawal)
    public FrameLayout flTransferWithdrawal;

    /**
     * The withdrawable count as text. It stays "0" until the share-count event arrives, and it is
     * what getQuitNum returns.
     */
    private String ounNum = "0";

    @BindView(R.id.tv_2)
    public TextView tvTipType;

    /**
     * Defaults to exit; in initManager, any type value other than 0 selects the transfer fragment.
     */
    private int mType = Charge_Type_Exit;//转让 还是 退出

    private FragmentManager mFragmentManager;
    /**
     * Both fragments are always created, but only the one matching mType is attached; the other is
     * still referenced and never shown.
     */
    private ExitFragment exitFragment;
    private TransferFragment transferFragment;
    private ShareNumBean shareNumBean;

    private String mProjectID;

    /**
     * With a launcher, the page starts through the Activity Result API and plays no enter
     * animation. Without one, it falls back to startActivityForResult with request code 1011 and
     * plays the enter animation.
     */
    public static void start(Activity mContext, ActivityResultLauncher<Intent> launcher, int type, String projectID) {
        Intent intent = new Intent(mContext, TransferOrSelloutActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra(PARAM_PROJECTID, projectID);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            mContext.startActivityForResult(intent, 1011);
            AnimationUtils.getInstance().enterAnimation(mContext);
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F5F5));
        // A missing extra falls back to exit; this must be read before initManager, which branches
        // on mType.
        mType = getIntent().getIntExtra("key_Type", Charge_Type_Exit);
        mProjectID = getIntent().getStringExtra(PARAM_PROJECTID);
        initManager();
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        ivDetails.setOnClickListener(v -> {
            if (AntiShake.check(v)) {
                return;
            }
            openShareViewMore();
        });
    }

    private void openShareViewMore() {
        // The details popup stays closed until share counts have loaded, because it needs the
        // loaded bean.
        if (shareNumBean == null) {
            return;
        }
        ShareViewMoreCenterPopup viewMoreCenterPopup = new ShareViewMoreCenterPopup(this, shareNumBean, mType);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(viewMoreCenterPopup)
                .show();
    }

    private void initManager() {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        exitFragment = new ExitFragment();
        transferFragment = new TransferFragment();
        // For example, mType 1 sets the title to transfer and puts TransferFragment in the
        // container, tagged with its class name. commitAllowingStateLoss lets the commit proceed
        // even if the activity state was already saved.
        if (mType == Charge_Type_Exit) {//退出
            tb_top.setTitle("退出");
            transaction.replace(R.id.fl_shared_transfer_withdrawal, exitFragment, ExitFragment.class.getName());
        } else {//转让
            tb_top.setTitle("转让");
            transaction.replace(R.id.fl_shared_transfer_withdrawal, transferFragment, TransferFragment.class.getName());
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        // The current user is read from DataBus, and its account is dereferenced straight away for
        // the request.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        ShareModel.getInstance().shareNum(userInfo.account, mProjectID);
    }

    @EvtNormal("S.Data.Share_shareNum")
    public void onShareNumValue(AosData aosData) {
        // The loading dialog is dismissed before any branch, so it also closes on an error. A
        // CheckBean payload means a failure: its error is shown and the previous shareNumBean is
        // kept.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            showToast(checkBean.error);
            return;
        }
        // Any payload that is not a CheckBean is treated as the share-count bean.
        shareNumBean = (ShareNumBean) aosData;
        if (shareNumBean == null) {
            return;
        }
        atvHoldNumber.setText(shareNumBean.getShareNum());
        ounNum = shareNumBean.getOutNum();

        atvRefundable.setText(ounNum);
        // Only the fragment that initManager attached receives the withdrawable count.
        if (mType == Charge_Type_Exit) {
            exitFragment.setOunNum(ounNum);
        } else {
            transferFragment.setOunNum(ounNum);
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns "0" until the share-count event has set the loaded value.
     */
    public String getQuitNum() {
        return ounNum;
    }

    /**
     * 修改退出或转让的手续费提示
     *
     * @param chargeType 0退出 1转让
     */
    public void changeServiceChargeTip(int chargeType) {
        // When no charge config is on DataBus, the tip keeps its current text. For example,
        // exiting with an out charge of "5" formats the exit prompt string with "5%", while
        // transfer uses the make-over charge and the buy tip string.
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if (null != shareServiceChargeBean) {
            String outCharge = chargeType == Charge_Type_Exit  ? shareServiceChargeBean.getOutCharge() : shareServiceChargeBean.getMakeOverSellCharge();

            String tipStr = String.format(chargeType == Charge_Type_Exit ? getResources().getString(R.string.str_text_shared_exitPrompt) : getResources().getString(R.string.str_text_tip_shared_service_charge_buy), outCharge + "%");
            tvTransferWithdrawal.setText(StringUtils.isEmpty(tipStr) ? "0" : tipStr);
        }
    }

    public void setTipTypeStr(int chargeType) {
        // Uses the literal 0 where the exit constant is meant; 0 selects the refundable label and
        // any other value selects the transferable label.
        tvTipType.setText(chargeType == 0 ? getResources().getString(R.string.str_text_shared_refundable) : getResources().getString(R.string.str_text_shared_can_tranfer_refundable));
    }

    public void finishThisPage() {
        finishWithAnimation(1021);
    }

    public String getProjectID() {
        return mProjectID;
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventCode, AosData data, Throwable throwable) {

    }
}
