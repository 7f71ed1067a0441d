/*
 * Shows pending friend requests, each with a name, a round avatar and two buttons, refuse and
 * pass. Each button hands the row's FriendApplyBean to the matching ItemClickData method, and the
 * caller decides what happens next. setData swaps the list reference and redraws all rows, while
 * getItemCount stays at zero until a list is given.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class RecentlyAdapter extends BaseAdapter {

    private Context context;
    private List<FriendApplyBean> recentlyBeanList;
    private RecentlyAdapter.ItemClickData clickData;


    public RecentlyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof RecentlyHolder) {
            // Declared final so the anonymous listeners below can capture it. Each bind installs
            // fresh listeners, so a recycled holder reports the bean of its current row.
            final FriendApplyBean recentlyBean = recentlyBeanList.get(position);
            ((RecentlyHolder) holder).tvName.setText(recentlyBean.getNikeName());
            GlideUtils.loadRoundCircleImage(context, recentlyBean.getAvatar(), ((RecentlyHolder) holder).ivHead, 2);
            ((RecentlyHolder) holder).tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // clickData is used without a null check, so setItemClick is expected to be
                    // called before any button can be tapped.
                    clickData.ItemRefuse(recentlyBean);
                }
            });
            ((RecentlyHolder) holder).tvPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickData.ItemPass(recentlyBean);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecentlyHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing when RecyclerView first asks for the
        // count.
        return recentlyBeanList != null ? recentlyBeanList.size() : 0;
    }

    public void setData(List<FriendApplyBean> data) {
        this.recentlyBeanList = data;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClickData itemClickData) {
        this.clickData = itemClickData;
    }


    @BindLayout(R.layout.item_newfriend_recently)
    public static class RecentlyHolder extends BaseHolder {

        @BindView(R.id.iv_btn_item_recently_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_recently_name)
        public TextView tvName;
        @BindView(R.id.view_line)
        public View view_line;
        @BindView(R.id.tv_item_recently_refuse)
        public TextView tvRefuse;
        @BindView(R.id.tv_item_recently_pass)
        public TextView tvPass;


        public RecentlyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback receives the full bean rather than a position, so the caller does not depend
     * on the row's place in the list.
     */
    public interface ItemClickData {
        void ItemRefuse(FriendApplyBean bean);

        void ItemPass(FriendApplyBean bean);
    }

}
