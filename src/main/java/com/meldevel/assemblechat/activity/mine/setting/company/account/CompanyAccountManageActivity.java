/*
 * Lists the members of one company, whose id comes in as an intent extra, and opens the add screen
 * for a new or existing member. initData shows a loading dialog and requests the list.
 * ongetCorpmemberBack refills mDataList, which the adapter shares, and ends any pull-to-refresh.
 * The list reloads on pull-to-refresh, on the S.UI.MODIFY_COMPANY_FINISH event, and when a
 * returning screen reports result code 1021. The first successful load that comes back empty opens
 * the add screen automatically, once per screen instance.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.account;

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
import com.meldevel.assemblechat.activity.mine.setting.company.adapter.CompanyCooperateAccountAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyAccountListBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_company_account_manage)
public class CompanyAccountManageActivity extends ACBaseActivity implements View.OnClickListener {
    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {
    }

    /**
     * Intent extra key for the company id that initView copies into mCompanyId.
     */
    public static final String COMPANY_ID = "COMPANY_ID";
    @BindView(R.id.tv_addCompanyAccountBtn)
    TextView tv_addCompanyAccountBtn;

    @BindView(R.id.tb_top)
    ACTitleBar topBar;

    @BindView(R.id.rv_companyInfoRecyclerView)
    RecyclerView rvCompanyInfoRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter is handed this same list instance, so replies clear and refill it in place
     * rather than replacing it.
     */
    private List<CompanyAccountListBean> mDataList = new ArrayList<>();
    private CompanyCooperateAccountAdapter mAdapter;
    private String mCompanyId = "";

    /**
     * Starts the screen for a result with request code 1011, then applies the enter animation.
     */
    public static void start(Activity activity, String companyId) {
        Intent intent = new Intent(activity, CompanyAccountManageActivity.class);
        intent.putExtra(COMPANY_ID, companyId);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @EvtNormal("S.UI.MODIFY_COMPANY_FINISH")
    public void onCreateCallback(AosData event) {
        initData();
    }

    @EvtNormal("S.Data.getCorpmember")
    public void ongetCorpmemberBack(AosData event) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (refresh != null) {
            // Ends the header or footer animation whether or not the reply succeeded.
            refresh.closeHeaderOrFooter();
        }

        if (event instanceof CheckBean) {
            CheckBean bean = (CheckBean) event;
            // A failed reply shows its error and returns before isJump is set, so a later
            // successful load can still open the add screen automatically.
            if (bean.correct == false) {
                ToastUtils.show(bean.error);
                return;
            }
            ArrayList<CompanyAccountListBean> arrayList = (ArrayList<CompanyAccountListBean>) bean.list;
            mDataList.clear();
            mDataList.addAll(arrayList);
            mAdapter.setDataList(mDataList);


            // Example: the first load returns 0 members, so the add screen opens. When the user
            // comes back and a reload still returns 0, isJump is already true and nothing opens.
            if (mDataList.size() == 0 && !isJump) {
                AddCompanyAccountActivity.Companion.start(mActivity, "", mCompanyId);
            }

            isJump = true;
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1021 triggers a reload; any other result leaves the list as it is.
        if (resultCode == 1021) {
            initData();
        }
    }

    /**
     * Becomes true after the first successful list reply. It limits the automatic opening of the
     * add screen to one time.
     */
    private boolean isJump;

    @Override
    protected void initView() {
        this.mCompanyId = getIntent().getStringExtra(COMPANY_ID);

        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.white));

        // No paging is requested, so load-more is turned off and only pull-to-refresh reloads the
        // list.
        this.refresh.setEnableLoadMore(false);
        this.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });


        tv_addCompanyAccountBtn.setOnClickListener(this);
        initListener();
    }

    private void initListener() {
        tv_addCompanyAccountBtn.setOnClickListener(this);

        topBar.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        mAdapter = new CompanyCooperateAccountAdapter();
        // A row tap opens the add screen with that row's uuid. The size check ignores taps while
        // the list is empty.
        mAdapter.setCallback(index -> {
            if(mDataList.size() != 0) {
                AddCompanyAccountActivity.Companion.start(mActivity,
                        mAdapter.getDataList().get(index).getUuid(),
                        mCompanyId);
            }
        });


        mAdapter.setDataList(mDataList);
        rvCompanyInfoRecyclerView.setAdapter(mAdapter);
        rvCompanyInfoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));


    }

    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(CompanyAccountManageActivity.this);
        SettingModel.getInstance().getCorpmember(mCompanyId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addCompanyAccountBtn:
                // Passes an empty uuid, unlike row taps, so no existing member is named.
                AddCompanyAccountActivity.Companion.start(mActivity, "", mCompanyId);
                break;
        }
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

}
