/*
 * Supports a project recharge screen: project detail, corporate account info with its bank name
 * resolved from a local bank-code list, the user's project list, recharge submission, and return
 * checks. Corporate info is requested only after the bank list is ready. initBankList uses the
 * list cached in DataBus, or parses yinhang.json from assets in a TaskUtils task, caches it and
 * posts an event. That event's handler then calls findCorporateInformation, and the corporate-info
 * handler maps the bank code to a name. Most handlers use setValue, which LiveData allows only on
 * the main thread, so those events must be delivered there.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareCorporateInfoBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.BankCodeList;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShareProjectRechargeViewModel extends BaseViewModel {

    private MutableLiveData<ShareProjectBean> mShareProjectBean = new MutableLiveData<>();

    /**
     * Replaced whole, never merged, when bank data arrives; read by
     * onFindCorporateInformationFinish to resolve bank names.
     */
    private List<BankCodeList> bankCodeLists = new ArrayList<>();

    private MutableLiveData<Boolean> mRechargeStatus = new MutableLiveData<>();

    private MutableLiveData<String> mCanReturnMoney = new MutableLiveData<>();

    private MutableLiveData<Boolean> mCanReturnStatus = new MutableLiveData<>();

    private MutableLiveData<ShareCorporateInfoBean> mCorporateInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<List<ShareProjectBean>> mMyProjectListLiveData = new MutableLiveData<>();

    public LiveData<ShareProjectBean> getShareProjectBean() {
        return mShareProjectBean;
    }

    /**
     * The field is set at declaration, so this null check re-creates it only if it was later set
     * to null; the getters below follow the same pattern.
     */
    public LiveData<Boolean> getRechargeStatus() {
        if (mRechargeStatus == null)
            mRechargeStatus = new MutableLiveData<>();
        return mRechargeStatus;
    }

    public LiveData<String> getCanReturnMoney() {
        if (mCanReturnMoney == null)
            mCanReturnMoney = new MutableLiveData<>();
        return mCanReturnMoney;
    }

    public LiveData<Boolean> getCanReturnStatus() {
        if (mCanReturnStatus == null)
            mCanReturnStatus = new MutableLiveData<>();
        return mCanReturnStatus;
    }

    public LiveData<ShareCorporateInfoBean> getCorporateInfoState() {
        if (mCorporateInfoLiveData == null)
            mCorporateInfoLiveData = new MutableLiveData<>();
        return mCorporateInfoLiveData;
    }

    public LiveData<List<ShareProjectBean>> getMyProjectListState() {
        if (mMyProjectListLiveData == null)
            mMyProjectListLiveData = new MutableLiveData<>();
        return mMyProjectListLiveData;
    }

    // 根据项目ID查询
    public void findDetailProjectID(String id) {
        ShareModel.getInstance().findDetailProjectID(id);
    }

    /**
     * 根据项目ID查询 项目详情——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.data_findDetailProjectID")
    public void onfindDetailProjectIDByProjectIDFinish(AosData event) {
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }

        ShareProjectBean shareProjectBean = DataBus.getBean("S.Data.data_findDetailProjectID", ShareProjectBean.class);
        if (shareProjectBean != null) {
            mShareProjectBean.postValue(shareProjectBean);
        }

    }

    // 设置银行数据
    public void initBankList() {
        // setValue needs the main thread. Loading is hidden only in
        // onFindCorporateInformationFinish. If the asset JSON is empty, no event is posted, so
        // corporate info is never requested and loading stays shown.
        mShowLoadingDialogLiveData.setValue(true);
        // The cache key is also the event name used when the parsed list is ready.
        List<BankCodeList> data = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        if (data != null) {
            bankCodeLists = data;
            findCorporateInformation();
        } else {
            // The parsed list reaches this view model only through the DataBus cache and the event
            // posted after it.
            new TaskUtils(null) {
                @Override
                public void runTaskO() {
                    String JsonData = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "yinhang.json");//获取assets目录下的json文件数据
                    if (!TextUtils.isEmpty(JsonData)) {
                        DataBus.putObject("S.Data.Local_BankCode_data", GsonUtils.getObjectList(JsonData, BankCodeList.class));
                        // The event carries a null payload; the handler reads the list back from
                        // DataBus.
                        EventBus.postEvent("S.Data.Local_BankCode_data", null);
                    }
                }
            }.start();
        }

    }

    @EvtNormal("S.Data.Local_BankCode_data")

    public void onFindBankListFinish(AosData event) {
        // This local list shadows the field until it is checked for null and stored.
        List<BankCodeList> bankCodeLists = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        if (bankCodeLists != null) {
            this.bankCodeLists = bankCodeLists;
            findCorporateInformation();
        }

    }

    // 获取对公账户信息
    public void findCorporateInformation() {
        ShareModel.getInstance().findCorporateInformation();
    }

    /**
     * 获取对公账户信息——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.Share_CorporateInformation")
    public void onFindCorporateInformationFinish(AosData event) {
        mShowLoadingDialogLiveData.setValue(false);
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.setValue(checkBean.error);
            return;
        }

        // The bank code in getBankName is matched against the bank list. The first match fills in
        // the readable name. Corporate info is published whether or not a match is found.
        ShareCorporateInfoBean shareProjectBean = (ShareCorporateInfoBean) DataBus.getObject("S.Data.Share_CorporateInformation");
        // With a null or empty bank list, the info is published with no readable bank name set.
        if (bankCodeLists != null && bankCodeLists.size() > 0) {
            for (BankCodeList bankCodeList : bankCodeLists) {
                if (bankCodeList.getCode().equals(shareProjectBean.getBankName())) {
                    shareProjectBean.setBankNameStr(bankCodeList.getText());
                    mCorporateInfoLiveData.setValue(shareProjectBean);
                    return;
                }
            }
        }
        mCorporateInfoLiveData.setValue(shareProjectBean);

    }


    // 获取我创建的项目列表
    public void findMyShareProjectList() {
        ShareModel.getInstance().findMyShareProjectList();
    }

    /**
     * 获取我创建的项目列表——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.Share_MyShareProjectList")
    public void onFindMyShareProjectListFinish(AosData event) {
        // Loading is hidden here even though findMyShareProjectList never shows it.
        mShowLoadingDialogLiveData.setValue(false);
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.setValue(checkBean.error);
            return;
        }
        // Posted as is, including null, with no check.
        List<ShareProjectBean> shareProjectBeans = (List<ShareProjectBean>) DataBus.getObject("S.Data.Share_MyShareProjectList");
        mMyProjectListLiveData.setValue(shareProjectBeans);
    }

    // 发起充值项目请求
    public void submitProjectRecharge(String projectId, String smsNo, int money, String remark) {
        // Loading stays visible until onSubmitProjectRechargeFinish runs.
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().submitProjectRecharge(projectId, smsNo, money, remark);
    }

    /**
     * 发起充值项目请求——请求结束
     *
     * @param data
     */
    @EvtNormal("S.Data.Share_submitProjectRecharge")

    public void onSubmitProjectRechargeFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // The data must be a CheckBean or this cast throws. Its error text is toasted after both
        // success and failure, so the server message also serves as the success message.
        CheckBean checkBean = (CheckBean) data;
        if (checkBean.correct) {
            mRechargeStatus.setValue(true);
        }
        mToastShowTipLiveData.setValue(checkBean.error);

    }

    // 查询是否可回款
    public void canReturn(String projectId) {
        // No loading is shown here, though oncanReturnFinish hides it.
        ShareModel.getInstance().canReturn(projectId);
    }

    /**
     * 查询是否可回款——请求结束
     *
     * @param data
     */
    @EvtNormal("S.Data.Share_canReturn")

    public void oncanReturnFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        CheckBean checkBean = (CheckBean) data;
        if (checkBean.correct) {
            // Example: type 1 publishes true; type 0 or any other value publishes false. Failure
            // publishes nothing and toasts the error instead.
            mCanReturnStatus.setValue(checkBean.type == 1);
        } else {
            mToastShowTipLiveData.setValue(checkBean.error);
        }
    }

    /**
     * 查询最大可回款——请求结束
     *
     * @param data
     */
    @EvtNormal("S.Data.Share_findCanReturnMaxMoney")

    public void onfindCanReturnMaxMoneyFinish(AosData data) {
        // On success the maximum amount arrives as text in the CheckBean's error field and is
        // published as is.
        mShowLoadingDialogLiveData.setValue(false);
        CheckBean checkBean = (CheckBean) data;
        if (checkBean.correct) {
            mCanReturnMoney.setValue(checkBean.error);
        } else {
            mToastShowTipLiveData.setValue(checkBean.error);
        }
    }
}
