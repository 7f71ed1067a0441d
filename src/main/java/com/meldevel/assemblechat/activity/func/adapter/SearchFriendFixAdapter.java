/*
 * Lists friend search results, each with an add-friend button. Changes use partial refresh:
 * setAddFriendData marks one item as added and notifies with payload 1. The onBindViewHolder
 * override then reruns only refreshUI on that holder instead of a full bind. Full binds go through
 * customBindViewHolder to bindData, which fills every view and wires the avatar and add-button
 * listeners. The who value given at construction is handed back unchanged with every
 * clickAddFriend call.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SearchFriendFixBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class SearchFriendFixAdapter extends BaseAdapter {

    private SearchFriendFixHolder.ItemClickListener clickListener;
    private List<SearchFriendFixBean> fixBeans;
    /**
     * Only stored and forwarded through bindData to clickAddFriend; the adapter never reads it
     * otherwise.
     */
    private int who;

    public SearchFriendFixAdapter(SearchFriendFixHolder.ItemClickListener clickListener, int who) {
        this.clickListener = clickListener;
        this.who = who;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. The first payload is cast to Integer, and only
        // the value 1 triggers the partial update; any other payload value leaves the row
        // untouched.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else if ((Integer) payloads.get(0) == 1) {
            if (holder instanceof SearchFriendFixHolder) {
                SearchFriendFixBean fixBean = fixBeans.get(position);
                ((SearchFriendFixHolder) holder).refreshUI(fixBean);
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof SearchFriendFixHolder) {
            SearchFriendFixBean fixBean = fixBeans.get(position);
            ((SearchFriendFixHolder) holder).bindData(fixBean, clickListener, who);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchFriendFixHolder(viewGroup);
    }

    public void setData(List<SearchFriendFixBean> data) {
        // A null argument keeps the current list, but every row is still redrawn.
        if (data != null)
            this.fixBeans = data;
        notifyDataSetChanged();
    }

    /**
     * p must be a valid index into a list already given by setData. The payload 1 matches the
     * check in onBindViewHolder, so only the button's label and selected state change, and the
     * avatar is not reloaded.
     */
    public void setAddFriendData(int p) {
        fixBeans.get(p).setAdded(true);
        notifyItemChanged(p, 1);
    }

    @Override
    public int getItemCount() {
        return fixBeans != null ? fixBeans.size() : 0;
    }


    @BindLayout(R.layout.item_searchfriend_bottom)
    public static class SearchFriendFixHolder extends BaseHolder {

        @BindView(R.id.view_line)
        public View view_line;
        @BindView(R.id.fl_item_searchfriend_userHead)
        public FrameLayout flUserHead;
        @BindView(R.id.iv_item_searchfriend_headImage)
        public ImageView ivHeadImage;
        @BindView(R.id.tv_item_searchfriend_userName)
        public TextView tvUserName;
        @BindView(R.id.iv_item_searchfriend_gender)
        public ImageView ivGender;
        @BindView(R.id.tv_item_searchfriend_city)
        public TextView tvCity;
        @BindView(R.id.tv_item_searchfriend_addfriend)
        public TextView tvAddfriend;

        private ItemClickListener itemClickListener;

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * the context is read.
         */
        private Context context = itemView.getContext();

        public SearchFriendFixHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindData(SearchFriendFixBean fixBean, ItemClickListener itemClickListener, int who) {
            this.itemClickListener = itemClickListener;
            // The position read here is captured by the add-button listener, so clickAddFriend
            // reports the row's layout position as of this bind.
            int position = getLayoutPosition();
            refreshUI(fixBean);
            // The first row hides its separator line.
            view_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The gender icon is selected for any gender value other than 2, and unselected only
            // for 2.
            ivGender.setSelected(fixBean.getGender() != 2);
            GlideUtils.loadRounCircleImageToAvatar(context, fixBean.getImg(),
                    ivHeadImage, 4);
            tvUserName.setText(fixBean.getName());
            tvCity.setText(fixBean.getCity());

            ivHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchFriendFixHolder.this.itemClickListener.clickUserHead(fixBean);
                }
            });

            tvAddfriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once an item is marked added, taps on its button are ignored. After
                    // setAddFriendData, the button both reads as added and stops calling the
                    // listener.
                    if (!fixBean.isAdded()) {
                        SearchFriendFixHolder.this.itemClickListener.clickAddFriend(fixBean, position, who);
                    }
                }
            });

        }

        /**
         * The selected state and the label both follow isAdded: "已添加" (added) or "添加好友" (add
         * friend). Both the full bind and the payload-1 path call this, so the two always agree.
         */
        private void refreshUI(SearchFriendFixBean bean) {
            tvAddfriend.setSelected(bean.isAdded());
            tvAddfriend.setText(bean.isAdded() ? "已添加" : "添加好友");
        }

        public interface ItemClickListener {

            void clickUserHead(SearchFriendFixBean recentlyData);

            void clickAddFriend(SearchFriendFixBean recentlyData, int position, int who);

        }
    }
}
