/*
 * Lists contacts under initial-letter headers. Each row shows an avatar, the nickname followed by
 * a type name, and either an added label or an add button. Rows for non-friends are clickable and
 * pass the account to the listener set by setItemClick; friends' rows have no click action.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class HomePageAdapter extends BaseAdapter {
    private Context context;
    List<HomePageBean> beanList;
    private ItemClickAddFriend itemClick;

    public HomePageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if (baseHolder instanceof HomePageHolder) {
            HomePageBean bean = beanList.get(i);
            // The first row always shows its initial and hides the separator view. Later rows show
            // the separator and show the initial only when it differs from the row above, so
            // initials A, A, B give shown, hidden, shown. The list must be sorted by initial for
            // this to group rows.
            if (i != 0) {
                if (bean.initial.equals(beanList.get(i - 1).initial)) {
                    ((HomePageHolder) baseHolder).tvInitial.setVisibility(View.GONE);
                } else {
                    ((HomePageHolder) baseHolder).tvInitial.setVisibility(View.VISIBLE);
                    ((HomePageHolder) baseHolder).tvInitial.setText(bean.initial);
                }
                ((HomePageHolder) baseHolder).viewUploadaddress.setVisibility(View.VISIBLE);
            } else {
                ((HomePageHolder) baseHolder).tvInitial.setVisibility(View.VISIBLE);
                ((HomePageHolder) baseHolder).viewUploadaddress.setVisibility(View.GONE);
                ((HomePageHolder) baseHolder).tvInitial.setText(bean.initial);
            }

            // isFriends equal to 1 means already a friend. The click listener is cleared in that
            // case because holders are recycled and would otherwise keep a listener from a
            // non-friend row.
            if (bean.isFriends == 1) {
                ((HomePageHolder) baseHolder).tvAdded.setVisibility(View.VISIBLE);
                ((HomePageHolder) baseHolder).tvAdd.setVisibility(View.GONE);
                ((HomePageHolder) baseHolder).clUploadaddress.setOnClickListener(null);
            } else {
                ((HomePageHolder) baseHolder).tvAdded.setVisibility(View.GONE);
                ((HomePageHolder) baseHolder).tvAdd.setVisibility(View.VISIBLE);
                ((HomePageHolder) baseHolder).clUploadaddress.setOnClickListener((view) -> {
                    // Captures this row's bean, so the account sent is the one bound now.
                    itemClick.AddFriend(bean.account);
                });
            }
            GlideUtils.loadRoundCircleImage(context, bean.avatar, ((HomePageHolder) baseHolder).ivHead, 2);
            ((HomePageHolder) baseHolder).tvUsername.setText(bean.nickName + bean.getTypeName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomePageHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<HomePageBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_addressbook_lookaddress)
    public static class HomePageHolder extends BaseHolder {
        @BindView(R.id.tv_item_uploadaddress_initial)
        public TextView tvInitial;
        @BindView(R.id.view_item_uploadaddress)
        public View viewUploadaddress;
        @BindView(R.id.iv_item_uploadaddress_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_uploadaddress_username)
        public TextView tvUsername;
        @BindView(R.id.tv_btn_uploadaddress_added)
        public TextView tvAdded;
        @BindView(R.id.tv_btn_uploadaddress_add)
        public TextView tvAdd;
        @BindView(R.id.cl_item_uploadaddress)
        public ConstraintLayout clUploadaddress;

        public HomePageHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemClick(ItemClickAddFriend itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickAddFriend {
        void AddFriend(String account);
    }
}
