/*
 * Shows one authorized party's name and account and a paged list of its usage records. The
 * launcher passes the name, account and card number as extras; initView reads them, fills the
 * header and wires the list, and initData then requests the first page. Pull-to-refresh resets to
 * page 1 and load-more advances the page, and both go through findDatas, which asks SettingModel
 * for page mPage of size mPageSize. The result handler either replaces or extends the list,
 * according to the mRefreshType that the last pull set.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.CompanyUsageRecordAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@BindLayout(R.layout.activity_apply_cooperate_usage_record)
public class CompanyUsageRecordActivity extends ACBaseActivity {

    /**
     * Refresh kinds: only REFRESH_MORE appends results, while REFRESH_INIT and REFRESH_FIRST both
     * make the answer replace the list. The first load runs as REFRESH_FIRST, the field's starting
     * value.
     */
    private static final int REFRESH_INIT = 0;
    private static final int REFRESH_FIRST = 1;
    private static final int REFRESH_MORE = 2;
    private CompanyUsageRecordAdapter mAdapter;

    @BindView(R.id.rv_to_reviewed)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_applyName)
    public TextView tvApplyName;
    @BindView(R.id.tv_applyNumber)
    public TextView tvApplyNumber;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    private String authorizedPartyName;
    private String authorizedPartyAccount;
    private String cardNo;
    /**
     * 1-based page number sent with each request; after the first load and three successful
     * load-mores, the request carries mPage 4 with mPageSize 20.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private int mRefreshType = REFRESH_FIRST;

    public static void start(Activity activity, String authorizedPartyName, String authorizedPartyAccount, String cardNo) {
        Intent intent = new Intent(activity, CompanyUsageRecordActivity.class);
        intent.putExtra("authorizedPartyName", authorizedPartyName);
        intent.putExtra("authorizedPartyAccount", authorizedPartyAccount);
        intent.putExtra("cardNo", cardNo);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String nEvt, AosData data, Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initView() {
        authorizedPartyName = getIntent().getStringExtra("authorizedPartyName");
        authorizedPartyAccount = getIntent().getStringExtra("authorizedPartyAccount");
        cardNo = getIntent().getStringExtra("cardNo");
        tvApplyName.setText(authorizedPartyName);
        tvApplyNumber.setText(authorizedPartyAccount);
        initSmartRefreshLayout();
        mAdapter = new CompanyUsageRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        tb_top.setOnTitleBarLeftBtnListener(new ACTitleBar.OnTitleBarLeftBtnListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
    }

    private void initSmartRefreshLayout() {
        // Load-more stays off while the list does not fill the screen, and the content is disabled
        // while a refresh runs.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request goes out; a failed answer steps it back in
                // the handler.
                mPage++;
                mRefreshType = REFRESH_MORE;
                findDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = REFRESH_INIT;
                findDatas();
            }
        });
    }

    @Override
    protected void initData() {
        findDatas();
    }

    private void findDatas() {
        // The account and card number come from the launch extras, so both stay fixed for the life
        // of the screen.
        SettingModel.getInstance().getUsagerrecord(authorizedPartyAccount, cardNo, mPage, mPageSize);
    }


    @EvtNormal("S.Data.getUsagerrecordReturn")
    public void onGetUsagerrecordSuccess(AosData data) {
        // Stops whichever spinner is running before the data is examined, so every answer this
        // handler receives ends the pull, even one that is not a CheckBean.
        complete();
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                if (bean.list != null) {
                    // Load-more appends to the rows already shown; a refresh or the first load
                    // replaces them.
                    if (mRefreshType == REFRESH_MORE) {
                        mAdapter.addNewDatas((List) bean.list);
                    } else {
                        mAdapter.initDatas((List) bean.list);
                    }
                } else {
                    showToast(bean.error);
                }
            } else {
                showToast(bean.error);
                // A failed load-more keeps the page it asked for, so the next pull requests it again.
                if (mRefreshType == REFRESH_MORE && mPage > 1)
                    mPage--;
            }
        }
    }

    /**
     * Ends only the animation in progress; a refresh and a load-more are finished by different
     * calls, so each state is checked on its own.
     */
    private void complete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }
}
