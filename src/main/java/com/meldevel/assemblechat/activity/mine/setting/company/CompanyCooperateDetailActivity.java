/*
 * Shows one company cooperation record and lets the user edit or delete it. start packs four ids
 * into the Intent, initView reads them back, and initData shows a loading dialog, asks
 * SettingModel for the record by the create id and makes sure the bank code table sits in DataBus.
 * The record comes back as the "S.Data.create_account_detail" event; onDetailCallback stores it in
 * the data field, which the edit button and getAreasDatas read later, and fills the views.
 * Deleting goes through a confirm dialog, SettingModel and a delete event that tells other screens
 * to reload and closes this one.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCodeList;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyAreaBean;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@BindLayout(R.layout.activity_company_cooperate_detail)
public class CompanyCooperateDetailActivity extends ACBaseActivity implements View.OnClickListener {

    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String ORDER_NO = "ORDER_NO";
    public static final String CREATE_ID = "CREATE_ID";
    public static final String CREDIT_CODE = "CREDIT_CODE";
    /**
     * Overwritten in initView by getStringExtra, so after initView each holds the passed value, or
     * null when no extra was put.
     */
    private String mMemberId = "";
    private String mOrderNo = "";
    private String mCreateId = "";
    private String mCreditCode = "";

    /**
     * Null until the first successful detail event. The edit button does nothing while it is null,
     * and getAreasDatas reads it without a check, so it must only run after the field is set.
     */
    private CompanyCooperateDetailBean data;

    @BindView(R.id.tb_top) ACTitleBar topBar;
    @BindView(R.id.tv_company_cooperate_detail_status) TextView tv_company_cooperate_detail_status;
    @BindView(R.id.tv_cooperateAccountName) TextView tv_cooperateAccountName;
    @BindView(R.id.tv_cooperateSocialInformationCode) TextView tv_cooperateSocialInformationCode;
    @BindView(R.id.tv_cooperateSocialInformationEndTime) TextView tv_cooperateSocialInformationEndTime;
    @BindView(R.id.iv_pic_front) ImageView iv_pic_front;
    @BindView(R.id.iv_pic_behind) ImageView iv_pic_behind;
    @BindView(R.id.iv_pic_yyzz) ImageView iv_pic_yyzz;
    @BindView(R.id.iv_pic_khxk) ImageView iv_pic_khxk;
    @BindView(R.id.tv_companyAddress) TextView tv_companyAddress;
    @BindView(R.id.tv_companyFullAddress) TextView tv_companyFullAddress;
    @BindView(R.id.tv_companyBusinessScope) TextView tv_companyBusinessScope;
    @BindView(R.id.tv_legalEntityName) TextView tv_legalEntityName;
    @BindView(R.id.tv_legalEntityIdCardNumber) TextView tv_legalEntityIdCardNumber;
    @BindView(R.id.tv_IdCardEndTime) TextView tv_IdCardEndTime;
    @BindView(R.id.tv_legalEntityPhoneNumber) TextView tv_legalEntityPhoneNumber;
    @BindView(R.id.tv_bankName) TextView tv_bankName;
    @BindView(R.id.tv_bankCardName) TextView tv_bankCardName;
    @BindView(R.id.tv_cooperateAccount) TextView tv_cooperateAccount;
    @BindView(R.id.tv_company_apply_sale_num) TextView tv_company_apply_sale_num;
    @BindView(R.id.tv_rejectedReason) TextView tv_rejectedReason;
    @BindView(R.id.tv_rejectedTip) TextView tv_rejectedTip;
    @BindView(R.id.tv_deleteBtn) TextView tv_deleteBtn;
    private String auditState;

    /**
     * Opens the screen for a result with request code 1011, then plays the shared enter animation
     * on the caller. The createId is what initData sends to the server and what the delete call
     * uses.
     */
    public static void start(Activity activity, String memberId, String orderNo, String createId, String creditCode) {
        Intent intent = new Intent(activity, CompanyCooperateDetailActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(CREATE_ID, createId);
        intent.putExtra(CREDIT_CODE, creditCode);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    /**
     * Closes this screen when a create-finished event carries a CheckBean whose correct flag is
     * set; any other payload is ignored.
     */
    @EvtNormal("S.UI.CREATE_COMPANY_FINISH")
    public void onCreateFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                finish();
            }
        }
    }

    @Override
    protected void initView() {
        mMemberId = getIntent().getStringExtra(MEMBER_ID);
        mOrderNo = getIntent().getStringExtra(ORDER_NO);
        mCreateId = getIntent().getStringExtra(CREATE_ID);
        mCreditCode = getIntent().getStringExtra(CREDIT_CODE);
        tv_deleteBtn.setOnClickListener(this);
        tv_deleteBtn.setOnClickListener(this);
        topBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onTitleClick(View titleView) {}

            @Override
            public void onRightClick(View rightView) {
                // Before the detail event arrives the tap is ignored; afterwards the edit screen
                // gets the loaded record, its audit state, error message and uuid.
                if (data == null) {
                    return;
                }
                AddOrModifyCompanyCooperateActivity.start(CompanyCooperateDetailActivity.this, mMemberId, mOrderNo, data, auditState, data.getErrorMsg(),data.getUuid());
            }

            @Override
            public void onLeftClick(View leftView) {
                finishWithAnimation();
            }
        });
    }


    /**
     * A CheckBean payload means failure: its error text is toasted, and the views and the data
     * field stay as they were. Any other payload, including null, makes it read the record from
     * DataBus under the same key as the event name.
     */
    @EvtNormal("S.Data.create_account_detail")
    public void onDetailCallback(AosData evtData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (evtData != null) {
            if (evtData instanceof CheckBean) {
                CheckBean bean = (CheckBean) evtData;
                showToast(bean.error);
                return;
            }
        }
        data = DataBus.getBean("S.Data.create_account_detail", CompanyCooperateDetailBean.class);
        if (data != null) {
            tv_company_cooperate_detail_status.setVisibility(View.VISIBLE);
            auditState = data.getAuditState();
            tv_company_cooperate_detail_status.setText("审核成功");
            tv_company_cooperate_detail_status.setBackgroundColor(getResources().getColor(R.color.bg_company_cooperate_status_success));
            tv_rejectedTip.setVisibility(View.GONE);
            tv_company_cooperate_detail_status.setVisibility(View.GONE);
            tv_rejectedReason.setVisibility(View.GONE);
            // These visibility settings do not depend on auditState: every loaded record ends with
            // the delete button shown, the rejection tip and reason hidden, and the right title
            // text cleared.
            tv_deleteBtn.setVisibility(View.VISIBLE);
            topBar.setRightTitle("");
            tv_cooperateAccountName.setText(data.getName());
            tv_cooperateSocialInformationCode.setText(data.getSocialCreditCode());
            // Both date spans are built the same way: each date goes to DateUtil with the yyyyMMdd
            // source pattern and the yyyy.MM.dd target, and an expiry of 20990101 becomes the
            // long-term text instead of a date, so start 20200101 with that expiry reads
            // 2020.01.01-长期.
            String start = DateUtil.stringDateFormat(data.getSocialStartTime(), "yyyyMMdd", "yyyy.MM.dd");
            String end;
            if ("20990101".equals(data.getSocialCreditCodeExpires())) {
                end = "长期";
            } else {
                end = DateUtil.stringDateFormat(data.getSocialCreditCodeExpires(), "yyyyMMdd", "yyyy.MM.dd");
            }
            tv_cooperateSocialInformationEndTime.setText(start + "-" + end);
            tv_companyAddress.setText(getAreasDatas());
            tv_companyFullAddress.setText(data.getAddress());
            tv_companyBusinessScope.setText(data.getBusinessScope());
            // Shows the scope length against a 1000 limit, e.g. a 250-character scope reads
            // 250/1000.
            tv_company_apply_sale_num.setText(data.getBusinessScope().length() + "/1000");
            tv_legalEntityName.setText(data.getLegalPerson());
            tv_legalEntityIdCardNumber.setText(data.getLegalCertId());
            // The legal person span starts from getStartTime, not the social credit start time
            // used above.
            start = DateUtil.stringDateFormat(data.getStartTime(), "yyyyMMdd", "yyyy.MM.dd");
            if (!"20990101".equals(data.getLegalCertIdExpires())) {
                end = DateUtil.stringDateFormat(data.getLegalCertIdExpires(), "yyyyMMdd", "yyyy.MM.dd");
            } else {
                end = "长期";
            }
            tv_IdCardEndTime.setText(start + "-" + end);
            tv_legalEntityPhoneNumber.setText(data.getLegalMp());
            // The bank name comes from the code table that initBankList stores in DataBus, and the
            // first matching code wins. If the table is not stored yet, or no code matches,
            // nothing is set and tv_bankName keeps its previous text.
            List<BankCodeList> bankList = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
            if (bankList != null) {
                for (BankCodeList bankCodeList : bankList) {
                    if (!TextUtils.isEmpty(data.getBankCode()) && data.getBankCode().equals(bankCodeList.getCode())) {
                        String bankName = bankCodeList.getText();
                        tv_bankName.setText(bankName);
                        break;
                    }
                }
            }

            // attachFile is split on commas, and images load only when it contains one. The first
            // four entries go, in order, to the front, behind, yyzz and khxk views. An entry that
            // is missing loads as null and shows the error image, so "a,b" fills two views.
            String attachFileStr = data.getAttachFile();
            if (!TextUtils.isEmpty(attachFileStr) && attachFileStr.contains(",")) {
                String[] fileStrList = Arrays.copyOf(attachFileStr.split(","), 4);
                String frontPicUrl = fileStrList[0];
                String behindPicUrl = fileStrList[1];
                String yyzzPicUrl = fileStrList[2];
                String khxkPicUrl = fileStrList[3];
                GlideUtils.loadRoundCircleImage(mContext, frontPicUrl, iv_pic_front, 4.0F);
                GlideUtils.loadRoundCircleImage(mContext, behindPicUrl, iv_pic_behind, 4.0F);
                GlideUtils.loadRoundCircleImage(mContext, yyzzPicUrl, iv_pic_yyzz, 4.0F);
                GlideUtils.loadRoundCircleImage(mContext, khxkPicUrl, iv_pic_khxk, 4.0F);
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed in onDetailCallback. That callback reads the bank
     * table whenever the response arrives, so it can show a bank name only if the table is stored
     * by then.
     */
    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(this);
        SettingModel.getInstance().selectCorpAccount(mCreateId);
        initBankList();
    }

    /**
     * Fills the shared bank code list only when DataBus has none or an empty one, so a list
     * already loaded by another screen is reused. The yinhang.json asset is read and parsed in a
     * TaskUtils task; an empty asset stores nothing, and a later call tries again.
     */
    private void initBankList() {
        List<BankCodeList> bankList = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        if (bankList == null || bankList.size() < 1) {
            new TaskUtils(null) {
                @Override
                public void runTaskO() {
                    String bankJson = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "yinhang.json");
                    if (!TextUtils.isEmpty(bankJson)) {
                        List<BankCodeList> cards = GsonUtils.getObjectList(bankJson, BankCodeList.class);
                        DataBus.putObject("S.Data.Local_BankCode_data", cards);
                    }
                }
            }.start();
        }
    }

    @Override
    public void onEventException(String evtName, AosData evtData, Throwable error) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }


    /**
     * Only the delete button is handled. Confirming with the dialog's right button shows a loading
     * dialog and sends the delete by mCreateId; the left button sends nothing.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_deleteBtn) {
            DialogHelper.getInstance().showVerifyDialog(mActivity, "确认要删除此企业信息吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    DialogHelper.getInstance().showLoadingDialog(CompanyCooperateDetailActivity.this);
                    SettingModel.getInstance().delBySocialCode(mCreateId);
                }
            });
        }
    }
    /**
     * On success the CheckBean's error text is shown as the toast. A MODIFY_COMPANY_FINISH event
     * with a correct CheckBean then tells the manage list to reload, and the screen closes. On
     * failure the message appears in a tip dialog with an orange accent and a confirm button, and
     * the screen stays open.
     */
    @EvtNormal("S.UI.COMPANY_COOPERATE_DELETE")
    public void onDeleteCallback(AosData evtData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (evtData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) evtData;
            if (checkBean.correct) {
                ToastUtils.show(checkBean.error);
                EventBus.postEvent("S.UI.MODIFY_COMPANY_FINISH",new CheckBean(true));
                finish();
            } else {
                DialogHelper.getInstance().showTipDialog(mContext, checkBean.error, getResources().getColor(R.color.bg_orange_FF9113), "确认");
            }
        }
    }

    /**
     * Reads and parses the areas.json asset on every call. It finds the first province whose value
     * equals the record's province code, then the first city in it whose value equals the area
     * code, and joins their titles with no separator: titles A and B give AB, a missing city gives
     * A, and a missing province gives an empty string.
     */
    public String getAreasDatas() {
        CompanyAreaBean area = new CompanyAreaBean();
        String JsoStr = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "areas.json");
        List<CompanyAreaBean> areasList = GsonUtils.getObjectList(JsoStr, CompanyAreaBean.class);
        // 解析省数据
        CompanyAreaBean pro = areasList.stream().filter(e -> e.getValue().equals(data.getProvCode())).findFirst().orElse(null);
        if (pro != null) {
            area = pro.getCities().stream().filter(e -> data.getAreaCode().equals(e.getValue())).findFirst().orElse(null);
        }
        return pro == null ? "" : pro.getTitle() + (area != null ? area.getTitle() : "");
    }
}
