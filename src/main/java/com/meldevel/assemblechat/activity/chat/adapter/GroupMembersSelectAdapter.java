/*
 * Shows the members already picked as a row of avatars and reports the row count to an
 * ItemCountChangeListener after each change made through setDatas, addItem or deleteItem.
 * updateItem takes a member whose isSelected flag has changed. It appends the member when the flag
 * is set and otherwise removes the first row with the same userid. Only one listener is held, and
 * each addCountChangeListener call replaces the previous one.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersSelectAdapter extends BaseAdapter {
    private List<ImGroupMemberInfo> mList;
    private Context mContext;
    private ItemCountChangeListener countChangeListener;


    private int mType;

    public GroupMembersSelectAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.mType = type;
        mList = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof SelectedUserHolder) {
            ImGroupMemberInfo data = mList.get(position);
            if (data != null) {
                GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, data.getFaceUrl(), ((SelectedUserHolder) holder).ivUserHead, 4);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedUserHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<ImGroupMemberInfo> getDatas() {
        return mList;
    }

    public void setDatas(List<ImGroupMemberInfo> datas) {
        // The caller's list is kept by reference, so later calls to addItem and deleteItem edit
        // that same list.
        mList = datas;
        notifyDataSetChanged();
        itemCountChange();
    }

    public void updateItem(ImGroupMemberInfo info) {
        if (info == null) {
            return;
        }
        // Nothing checks whether the member is already in the list, so updating a selected member
        // twice shows its avatar twice.
        if (info.isSelected) {
            addItem(info);
        } else {
            int i = -1;
            // Rows are matched by userid rather than by object. If no row matches, i stays -1 and
            // nothing is removed.
            for (ImGroupMemberInfo Info : mList) {
                if (info.userid.equals(Info.userid)) {
                    i = mList.indexOf(Info);
                    break;
                }
            }
            if (i >= 0) {
                deleteItem(i);
            }
        }
    }

    public void addItem(ImGroupMemberInfo info) {
        if (info == null) {
            return;
        }
        mList.add(info);
        // The new row is always appended, so its index is the list size minus one after the add.
        notifyItemInserted(mList.size() - 1);
        itemCountChange();
    }

    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up after the removal so that they show their new positions.
        notifyItemRangeChanged(position, mList.size());
        itemCountChange();
    }

    public ImGroupMemberInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Reports getItemCount, which is 0 once the last avatar has been removed.
     */
    private void itemCountChange() {
        if (countChangeListener != null) {
            countChangeListener.onItemChange(getItemCount());
        }
    }

    public void addCountChangeListener(ItemCountChangeListener listener) {
        this.countChangeListener = listener;
    }

    public interface ItemCountChangeListener {
        void onItemChange(int count);
    }

    @BindLayout(R.layout.item_selected_user)
    public static class SelectedUserHolder extends BaseHolder {

        @BindView(R.id.iv_item_voice_userhead)
        public ImageView ivUserHead;

        public SelectedUserHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
