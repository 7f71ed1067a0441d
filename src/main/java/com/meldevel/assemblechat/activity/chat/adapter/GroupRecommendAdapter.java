/*
 * Shows the same recommended-group rows as GroupPageRecommendAdapter, but here the join button
 * follows only the bean's join flag, not a state code. Taps on a row that is not yet joined go to
 * the host's ItemClickListener. The host then calls setJoinData, which sets the flag and sends
 * payload 1 so that onBindViewHolder redraws just the button through refreshUI. An empty list is
 * shown as one placeholder row built by C2CFriendRecommendAdapter's empty holder.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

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
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupRecommendAdapter extends BaseAdapter {

    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;

    private List<GroupRecommendBean> mData;
    private GroupRecommendHolder.ItemClickListener itemClickListener;


    public GroupRecommendAdapter(GroupRecommendHolder.ItemClickListener itemClickListener) {
        mData = new ArrayList<>();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // Skips the placeholder holder, so an empty mData is never read at position 0.
        if (holder instanceof GroupRecommendHolder) {
            GroupRecommendBean item = mData.get(position);
            ((GroupRecommendHolder) holder).bindData(item, itemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            // Payload 1, sent by setJoinData, updates the button's text and selection without
            // reloading the avatar or the name.
            if ((Integer) payloads.get(0) == 1) {
                if (holder instanceof GroupRecommendHolder) {
                    ((GroupRecommendHolder) holder).refreshUI(mData.get(position));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == UI_TYPE_EMPTY) {
            return new C2CFriendRecommendAdapter.EmptyHolder(parent);
        } else {
            return new GroupRecommendHolder(parent);
        }
    }

    /**
     * A null argument keeps the current list but still refreshes; otherwise the caller's list is
     * kept by reference and shared.
     */
    public void setData(List<GroupRecommendBean> mData) {
        if (mData != null) {
            this.mData = mData;
        }
        notifyDataSetChanged();
    }

    /**
     * Only the join flag is set, and it is the only field refreshUI reads, so the repaint shows
     * the applied text.
     */
    public void setJoinData(int position) {
        mData.get(position).setJoin(true);
        notifyItemChanged(position, 1);
    }


    public void addData(List<GroupRecommendBean> mData) {
        int start = this.mData.size();
        this.mData.addAll(mData);
        // An empty list showed the one placeholder row, so the first rows replace it rather than
        // being inserted beside it.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            // The count is the size of the appended list: 20 existing rows plus 10 new ones
            // inserts positions 20 to 29.
            notifyItemRangeInserted(start, mData.size());
        }
    }

    /**
     * Returns the uuid of each bean whose join flag is still false, in list order.
     */
    public List<String> getData() {
        List<String> selectedUIDs = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isJoin()) {
                selectedUIDs.add(mData.get(i).getUuid());
            }
        }
        return selectedUIDs;
    }

    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return (mData != null && mData.size() != 0) ? UI_TYPE_NORMAL : UI_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // Zero or null data still counts one row, the placeholder, matching the UI_TYPE_EMPTY type
        // reported above.
        return (mData != null && mData.size() != 0) ? mData.size() : 1;
    }

    @BindLayout(R.layout.item_group_friend_recommend)
    public static class GroupRecommendHolder extends BaseHolder {
        private Context context;
        @BindView(R.id.iv_item_group_friend_recommend_headImg)
        public ImageView ivHeadImg;
        @BindView(R.id.tv_item_group_friend_recommend_groupName)
        public TextView tvGroupName;
        @BindView(R.id.tv_item_group_friend_recommend_joinGroup)
        public TextView tvJoinGroup;
        @BindView(R.id.view_line)
        public View view_line;
        private ItemClickListener itemClickListener;

        public GroupRecommendHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
        }

        public void bindData(GroupRecommendBean bean, ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            // The bind-time layout position is captured for the click callback; the first row
            // hides its divider line.
            final int position = this.getLayoutPosition();
            view_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            refreshUI(bean);
            tvGroupName.setText(bean.getName());
            GlideUtils.loadRoundCircleImage(context, bean.getAvatar(), ivHeadImg, 4.0F);
            tvGroupName.setText(bean.getName());
            tvJoinGroup.setOnClickListener(view -> {
                // Once the bean is joined, taps are ignored, so the same row cannot start a second
                // request while the flag stays set.
                if (!bean.isJoin()) {
                    itemClickListener.itemClickData(bean, position);
                }

            });
        }

        /**
         * Both the selection and the text follow isJoin: a joined bean shows the applied text, and
         * any other bean shows the join text.
         */
        private void refreshUI(GroupRecommendBean bean) {
            tvJoinGroup.setSelected(bean.isJoin());
            tvJoinGroup.setText(bean.isJoin() ? "已申请" : "加入群聊");
        }

        public interface ItemClickListener {
            void itemClickData(GroupRecommendBean bean, int position);
        }
    }
}
