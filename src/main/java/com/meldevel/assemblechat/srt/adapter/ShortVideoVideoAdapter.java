/*
 * Shows short-video cards in a RecyclerView, each with a cover from getCoverLink and a title. Each
 * position uses the same SVVideoHolder, with no empty placeholder, so the item count always equals
 * the list size. initDatas replaces the list, addNewDatas appends a page of results, and getData
 * exposes the list that backs the adapter.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoVideoAdapter extends BaseAdapter {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Never null. initDatas keeps the caller's list by reference, and later appends go into that
     * same list.
     */
    private List<ShortVideoVideoBean> mDatas = new ArrayList<>();

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if(baseHolder instanceof SVVideoHolder){
            SVVideoHolder holder = (SVVideoHolder)baseHolder;
            ShortVideoVideoBean dto = mDatas.get(i);
            holder.bindDatas(dto);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SVVideoHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void initDatas(List<ShortVideoVideoBean> datas){
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void addNewDatas(List<ShortVideoVideoBean> datas) {
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        // Because no placeholder row exists, the insert range is simply the old size plus the new
        // items. With 8 videos and 4 added, it notifies 4 at position 8. A null argument throws
        // inside addAll.
        notifyItemRangeInserted(oldSize,datas.size());
    }

    /**
     * Returns the live list, so changes made through it reach the adapter only after the caller
     * sends its own notification.
     */
    public List<ShortVideoVideoBean> getData() {
        return mDatas;
    }

    @BindLayout(R.layout.item_shortvideo_video)
    public static class SVVideoHolder extends BaseHolder {
        @BindView(R.id.layout_item)
        public CardView layout_item;
        @BindView(R.id.image_icon)
        public ShapeableImageView icon;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        private Context mContext;

        public SVVideoHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(ShortVideoVideoBean bean) {
            GlideUtils.loadImage(mContext,bean.getCoverLink(), icon);
            tv_name.setText(bean.getTitle());
        }
    }
}
