/*
 * Binds a list of PermissionBean to one row layout. Each row shows the permission name and an icon
 * chosen by isOpen, and a tap reports the row's current adapter position to the ItemListener if
 * one is set. setDatas replaces the whole list and rebinds all rows.
 */
package com.meldevel.assemblechat.view.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.dialog.entity.PermissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of CallPermissionDialog: each permission a call needs, with a check mark once it is
 * granted and an arrow (go and grant it) while it is not. Taps are passed on through
 * ItemListener.
 */
public class CallPermissionDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PermissionBean> mList = new ArrayList<>();
    private ItemListener mItemListener;

    public interface ItemListener {
        void onItemClick(int position);
    }

    public void setmItemListener(ItemListener itemListener) {
        mItemListener = itemListener;
    }

    public void setDatas(List<PermissionBean> list) {
        // The given list is stored as is; a null list gives zero rows through getItemCount.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_permission_dialog_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PermissionBean bean = mList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.tv_content.setText(bean.getPermission_name());
        viewHolder.iv_have.setImageResource(bean.isOpen() ? R.mipmap.ic_circle_selector_sel : R.mipmap.img_arrow_right_black);
        viewHolder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so it stays right after
            // rows move. NO_POSITION, as happens during a removal, is ignored.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (mItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mItemListener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is null-safe because setDatas accepts any list, including null.
        return mList != null ? mList.size() : 0;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_have;
        private final TextView tv_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_have = itemView.findViewById(R.id.iv_have);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
