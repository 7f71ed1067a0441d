/*
 * Shows a list of chat background images, with a select mark on each bean whose isSelected flag is
 * true. This adapter reads that flag but never changes it. Callers change beans obtained from
 * getData and then refresh the list, and getSelectPath reports which path is chosen.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ChatBackgroundBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class BackgroundAdapter extends BaseAdapter {
    private List<ChatBackgroundBean> mList;
    private Context mContext;

    public void setData(List<ChatBackgroundBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<ChatBackgroundBean> getData() {
        return mList;
    }


    /**
     * Scans in list order and returns the first selected bean's path, or an empty string when none
     * is selected. setData must have run first, because mList is iterated directly.
     */
    public String getSelectPath() {
        for (ChatBackgroundBean bean : mList) {
            if (bean.isSelected) {
                return bean.path;
            }
        }
        return "";
    }

    public BackgroundAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // Binding is skipped for any holder that is not a BackgroundHolder.
        if (holder instanceof BackgroundHolder) {
            ChatBackgroundBean model = mList.get(position);
            GlideUtils.loadRoundCircleImage(mContext, model.path, ((BackgroundHolder) holder).ivBackground, 1);
            ((BackgroundHolder) holder).ivSelect.setVisibility(model.isSelected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a non-null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 列表
     */
    @BindLayout(R.layout.item_chat_selectbackgrond)
    public static class BackgroundHolder extends BaseHolder {

        @BindView(R.id.iv_item_selectbackgrond)
        private ImageView ivBackground;

        @BindView(R.id.iv_item_selectbackgrond_select)
        private ImageView ivSelect;

        public BackgroundHolder(View itemView) {
            super(itemView);
        }
    }
}
