/*
 * Lists the signed-in account's company cooperation applications in a paged, pull-to-refresh list
 * and routes each entry to the right screen. initData shows a loading dialog and asks SettingModel
 * for the current page and for the pending-verification count. The answers come back as events
 * that fill the shared mDataList and the count badge. Non-draft entries open the detail screen,
 * while drafts are fetched first and then opened prefilled in the add/modify screen. A
 * modify-finished event or result code 1021 resets to page 1 and reloads.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.company.account.CompanyAccountManageActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.adapter.CompanyCooperateManageRecyclerViewAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCodeList;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.CompanyCooperateListBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.click.OnItemClickListener;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_company_cooperate_manage)
public class CompanyCooperateManageActivity extends ACBaseActivity implements View.OnClickListener {


    @BindView(R.id.tb_top) ACTitleBar topBar;
    @BindView(R.id.tv_addCompanyAccountBtn) TextView tv_addCompanyAccountBtn;
    @BindView(R.id.tv_applyCompanyVerify) TextView tv_applyCompanyVerify;
    @BindView(R.id.tv_applyNumber) TextView tv_applyNumber;
    @BindView(R.id.rv_companyInfoRecyclerView) RecyclerView rvCompanyInfoRecyclerView;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private CompanyCooperateManageRecyclerViewAdapter mAdapter;
    /**
     * Set after each successful list response, so the add screen opens on its own at most once,
     * and only when that first response is empty.
     */
    private boolean isJump;

    /**
     * Stops both refresh spinners before anything else, so an error response does not leave them
     * running. A CheckBean payload is a failure: it is toasted and the list stays as it was.
     */
    @EvtNormal("S.Data.create_account_list")
    public void onCompanyListCallback(AosData evtData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        if (evtData instanceof CheckBean) {
            CheckBean bean = (CheckBean) evtData;
            ToastUtils.show(bean.error);
            return;
        }
        List<CompanyCooperateListBean> list = DataBus.getBeanList("S.Data.create_account_list", CompanyCooperateListBean.class, 0);
        // Page 1 replaces the list and later pages append to it; the adapter is handed the same
        // list object each time.
        if (page == 1) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        mAdapter.setDataList(mDataList);
        // A new account whose first page comes back empty lands straight in the add screen. A
        // later empty reload, after deleting the last entry, does not, since isJump is already
        // true.
        if (mDataList.size() == 0 && !isJump) {
            AddOrModifyCompanyCooperateActivity.start(mActivity, null);
        }
        isJump = true;
    }

    /**
     * Answers a draft fetch started by a row tap or the add button. Failure is toasted; otherwise
     * the draft's detail is copied field by field into a CompanyCooperateBean, and the add/modify
     * screen opens with it so the form is prefilled.
     */
    @EvtNormal("S.Data.create_account_detail2")
    public void onDetailCallback(AosData evtData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (evtData != null) {
            if (evtData instanceof CheckBean) {
                CheckBean bean = (CheckBean) evtData;
                showToast(bean.error);
                return;
            }
        }
        CompanyCooperateDetailBean data = DataBus.getBean("S.Data.create_account_detail2", CompanyCooperateDetailBean.class);
        CompanyCooperateBean bean = new CompanyCooperateBean();
        bean.setUuid(data.getUuid());
        bean.setAddress(data.getAddress());
        bean.setIsDraft(data.getIsDraft());
        bean.setAppId(data.getAppId());
        bean.setStartTime(data.getStartTime());
        bean.setSocialStartTime(data.getSocialStartTime());
        bean.setLegalPerson(data.getLegalPerson());
        bean.setAreaCode(data.getAreaCode());
        bean.setAttachFile(data.getAttachFile());
        bean.setBankCode(data.getBankCode());
        bean.setBusinessScope(data.getBusinessScope());
        bean.setCardName(data.getCardName());
        bean.setCardNo(data.getCardNo());
        bean.setLegalCertId(data.getLegalCertId());
        bean.setLegalCertIdExpires(data.getLegalCertIdExpires());
        bean.setStartTime(data.getStartTime());
        bean.setLegalMp(data.getLegalMp());
        bean.setName(data.getName());
        bean.setProvCode(data.getProvCode());
        bean.setSocialCreditCode(data.getSocialCreditCode());
        bean.setSocialCreditCodeExpires(data.getSocialCreditCodeExpires());
        AddOrModifyCompanyCooperateActivity.start(this,bean);
    }

    /**
     * Posted, for one, by the detail screen after a delete; reloading from page 1 drops removed
     * entries.
     */
    @EvtNormal("S.UI.MODIFY_COMPANY_FINISH")
    public void onCreateCallback(AosData evtData) {
        page = 1;
        initData();
    }


    /**
     * Result code 1021 from a started screen triggers the same page 1 reload; other results are
     * ignored.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == 1021){
            page = 1;
            initData();
        }
    }

    /**
     * Shared by the list handler, the adapter and the click handlers; index 0 is the entry the add
     * button checks for a draft.
     */
    private List<CompanyCooperateListBean> mDataList = new ArrayList<>();

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.white));
        // Pull-down resets page to 1, while load-more bumps page before requesting, so page always
        // names the page last asked for.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        tv_addCompanyAccountBtn.setOnClickListener(this);
        initListener();
        // The bank code asset is read here on the calling thread and only parsed in the TaskUtils
        // task. Unlike the detail screen, this stores the table in DataBus again even when one is
        // already there.
        String JsoStr = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "yinhang.json");
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                if (!TextUtils.isEmpty(JsoStr)) {
                    List<BankCodeList> cards = GsonUtils.getObjectList(JsoStr, BankCodeList.class);
                    DataBus.putObject("S.Data.Local_BankCode_data", cards);
                }
            }
        }.start();
    }

    private int page = 1;
    private void initListener() {
        tv_addCompanyAccountBtn.setOnClickListener(this);
        tv_applyCompanyVerify.setOnClickListener(this);
        topBar.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });
        mAdapter = new CompanyCooperateManageRecyclerViewAdapter();
        mAdapter.setListener(new OnItemClickListener() {
            // The account button opens account management by uuid; the company button opens the
            // detail screen with the uuid as its create id.
            @Override
            public void onClick(int i, View view) {
                CompanyCooperateListBean companyAccountBean = mAdapter.getDataList().get(i);
                switch (view.getId()) {
                    case R.id.btn_cooperate_manage_account:
                        CompanyAccountManageActivity.start(mActivity, companyAccountBean.getUuid());
                        break;
                    case R.id.btn_cooperate_manage_company:
                        CompanyCooperateDetailActivity.start(mActivity, companyAccountBean.getMemberId(),
                                companyAccountBean.getOrderNo(), companyAccountBean.getUuid(),companyAccountBean.getSocialCreditCode());
                        break;
                }
            }
        });
        // A tap on a row opens the detail screen for non-draft entries. For a draft it shows a
        // loading dialog and fetches the full record, which arrives in onDetailCallback.
        mAdapter.setCallback(item -> {
            if (mDataList.size() == 0) {
                return;
            }
            CompanyCooperateListBean companyAccountBean = mAdapter.getDataList().get(item);
            if (!companyAccountBean.isDraftData()) {
                CompanyCooperateDetailActivity.start(mActivity, companyAccountBean.getMemberId(), companyAccountBean.getOrderNo(), companyAccountBean.getUuid(),companyAccountBean.getSocialCreditCode());
            } else {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
                SettingModel.getInstance().selectCorpAccountByList(companyAccountBean.getUuid());
            }
        });
        mAdapter.setDataList(mDataList);
        rvCompanyInfoRecyclerView.setAdapter(mAdapter);
        rvCompanyInfoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onEventException(String evtName, AosData evtData, Throwable error) {

    }


    /**
     * Both requests share one loading dialog, which the list handler dismisses; the count answer
     * is handled separately and does not touch it.
     */
    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(this);
        SettingModel.getInstance().queryCompanyApplyList(selfInfo.account, String.valueOf(page));
        SettingModel.getInstance().getCooperateAwaitVerifyCountByAccount(selfInfo.account);
    }


    /**
     * The add button resumes a draft when the first entry is one, fetching it as a row tap would.
     * Otherwise, or with an empty list, it opens a blank add screen; the verify link opens the
     * audit list.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_addCompanyAccountBtn) {
            if (mDataList.size() > 0) {
                if (mDataList.get(0).isDraftData()) {
                    //跳到草稿
                    DialogHelper.getInstance().showLoadingDialog(mActivity);
                    SettingModel.getInstance().selectCorpAccountByList(mDataList.get(0).getUuid());
                } else {
                    AddOrModifyCompanyCooperateActivity.start(this, null);
                }
            } else {
                AddOrModifyCompanyCooperateActivity.start(this, null);
            }
        } else if (i == R.id.tv_applyCompanyVerify) {
            CompanyCorporateAuditActivity.start(mActivity);
        }
    }

    /**
     * A CheckBean with correct set has its error text toasted, and the count is read from DataBus
     * either way. The badge shows the count unless it is empty or "0": "3" shows 3, "0" hides the
     * badge.
     */
    @EvtNormal("S.UI.getCooperateAwaitVerifyCountByAccount")
    public void getCooperateAwaitVerifyCountByAccountFinish(AosData evtData) {
        if (evtData instanceof CheckBean) {
            CheckBean bean = (CheckBean) evtData;
            if (bean.correct) {
                showToast(bean.error);
            }
        }
        String count = DataBus.getString("S.UI.getCooperateAwaitVerifyCountByAccount");
        if (!TextUtils.isEmpty(count) && !count.equals("0")) {
            tv_applyNumber.setVisibility(View.VISIBLE);
            tv_applyNumber.setText(count);
        } else {
            tv_applyNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

}
