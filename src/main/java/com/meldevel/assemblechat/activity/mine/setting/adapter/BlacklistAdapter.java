/*
 * Binds blacklisted users to rows showing avatar and display name, with a letter header above the
 * first row of each letter group. Groups come from comparing each item's sortLetters with the item
 * before it, so equal letters must already be adjacent in the list. Tapping a row passes that
 * user's account to the ItemClickBlackFriend listener set through setItemClick.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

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
import com.meldevel.assemblechat.entity.BlackListBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BlacklistAdapter extends BaseAdapter {

    /**
     * Starts empty so getItemCount works before setData, which replaces it with the caller's list.
     */
    private List<BlackListBean> mList = new ArrayList<>();
    private Context mContext;

    public BlacklistAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BlacklisHolder) {
            BlackListBean bean = mList.get(position);
            BlacklisHolder blacklisHolder = (BlacklisHolder) holder;
            // Position 0 always shows its letter. Later rows show theirs only when it differs from
            // the previous row's, so letters A, A, B put headers on rows 0 and 2 only.
            if (position == 0) {
                //显示Letter
                blacklisHolder.tvLetter.setVisibility(View.VISIBLE);
                blacklisHolder.tvLetter.setText(bean.sortLetters);
            } else {
                //判断当前letter 是否相同
                String preLetter = mList.get(position - 1).sortLetters;
                String letter = bean.sortLetters;
                if (letter.equals(preLetter)) { // 相同 letter
                    // 不显示 TextView
                    blacklisHolder.tvLetter.setVisibility(View.GONE);
                } else {
                    // 显示 TextView
                    blacklisHolder.tvLetter.setVisibility(View.VISIBLE);
                    blacklisHolder.tvLetter.setText(bean.sortLetters);
                }
            }
            // The bottom divider is hidden on the last row only.
            if(position==mList.size()-1){
                blacklisHolder.viewBottom.setVisibility(View.GONE);
            }else{
                blacklisHolder.viewBottom.setVisibility(View.VISIBLE);
            }

            GlideUtils.loadRoundCircleImage(mContext, bean.avatar, blacklisHolder.ivHead,2f);
            blacklisHolder.tvUsername.setText(bean.showName());

            // itemClick must be set before any row is tapped, because the lambda calls it
            // directly.
            blacklisHolder.clUser.setOnClickListener((v)->{
                itemClick.ItemBlackFriend(bean.account);
            });

        }
    }

    /**
     * Keeps the given list by reference and redraws every row; a null list yields zero rows.
     */
    public void setData(List<BlackListBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlacklisHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @BindLayout(R.layout.item_notmember_main)
    public static class BlacklisHolder extends BaseHolder {

        @BindView(R.id.tv_item_main_letter)
        public TextView tvLetter;
        @BindView(R.id.iv_item_user_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        public TextView tvUsername;
        @BindView(R.id.cl_btn_item_user)
        public ConstraintLayout clUser;

        @BindView(R.id.view_user_bottom)
        public View viewBottom;

        public BlacklisHolder(View itemView) {
            super(itemView);
        }
    }

    public ItemClickBlackFriend itemClick;

    public void setItemClick(ItemClickBlackFriend onItemClick) {
        this.itemClick = onItemClick;
    }

    /**
     * Receives the account of the tapped row.
     */
    public interface ItemClickBlackFriend {
        void ItemBlackFriend(String account);
    }
}
