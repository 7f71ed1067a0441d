/*
 * Runs a three-page wizard for adding or editing a company cooperation record, with page changes
 * driven by event-bus events instead of swipes. Each "next" event carries the current page's bean,
 * and setReceiveData merges its fields into the shared mSubmitData by page index. On the last
 * page, a confirmation dialog submits mSubmitData as a non-draft through
 * SettingModel.openQuickPayment. Back presses only broadcast a back event. Draft events carrying a
 * page index are merged the same way, and once all three pages are flagged finished the user may
 * keep or discard a draft. Result events dismiss the loading dialog and either finish the screen
 * or show the error.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.fragment.adapter.ViewPager2Adapter;
import com.meldevel.assemblechat.fragment.company.AddCompanyCooperateStep1Fragment;
import com.meldevel.assemblechat.fragment.company.AddCompanyCooperateStep3Fragment;
import com.meldevel.assemblechat.fragment.company.AddCompanyCooperateStep4Fragment;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

@BindLayout(R.layout.activity_add_or_modify_company_cooperate)
public class AddOrModifyCompanyCooperateActivity extends ACBaseActivity {
    /**
     * Intent extra keys written by both start overloads and read back in initView. A key missing
     * from the intent makes getStringExtra return null, which replaces the empty-string defaults
     * of the fields below.
     */
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String ORDER_NO = "ORDER_NO";
    public static final String ERROR_MSG = "ERROR_MSG";
    public static final String APPLY_STATUS = "APPLY_STATUS";
    public static final String DRAFT_DATA = "DRAFT_DATA";
    public static final String MODIFY_DATA = "MODIFY_DATA";
    public static final String UUID = "UUID";
    @BindView(R.id.tb_top) ACTitleBar topBar;
    @BindView(R.id.pager_company_cooperate) ViewPager2 pagerCompanyCooperate;
    /**
     * Kept so that showSaveDialog can refuse to open a second keep-draft dialog while one is
     * already showing.
     */
    private NormalDialog normalDialog;
    /**
     * Bean passed into every step fragment. It is the MODIFY_DATA extra, or one rebuilt from the
     * draft in initView, or null when neither was given.
     */
    private CompanyCooperateDetailBean mData;
    private CompanyCooperateBean mDraftData;
    private String mMemberId = "";
    private String mOrderNo = "";
    private String mStatus = "";
    private String mErrorMsg = "";
    /**
     * The UUID extra. Empty or null selects the add title and, in the discard branch, a delete
     * request instead of a plain finish.
     */
    private String mUuid = "";
    /**
     * Accumulates the fields of all three pages as they arrive. The finish flags set by
     * setReceiveData record which pages have reported.
     */
    private CompanyCooperateBean mSubmitData = new CompanyCooperateBean();

    /**
     * Opens the wizard for a new or existing company. Both overloads use request code 1011, so a
     * caller cannot tell them apart by request code alone.
     */
    public static void start(Activity activity, String memberId, String orderNo, CompanyCooperateDetailBean modifyData,
                             String applyStatus, String errorMsg, String uuid) {
        Intent intent = new Intent(activity, AddOrModifyCompanyCooperateActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(MODIFY_DATA, modifyData);
        intent.putExtra(APPLY_STATUS, applyStatus);
        intent.putExtra(ERROR_MSG, errorMsg);
        intent.putExtra(UUID, uuid);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Opens the wizard from a saved draft. No UUID extra is set, so initView shows the add title
     * and the first fragment receives a null uuid.
     */
    public static void start(Activity activity, CompanyCooperateBean data) {
        Intent intent = new Intent(activity, AddOrModifyCompanyCooperateActivity.class);
        intent.putExtra(DRAFT_DATA, data);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Consumes every click without acting on it.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F7F7));
        // The UUID extra is stored on mSubmitData first. A draft launch overwrites it below with
        // the draft's own uuid.
        mUuid = getIntent().getStringExtra(UUID);
        mSubmitData.setUuid(mUuid);
        mMemberId = getIntent().getStringExtra(MEMBER_ID);
        mOrderNo = getIntent().getStringExtra(ORDER_NO);
        mData = getIntent().getParcelableExtra(MODIFY_DATA);
        mDraftData = getIntent().getParcelableExtra(DRAFT_DATA);
        mStatus = getIntent().getStringExtra(APPLY_STATUS);
        mErrorMsg = getIntent().getStringExtra(ERROR_MSG);
        // A draft is copied field by field into a detail bean, so the fragments receive the same
        // type as in the modify path. Only isDraft and uuid also go into mSubmitData; the other
        // fields arrive later from the pages.
        if (mDraftData != null) {
            mData = new CompanyCooperateDetailBean();
            mData.setAddress(mDraftData.getAddress());
            mData.setIsDraft(mDraftData.getIsDraft());
            mData.setUuid(mDraftData.getUuid());
            mData.setAppId(mDraftData.getAppId());
            mData.setStartTime(mDraftData.getStartTime());
            mData.setSocialStartTime(mDraftData.getSocialStartTime());
            mData.setLegalPerson(mDraftData.getLegalPerson());
            mData.setAreaCode(mDraftData.getAreaCode());
            mData.setAttachFile(mDraftData.getAttachFile());
            mData.setBankCode(mDraftData.getBankCode());
            mData.setBusinessScope(mDraftData.getBusinessScope());
            mData.setCardName(mDraftData.getCardName());
            mData.setCardNo(mDraftData.getCardNo());
            mData.setLegalCertId(mDraftData.getLegalCertId());
            mData.setLegalCertIdExpires(mDraftData.getLegalCertIdExpires());
            mData.setStartTime(mDraftData.getStartTime());
            mData.setLegalMp(mDraftData.getLegalMp());
            mData.setName(mDraftData.getName());
            mData.setProvCode(mDraftData.getProvCode());
            mData.setSocialCreditCode(mDraftData.getSocialCreditCode());
            mData.setSocialCreditCodeExpires(mDraftData.getSocialCreditCodeExpires());
            mSubmitData.setIsDraft(mDraftData.getIsDraft());
            mSubmitData.setUuid(mDraftData.getUuid());
        }
        if (TextUtils.isEmpty(mUuid)) {
            topBar.setTitle("添加企业");
        }else{
            topBar.setTitle("编辑企业");
        }
        // The left title button posts the same back event as the hardware back key, so both exits
        // follow one path.
        topBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                EventBus.postEvent("S.Event.COMPANY_COOPERATE_BACK", null);
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });
        // Page order fixes the indexes used by setReceiveData: 0 is the Step1 fragment, 1 the
        // Step3 fragment and 2 the Step4 fragment.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>() {{
            add(AddCompanyCooperateStep1Fragment.newInstance(mData, mUuid));
            add(AddCompanyCooperateStep3Fragment.newInstance(mData));
            add(AddCompanyCooperateStep4Fragment.newInstance(mData));
        }};
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        pagerCompanyCooperate.setAdapter(adapter);
        // Swiping is disabled, so pages change only through goNext and goPre, which merge each
        // page's data before moving.
        pagerCompanyCooperate.setUserInputEnabled(false);
        // A limit of 3 keeps all three fragments created while any page is shown.
        pagerCompanyCooperate.setOffscreenPageLimit(3);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and only broadcast; the screen stays open until a later result
        // event calls finishWithAnimation. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.postEvent("S.Event.COMPANY_COOPERATE_BACK", null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Offers to keep a draft only when both the name and the social credit code from page 0 are
     * non-empty; otherwise the screen closes without saving.
     */
    private void saveDataToDraft() {
        if (!TextUtils.isEmpty(mSubmitData.getName()) && !TextUtils.isEmpty(mSubmitData.getSocialCreditCode())) {
            showSaveDialog();
        } else {
            finishWithAnimation();
        }
    }

    private void showSaveDialog() {
        // Prevents stacked dialogs when the back event arrives again while the dialog is open.
        if (normalDialog != null && normalDialog.isShowing()) {
            return;
        }
        normalDialog = DialogHelper.getInstance().showVerifyDialog(mActivity, "是否保留此草稿?", "不保留",
                "保留", false, new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Discarding with no UUID sends a delete request keyed by mSubmitData's
                        // uuid and waits under a loading dialog; with a UUID the screen simply
                        // closes.
                        if (TextUtils.isEmpty(mUuid)) {
                            DialogHelper.getInstance().showLoadingDialog(mActivity);
                            SettingModel.getInstance().delBySocialCode(mSubmitData.getUuid());
                        } else {
                            finishWithAnimation();
                        }
                    }

                    @Override
                    public void onRightClick() {
                        DialogHelper.getInstance().showLoadingDialog(AddOrModifyCompanyCooperateActivity.this);
                        // The draft flag sent is 1 when mSubmitData is not yet draft data and 2
                        // when it already is. openQuickPayment is called here with true, unlike
                        // the final save in goNext, which passes false.
                        if (!mSubmitData.isDraftData()) {
                            mSubmitData.setIsDraft(1);
                        } else {
                            mSubmitData.setIsDraft(2);
                        }
                        SettingModel.getInstance().openQuickPayment(true, mSubmitData, selfInfo.account, mMemberId, mOrderNo,
                                mStatus, mErrorMsg, mUuid);
                    }
                });
    }

    /**
     * Dismisses the loading dialog shown by the discard branch, then closes on success and toasts
     * the error otherwise. A payload that is not a CheckBean is ignored after the dismissal.
     */
    @EvtNormal("S.UI.COMPANY_COOPERATE_DELETE")
    public void onDeleteCallback(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                finishWithAnimation();
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    /**
     * The payload must be a CompanyCooperateBean, since setReceiveData casts it. For example, on
     * page 0 the name and credit-code fields are merged and the pager moves to page 1; on page 2
     * the attachments are merged and a confirmation dialog appears instead.
     */
    @EvtNormal("S.UI.COMPANY_APPLY_NEXT")
    public void goNext(AosData data) {
        int index = pagerCompanyCooperate.getCurrentItem();
        setReceiveData(mSubmitData, index, data);
        if (index == 2) {
            // When editing a draft, its time and uuid are carried into the final submission as
            // time and draftUuid.
            if (mDraftData != null) {
                mSubmitData.setTime(mDraftData.getTime());
                mSubmitData.setDraftUuid(mDraftData.getUuid());
            }
            // The dialog warns that the social credit code cannot be changed after saving.
            // Cancelling leaves the user on page 2 with the merged data kept.
            DialogHelper.getInstance().showVerifyDialog(mContext, "保存后，社会信用代码将不可更改，\n请确认后再进行保存", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    DialogHelper.getInstance().showLoadingDialog(AddOrModifyCompanyCooperateActivity.this);
                    // isDraft 0 marks a final, non-draft submission.
                    mSubmitData.setIsDraft(0);
                    SettingModel.getInstance().openQuickPayment(false, mSubmitData, selfInfo.account, mMemberId, mOrderNo,
                            mStatus, mErrorMsg, mUuid);
                }
            });
        } else {
            pagerCompanyCooperate.setCurrentItem(++index);
        }
    }

    /**
     * Turns the save-data event into a successful draft-finish event, so onDraftCreateFinish,
     * subscribed to that event, dismisses the loading dialog and closes the screen.
     */
    @EvtNormal("S.Data.SAVE_COMPNAY_COOPERATE_DATA")
    public void onSaveDraftCallback(AosData data) {
        EventBus.postEvent("S.UI.CREATE_COMPANY_DRAFT_FINISH", new CheckBean(true));
    }

    /**
     * Copies one page's fields into submitData by page index and sets that page's finish flag. An
     * index other than 0, 1 or 2 changes nothing. Each branch casts data to CompanyCooperateBean,
     * so another type throws ClassCastException.
     */
    private void setReceiveData(CompanyCooperateBean submitData, int index, AosData data) {
        if (index == 2) {
            CompanyCooperateBean bean = (CompanyCooperateBean) data;
            submitData.setFinishFour(true);
            // The four picture fields are joined with commas in a fixed order, e.g. getPicFront
            // "a", getPicBehind "b", getPicYyzz "c" and getPicKhxk "d" give "a,b,c,d".
            submitData.setAttachFile(bean.getPicFront() + "," + bean.getPicBehind() + "," + bean.getPicYyzz() + "," + bean.getPicKhxk());
        } else if (index == 0) {
            CompanyCooperateBean bean = (CompanyCooperateBean) data;
            submitData.setName(bean.getName());
            submitData.setSocialCreditCode(bean.getSocialCreditCode());
            submitData.setSocialCreditCodeExpires(bean.getSocialCreditCodeExpires());
            submitData.setProvCode(bean.getProvCode());
            submitData.setSocialStartTime(bean.getSocialStartTime());
            submitData.setAreaCode(bean.getAreaCode());
            submitData.setAddress(bean.getAddress());
            submitData.setFinishOne(true);
            submitData.setBusinessScope(bean.getBusinessScope());
        } else if (index == 1) {
            CompanyCooperateBean bean = (CompanyCooperateBean) data;
            submitData.setLegalPerson(bean.getLegalPerson());
            submitData.setLegalCertId(bean.getLegalCertId());
            submitData.setLegalMp(bean.getLegalMp());
            submitData.setStartTime(bean.getStartTime());
            submitData.setLegalCertIdExpires(bean.getLegalCertIdExpires());
            submitData.setFinishThree(true);
        }
    }

    /**
     * Merges a page's data using the page index carried in the bean rather than the pager's
     * current page. It moves on to the keep-draft decision only after all three finish flags are
     * set, and only when CheckFastClickUtil.isFastClick() returns true; otherwise the merged data
     * stays and nothing else happens.
     */
    @EvtNormal("S.Data.COMPANY_COOPARATE_RECEIVE_DRAFT")
    public void onReceiveData(AosData data) {
        CompanyCooperateBean draftBean = (CompanyCooperateBean) data;
        int index = draftBean.getDraftIndex();
        setReceiveData(mSubmitData, index, data);
        if (mSubmitData.isFinishOne() && mSubmitData.isFinishThree() && mSubmitData.isFinishFour()) {
            if (!CheckFastClickUtil.isFastClick()) {
                return;
            }
            saveDataToDraft();
        }
    }

    /**
     * Result of the final save: a success toast and close, or the error shown in a tip dialog with
     * the screen left open.
     */
    @EvtNormal("S.UI.CREATE_COMPANY_FINISH")
    public void onCreateFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                ToastUtils.show("保存成功");
                finishWithAnimation();
            } else {
                DialogHelper.getInstance().showTipDialog(mContext, checkBean.error, getResources().getColor(R.color.bg_orange_FF9113), "我知道了");
            }
        }
    }

    /**
     * Result of keeping or saving a draft: closes on success and toasts the error otherwise, in
     * both cases after dismissing the loading dialog.
     */
    @EvtNormal("S.UI.CREATE_COMPANY_DRAFT_FINISH")
    public void onDraftCreateFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                finishWithAnimation();
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    /**
     * Steps back one page, and on the first page the event is ignored. Data already merged into
     * mSubmitData is not cleared.
     */
    @EvtNormal("S.UI.COMPANY_APPLY_PRE")
    public void goPre(AosData data) {
        int index = pagerCompanyCooperate.getCurrentItem();
        if (index == 0) {
            return;
        }
        pagerCompanyCooperate.setCurrentItem(--index);
    }

    /**
     * Empty, so nothing is done with the event name, payload or throwable passed in.
     */
    @Override
    public void onEventException(String eventName, AosData data, Throwable throwable) {

    }
}
