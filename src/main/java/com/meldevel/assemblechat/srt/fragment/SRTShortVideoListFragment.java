/*
 * Shows one channel's short videos in a staggered grid with pull-to-refresh and load-more paging.
 * getInstance stores the channel bean in the arguments, and initView reads it back. lazyLoad then
 * requests the current page, while each refresh gesture resets or advances mPage and sets
 * mRefreshType before requesting. Responses on the shared event key reach
 * onShortVideoGetTypeSuccess, which ends the refresh indicators and steps back a failed
 * load-more's page. It then uses mRefreshType to either append a page or replace the list. Tapping
 * a video opens the detail screen with the adapter's whole list.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.srt.activity.SRTShortVideoDetailsActivity;
import com.meldevel.assemblechat.srt.adapter.ShortVideoVideoAdapter;
import com.meldevel.assemblechat.srt.entity.ShortVideoChannelBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoTypeBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.view.ExpandStaggeredManager;
import com.meldevel.module_common.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@BindLayout(R.layout.fragment_srt_shortvideo_list)
public class SRTShortVideoListFragment extends LazyloadFragment {

    public static String KEY_CHANNEL = "KEY_CHANNEL";
    public static String KEY_CHANNEL_ID = "KEY_CHANNEL_ID";

    /**
     * INIT marks a pull-to-refresh and FIRST the lazy first load; both replace the list, while
     * MORE appends to it.
     */
    private static final int REFRESH_INIT = 0;
    private static final int REFRESH_FIRST = 1;
    private static final int REFRESH_MORE = 2;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video_channel)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_video_nodata)
    public LinearLayout llVideoNoData;

    /**
     * Replaced by the channel bean's id in initView; it is sent as the channel filter of each
     * request and used to match responses.
     */
    private int mChannelID = -1;


    private int mPage = 1;
    /**
     * Each request asks for 20 videos; mPage starts at 1 and is reset to 1 on pull-to-refresh.
     */
    private int mPageSize = 20;
    private int mRefreshType = REFRESH_FIRST;


    /**
     * 视频列表
     */
    private ExpandStaggeredManager mSgManager;
    private ShortVideoVideoAdapter mVideoAdapter;
    private List<ShortVideoVideoBean> videosList;
    private List<ShortVideoVideoBean> videos;
    private ShortVideoChannelBean mChanenl;

    public static SRTShortVideoListFragment getInstance(ShortVideoChannelBean channelBean) {
        SRTShortVideoListFragment fragment = new SRTShortVideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CHANNEL, channelBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // getArguments() must hold a bean under KEY_CHANNEL, so the fragment has to be built
        // through getInstance.
        mChanenl = (ShortVideoChannelBean) getArguments().getSerializable(KEY_CHANNEL);
        mChannelID = mChanenl.getId();
        LogUtil.d(">>>>>>>>>> 频道："+mChanenl.getName());
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Load-more is not triggered while the list does not fill the view.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back in the
                // event handler.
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

    private void initRecyclerView() {

        mVideoAdapter = new ShortVideoVideoAdapter();

        //Video
        setLayoutManager2RecyclerView(1);

        mVideoAdapter.setCallback(position -> {
            // The detail screen receives the adapter's full list plus the tapped position and
            // channel id, and it is not opened while the list is empty.
            if (mVideoAdapter.getData().size() != 0) {
                SRTShortVideoDetailsActivity.start(getActivity(), mVideoAdapter.getData(), position, mChannelID);
            }
        });
    }

    /**
     * Called from initRecyclerView with one column; a non-empty first or refreshed page later
     * installs a two-column manager directly.
     */
    private void setLayoutManager2RecyclerView(int grid) {
        mSgManager = new ExpandStaggeredManager(grid, ExpandStaggeredManager.VERTICAL);
        mRecyclerView.setLayoutManager(mSgManager);
        mRecyclerView.setAdapter(mVideoAdapter);

    }

    private void findDatas() {
        LogUtil.d(">>>>>>>>>>findDatas:"+mChanenl.getName());
        // Results come back through the event handler rather than as a return value.
        SRTModel.getInstance().shortVideoGetAll(mPage, mPageSize, mChannelID);

    }


    @EvtNormal("S.Data.Shop_ShortVideoGetAll")
    public void onShortVideoGetTypeSuccess(AosData data) {
        // Read before complete(), because finishLoadMore() there ends the loading state and
        // isLoading() would no longer report it.
        boolean wasLoadingMore = mRefreshLayout.isLoading() && mRefreshType == REFRESH_MORE;
        complete();

        //Request of GetAll failed
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                showToast(checkBean.error);
                // Example: a failed load-more for page 3 sets mPage back to 2, so the next
                // load-more asks for page 3 again. A failed refresh leaves mPage at 1.
                if (wasLoadingMore && mPage > 1) mPage--;
            }
        }


        // Request of GetAll success
        if (data instanceof ShortVideoTypeBean) {
            ShortVideoTypeBean shortVideoTypeBean = (ShortVideoTypeBean) data;

            // Every list page listens on the same event key, so a response for another channel is
            // ignored by comparing its type with this page's channel id.
            if (shortVideoTypeBean.getType() == mChannelID) {
                List<ShortVideoVideoBean> vds = shortVideoTypeBean.getShortVideoVideoBeans();
                // mRefreshType stays MORE after a load-more until the next pull-to-refresh or lazy
                // load, so only those replace the list.
                if (mRefreshType == REFRESH_MORE) {
                    mVideoAdapter.addNewDatas(vds);
                } else {

                    // An empty first or refreshed page hides the grid and shows the no-data view;
                    // an empty load-more page just appends nothing.
                    if (vds.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        llVideoNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llVideoNoData.setVisibility(View.GONE);
                        if (vds.size() > 0) {//好像永远都是大于0的。。。（只是当小于0的时候改变瀑布流的布局方式而已）
                            // A new two-column manager is installed on every first or refreshed
                            // load that returns videos.
                            mRecyclerView.setLayoutManager(new ExpandStaggeredManager(2, ExpandStaggeredManager.VERTICAL));
                        } else {
                            mRecyclerView.setLayoutManager(new ExpandStaggeredManager(1, ExpandStaggeredManager.VERTICAL));
                        }
                        mVideoAdapter.initDatas(vds);
                    }

                }
            }
        }

    }


    private void complete() {
        // Each indicator is finished only if it is active, so this can run after any response
        // whichever gesture started the request.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
        if (mRefreshLayout.isLoading()) mRefreshLayout.finishLoadMore();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(">>>>>>>>>>oncreateView"+mChannelID);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(">>>>>>>>>>onCreate:"+mChannelID);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.d(">>>>>>>>>>onViewCreated:"+mChannelID);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(">>>>>>>>>>onResume:" + mChannelID + (mChanenl != null ? mChanenl.getName() : "无无"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(">>>>>>>>>>onViewCreated:"+mChannelID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }


    /**
     * Marks the request as a first load, so its response replaces the list, then requests whatever
     * page mPage currently holds.
     */
    @Override
    protected void lazyLoad() {
        mRefreshType = REFRESH_FIRST;
        findDatas();
    }

}
