/*
 * Binds a list of contact entries into RecyclerView rows. A section letter is shown only on the
 * first row of each run of equal sort letters, and the bottom divider is hidden on the last row.
 * setData replaces the list reference and redraws every row, and getItemCount reports zero until a
 * list arrives. Tapping a row passes that entry's account string to the ItemClickFriend listener,
 * which is called without a null check and so is expected to be set through setItemClick before
 * rows can be tapped.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class MailListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied. The letter headers compare each row only with the row above
     * it, so entries must already be ordered with equal sort letters next to each other; otherwise
     * one letter would get several headers.
     */
    List<ImUserInfoBean> mailListBeanList;
    private ItemClickFriend itemClick;


    public MailListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MailListHolder) {
            ImUserInfoBean mailListBean = mailListBeanList.get(position);
            // For letters A, A, B: position 0 always shows "A", position 1 hides its header
            // because it matches position 0, and position 2 shows "B". Each branch sets visibility
            // explicitly, because recycled holders keep the state of their last bind.
            if (position != 0) {
                if (mailListBean.getSortLetters().equals(mailListBeanList.get(position - 1).getSortLetters())) {
                    ((MailListHolder) holder).tvLetter.setVisibility(View.GONE);
                } else {
                    ((MailListHolder) holder).tvLetter.setVisibility(View.VISIBLE);
                    ((MailListHolder) holder).tvLetter.setText(mailListBean.getSortLetters());
                }
            } else {
                ((MailListHolder) holder).tvLetter.setVisibility(View.VISIBLE);
                ((MailListHolder) holder).tvLetter.setText(mailListBean.getSortLetters());
            }
            // In a one-item list, position 0 both shows its letter and hides the divider, since it
            // is also the last row.
            if (position == mailListBeanList.size() - 1) {
                ((MailListHolder) holder).viewBottom.setVisibility(View.GONE);
            } else {
                ((MailListHolder) holder).viewBottom.setVisibility(View.VISIBLE);
            }
            GlideUtils.loadRounCircleImageToAvatar(mContext, mailListBean.getAvatar(), ((MailListHolder) holder).ivHead, 2);
            ((MailListHolder) holder).tvUsername.setText(mailListBean.showName());

            //查看好友详情
            ((MailListHolder) holder).clUser.setOnClickListener(view -> {
                // Only the account string is reported, not the whole bean.
                itemClick.ItemFriend(mailListBean.getAccount());
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MailListHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so nothing is bound before the first setData call.
        return mailListBeanList != null ? mailListBeanList.size() : 0;
    }

    public void setData(List<ImUserInfoBean> data) {
        this.mailListBeanList = data;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClickFriend clickFriend) {
        this.itemClick = clickFriend;
    }

    public interface ItemClickFriend {
        void ItemFriend(String account);
    }


    @BindLayout(R.layout.item_notmember_main)
    public static class MailListHolder extends BaseHolder {
        @BindView(R.id.tv_item_main_letter)
        public TextView tvLetter;
        @BindView(R.id.cl_btn_item_user)
        public ConstraintLayout clUser;
        @BindView(R.id.iv_item_user_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        public TextView tvUsername;
        @BindView(R.id.view_user_bottom)
        public View viewBottom;


        public MailListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
