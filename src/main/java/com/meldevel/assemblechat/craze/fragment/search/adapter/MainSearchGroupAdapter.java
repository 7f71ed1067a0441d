/*
 * Shows group results with a rounded avatar, the group name and a remark line, both highlighted
 * with the search keyword. A tap opens the group in MainCrazeActivity and closes the search view.
 * getItemCount stores the visible row count in Count, and convert reads it to hide the divider
 * under the last visible row. Binding therefore relies on getItemCount having run first, as
 * RecyclerView does while laying out.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.event.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * 群组搜索adapter
 */
public class MainSearchGroupAdapter extends BaseQuickAdapter<MainAllSearchBean.GroupBean, BaseViewHolder> {

    private boolean mIsLoadAll;
    /**
     * Holds the last value returned by getItemCount, used only for the divider check.
     */
    private int Count;

    public MainSearchGroupAdapter(boolean isLoadAll) {
        super(R.layout.item_search_contact_item);
        mIsLoadAll = isLoadAll;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainAllSearchBean.GroupBean item) {

        //头像加载
        GlideUtils.loadRoundCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.img_avatar), 4);

        //处理群名称关键字
        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_title), item.getName(), MainCrazeActivity.keyWord);

        //处理备注关键字
        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_content), "包含：" + item.getRemark(), MainCrazeActivity.keyWord);

        holder.getView(R.id.tv_content).setVisibility(item.getRemark() == null ? View.GONE : View.VISIBLE);

        // For example, seven groups in preview mode give Count 3, so position 2 hides v_line and
        // positions 0 and 1 show it.
        holder.setVisible(R.id.v_line, holder.getPosition() == Count - 1 ? false : true);

        holder.itemView.setOnClickListener(view -> {

            //跳转群组页面
            MainCrazeActivity.start(getContext(), true, item.getGroupId(), null);

            //关闭搜索页面
            EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0, ""));
        });
    }

    @Override
    public int getItemCount() {
        if (mIsLoadAll) {
            Count = super.getItemCount();
        } else {
            // Preview mode caps at three rows; fewer results show as they are.
            Count = getData().size() > 3 ? 3 : super.getItemCount();
        }
        return Count;
    }
}
