/*
 * Lists exact-search results, each showing an avatar, the nickname followed by the type name, and
 * an add marker for non-friends. Tapping a row passes its bean to the callback given at
 * construction.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class SearchAddFriendAdapter extends BaseQuickAdapter<PreciseSearchBean, BaseViewHolder> {

    private ClickUserInfoCallBack clickUserInfoCallBack;

    public SearchAddFriendAdapter(ClickUserInfoCallBack clickUserInfoCallBack) {
        super(R.layout.item_search_friend);
        this.clickUserInfoCallBack = clickUserInfoCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PreciseSearchBean item) {
        GlideUtils.loadRoundCircleImage(getContext(),item.getAvatar(),(ImageView) holder.getView(R.id.img_avatar),4.0f);
        // The two strings are joined with no separator, so "A" and "B" give "AB".
        holder.setText(R.id.tv_title,item.getNickName() + item.getTypeName());
        // The marker is hidden only when getIsFriends() equals 1, and any other value, including
        // 0, shows it. BaseViewHolder.setVisible hides with INVISIBLE, so the marker's space stays
        // reserved.
        holder.setVisible(R.id.tv_add,item.getIsFriends()==1?false:true);
        holder.itemView.setOnClickListener(v -> {
            if (clickUserInfoCallBack != null){
                clickUserInfoCallBack.onItemClick(item);
            }
        });
    }

    public interface ClickUserInfoCallBack{
        void onItemClick(PreciseSearchBean info);
    }
}
