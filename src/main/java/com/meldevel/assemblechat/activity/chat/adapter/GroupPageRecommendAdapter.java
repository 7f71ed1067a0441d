/*
 * Lists recommended groups in a RecyclerView, each row showing an avatar, the name with its member
 * count, and a join button whose look follows the bean's state code. The host supplies an
 * ItemClickListener, which GroupRecommendHolder calls when the join button is tapped on a joinable
 * row. After that the host calls setJoinData, which marks the bean and sends payload 1 so that
 * onBindViewHolder repaints only the button through refreshUI. When the list is empty, the adapter
 * reports one row of the empty type, drawn by the empty holder from C2CFriendRecommendAdapter.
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
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupPageRecommendAdapter extends BaseAdapter {

    /**
     * Type of the single placeholder row shown while mData is empty; getItemViewType and
     * getItemCount both test emptiness the same way, so the count and the type agree.
     */
    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;

    private List<GroupRecommendBean> mData;
    private GroupRecommendHolder.ItemClickListener itemClickListener;


    public GroupPageRecommendAdapter(GroupRecommendHolder.ItemClickListener itemClickListener) {
        mData = new ArrayList<>();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // The guard skips the placeholder holder, which is bound at position 0 while mData is
        // empty, where get(0) would otherwise throw.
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
            // Payload 1 comes from setJoinData and repaints only the join button, leaving the
            // bound name and avatar as they are; any other payload value does nothing.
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
     * A null list keeps the current one but still refreshes; a non-null list is stored by
     * reference, so the caller's later changes to it are seen here.
     */
    public void setData(List<GroupRecommendBean> mData) {
        if (mData != null) {
            this.mData = mData;
        }
        notifyDataSetChanged();
    }

    /**
     * Position must index mData; the bean is changed in place, and payload 1 routes the update to
     * onBindViewHolder's partial path instead of a full rebind.
     */
    public void setJoinData(int position) {
        mData.get(position).setJoin(true);
        mData.get(position).setState(GroupRecommendBean.STATE_SUCCESS);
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
            // The count is the size of the appended list, e.g. 20 rows plus 10 new ones notifies
            // positions 20 to 29.
            notifyItemRangeInserted(start, mData.size());
        }
    }

    public List<GroupRecommendBean> getList() {
        return mData;
    }

    /**
     * Collects the uuid of every bean not yet marked joined, in list order; an empty list gives an
     * empty result.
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
        // An empty or null list still reports one row so the placeholder appears: zero beans gives
        // a count of 1 with type UI_TYPE_EMPTY.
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
            // The layout position is read once at bind time and captured by the click handler
            // below; the first row hides its divider.
            final int position = this.getLayoutPosition();
            view_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            refreshUI(bean);
            tvGroupName.setText(bean.getName());
            GlideUtils.loadRoundCircleImage(context, bean.getAvatar(), ivHeadImg, 4.0F);
            // Names longer than ten characters are cut: a 12-character name with 30 members shows
            // its first ten characters plus "...(30)", while a 6-character name with 8 members
            // shows in full followed by "(8)".
            if (bean.getName().length() > 10) {
                tvGroupName.setText(bean.getName().substring(0, 10) + "...(" + bean.getMemberNum() + ")");
            } else {
                tvGroupName.setText(bean.getName() + "(" + bean.getMemberNum() + ")");
            }

            tvJoinGroup.setOnClickListener(view -> {
                // Only state 1 lets the tap through; rows in any other state, such as applied or
                // joined, ignore it.
                if (bean.getState() == 1) {
                    itemClickListener.itemClickData(bean, position);
                }

            });
        }

        /**
         * State 2 shows the applied text on a transparent background; state 3 selects the button
         * with the blue background and the joined text; any other state shows the outlined,
         * unselected join button.
         */
        private void refreshUI(GroupRecommendBean bean) {
            if (bean.getState() == 2) {
                tvJoinGroup.setText("已申请");
                tvJoinGroup.setBackgroundDrawable(AppApplication.getContext().getResources().getDrawable(R.color.transparent));
            } else {
                boolean isSelected = bean.getState() == 3;
                if (isSelected) {

                    tvJoinGroup.setBackgroundDrawable(AppApplication.getContext().getResources().getDrawable(R.drawable.bg_blue_3a74fe_4dp));
                } else {
                    tvJoinGroup.setBackgroundDrawable(AppApplication.getContext().getResources().getDrawable(R.drawable.bg_stroke_corner_color9_4));
                }
                tvJoinGroup.setSelected(isSelected);
                tvJoinGroup.setText(isSelected ? "已加入" : "加入群聊");
            }

        }

        public interface ItemClickListener {
            void itemClickData(GroupRecommendBean bean, int position);

        }
    }
}
