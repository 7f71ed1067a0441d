/*
 * Lists partner notices and opens a detail screen for the tapped one. initView sets up the title
 * bar's back action and the list, and initData requests the notices. The data-bus handler for
 * "S.Data.Share_Notices" replaces the adapter's data, and a successful result from a started
 * screen requests the notices again.
 */
package com.meldevel.assemblechat.activity.mine.share;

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
import com.meldevel.assemblechat.activity.mine.share.adapter.ShareNoticeAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;

/**
 * 合伙人公告
 */
@BindLayout(R.layout.activity_share_notice)
public class ShareNoticeActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar mTitleBar;
    @BindView(R.id.rv_share_notice)
    public RecyclerView mRecyclerView;
    private ShareNoticeAdapter mAdapter;

    /**
     * Started for a result with request code 1011, and the enter animation plays on the calling
     * activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShareNoticeActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {
        initData();
    }
    @Override
    protected void initView() {
        initListener();
        // The adapter is created here, before initData requests anything, so the notice handler
        // always has an adapter to fill.
        initRecyclerView();
    }
    private void initListener() {
        mTitleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Only the left title-bar button acts: it closes the screen with the exit
                // animation. Right and title clicks are ignored.
                finishWithAnimation();
            }
            @Override
            public void onRightClick(View v) {
            }
            @Override
            public void onTitleClick(View v) {
            }
        });
    }
    private void initRecyclerView() {
        mAdapter = new ShareNoticeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // The tapped position is mapped to its bean through the adapter. A null bean, such as one
        // for a position with no data, opens nothing.
        mAdapter.setCallback(position -> {
            ShareNoticeBean beanByPosition = mAdapter.getBeanByPosition(position);
            if (beanByPosition == null) {
                return;
            }
            //show detail notification
            ShareNoticeDetailsActivity.start(mActivity,beanByPosition);
        });
    }

    @Override
    protected void initData() {
        ShareModel.getInstance().findShareNotices();
    }

    @EvtNormal( value = "S.Data.Share_Notices")
    public void findShareNoticesFinish(AosData data2) {
        // Each result replaces the adapter's whole data set instead of appending to it.
        ArrayList<ShareNoticeBean> beanListAll = DataBus.getBeanListAll("S.Data.Share_Notices", ShareNoticeBean.class);
        mAdapter.setDatas(beanListAll);
    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable e) {

    }
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
