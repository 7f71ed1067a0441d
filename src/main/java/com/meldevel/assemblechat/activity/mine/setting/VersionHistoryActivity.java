/*
 * Lists the app's past versions. initData requests the list from SettingModel. When the
 * "S.Data.Version_list" event arrives, the handler reloads mList from DataBus and refreshes the
 * adapter. The list and adapter are created in initRecyclerView, and both the handler and the
 * row-tap callback depend on them. Tapping a row opens an info dialog for the VersionInfoBean at
 * that position.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.VersionHistoryAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新历史页面
 */
@BindLayout(R.layout.activity_setting_about_history)
public class VersionHistoryActivity extends ACBaseActivity {

    @BindView(R.id.rv_history)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    private VersionHistoryAdapter mAdapter;
    private List<VersionInfoBean> mList;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VersionHistoryActivity.class);
        // Launched for a result with request code 1011, followed by the enter animation on the
        // caller.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

// -------------------  生命周期  --------------------------

    @Override
    protected void initData() {
        SettingModel.getInstance().getVersionData();
    }

    @Override
    protected void initView() {
        initRecyclerView();
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    private void initRecyclerView() {
        // The list is created only once, so a repeated call keeps the existing entries.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        // mList is handed to the adapter and later filled in place, followed by
        // notifyDataSetChanged, so the handler never replaces the reference.
        mAdapter = new VersionHistoryAdapter(mContext, mList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The row position indexes straight into mList, so it must match the adapter's order.
        mAdapter.setCallback(position -> DialogHelper.getInstance().showVersionInfoDialog(mActivity, mList.get(position)));
    }

    @EvtNormal("S.Data.Version_list")
    public void onGetDatasSuccess(AosData aosData) {
        // Clearing before addAll makes each event replace the rows instead of appending
        // duplicates.
        mList.clear();
        ArrayList<VersionInfoBean> resultList = DataBus.getBeanList("S.Data.Version_list", VersionInfoBean.class, 0);
        mList.addAll(resultList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    // ----------------   其他

    @Override
    public void onEventException(String eventAction, AosData aosData, Throwable throwable) {

    }
}
