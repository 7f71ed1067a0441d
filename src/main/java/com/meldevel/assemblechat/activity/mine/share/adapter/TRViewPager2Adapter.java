/*
 * Backs a pager with one page per string in the list given at construction; each page holds a
 * refreshable, sticky-headed list of trade records driven by a ShareTradeRecordAdapter. A full
 * bind calls bindData on the page holder, which builds the inner adapter and the refresh listener,
 * and then hands the page the shared record list. Later updates go through setDatas, which stores
 * the list and posts a partial change with VIEW_TYPE_ITEM as the payload, so onBindViewHolder only
 * swaps the inner data. Events from every page reach the single TRV2CallBack set with setCallBack.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareRecordBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordHeadBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TRViewPager2Adapter extends BaseAdapter {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public int mRefreshType = 1; // 刷新方式
    private Context mContext;
    /**
     * Only its size is read, as the page count; a null list gives zero pages.
     */
    private List<String> mList;

    public TRViewPager2Adapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payload this is a full bind. A payload whose first entry is VIEW_TYPE_ITEM only
        // pushes the stored list into an existing page, which needs that page to have had a full
        // bind first so its inner adapter exists.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            //更新子列表的适配器
            if (((Integer) payloads.get(0)) == VIEW_TYPE_ITEM) {
                if (holder instanceof ViewPager2Holder) {
                    ((ViewPager2Holder) holder).setDatas(datas, mRefreshType);
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof ViewPager2Holder) {
            ViewPager2Holder holder = (ViewPager2Holder) baseHolder;
            // bindData must come before setDatas because it creates the mAdapter that setDatas
            // refreshes. Every page receives the same datas list.
            holder.bindData(mContext, callBack);
            if (datas != null) {
                holder.setDatas(datas, mRefreshType);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewPager2Holder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //==============================================================================================

    private TRV2CallBack callBack;
    private List<String> stringList;
    /**
     * A single record list shared by all pages. It stays null until setDatas first runs, so a full
     * bind before then leaves the page's list unfilled.
     */
    private ArrayList<ShareTradeRecordHeadBean> datas;
    private ArrayList<ShareRecordBean> newList;

    //==============================================================================================


    public void setCallBack(TRV2CallBack callBack) {
        this.callBack = callBack;
    }

    //==============================================================================================


    public void setDatas(ArrayList<ShareTradeRecordHeadBean> list, int position, int refreshType) {
        // For example, setDatas(list, 2, 1) stores list and posts a change for page 2 only; other
        // pages pick up the list on their next full bind.
        datas = list;
        mRefreshType = refreshType;
        notifyItemChanged(position, VIEW_TYPE_ITEM);
    }

    //==============================================================================================

    @BindLayout(R.layout.item_viewpager)
    public static class ViewPager2Holder extends BaseHolder {

        //recyclerView
        @BindView(R.id.rv_tradingrecord)
        public RecyclerView mRecyclerView;
        public Context mVpContext;
        public ShareTradeRecordAdapter mAdapter;
        //time
        @BindView(R.id.tv_item_record_top_time)
        public TextView tvTitle;
        @BindView(R.id.sticky_container)
        public StickyHeadContainer stickyContainer;
        //tips
        private TRV2CallBack callBack;

        public ViewPager2Holder(View view) {
            super(view);

        }

        /**
         * Runs on each full bind. callBack is stored before the init calls because
         * initRecyclerView hands it to the new ShareTradeRecordAdapter it creates.
         */
        public void bindData(Context context, TRV2CallBack callBack) {
            mVpContext = context;
            this.callBack = callBack;
            initRecyclerView();
            initRefreshLayout();
        }

        private void initRecyclerView() {
            // When the pinned header changes, the title view shows the title of the item at that
            // position in the inner adapter; null items leave the title unchanged.
            stickyContainer.setOnStickyPositionChangedListener(position -> {
                ShareTradeRecordHeadBean model = mAdapter.getItem(position);
                if (model != null) {
                    tvTitle.setText(model.getTitle());
                }
            });

            mAdapter = new ShareTradeRecordAdapter();
            mAdapter.setmCallBack(callBack);

            // The decoration gets the same header view type that the inner adapter returns for its
            // title rows.
            StickyItemDecoration itemDecoration = new StickyItemDecoration(stickyContainer, ShareTradeRecordAdapter.TYPE_HEAD_STICKY);
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setAdapter(mAdapter);
        }

        //刷新
        @BindView(R.id.refresh_layout)
        public SmartRefreshLayout refreshLayout;

        private void initRefreshLayout() {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (callBack != null) {
                        callBack.onLoadMore();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (callBack != null) {
                        callBack.onRefresh();
                    }
                }
            });
        }

        /**
         * Ends any running refresh or load-more before replacing the inner list, so the pull state
         * finishes once the new data is shown.
         */
        public void setDatas(ArrayList<ShareTradeRecordHeadBean> list, int mRefreshType) {
            complete();
            mAdapter.refresh(list);

        }

        /**
         * 停止刷新或者更多
         */
        private void complete() {
            // Each finish call runs only when its matching state is active.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }


    }

    //==============================================================================================

    public interface TRV2CallBack {
        //选择日期
        void chooseDate(String issueTime);

        //下拉刷新
        void onRefresh();

        //上拉加载
        void onLoadMore();

        /**
         * Receives the body of the trade row that was tapped.
         */
        void goTradeDetails(ShareTradeRecordTempBean bean);
    }

    //==============================================================================================
}
