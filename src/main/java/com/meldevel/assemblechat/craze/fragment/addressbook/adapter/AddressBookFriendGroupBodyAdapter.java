/*
 * Binds one contact cell inside a group grid: the avatar is loaded from the item's url, the name
 * is set as text, and a tap anywhere on the cell is passed to IBodyItemCallBack. The callback is
 * fixed at construction by the outer group adapter.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.AddressBookInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * 这是通讯录好友分组内部的适配器
 */
public class AddressBookFriendGroupBodyAdapter extends BaseQuickAdapter<AddressBookInfo, BaseViewHolder> {
    private IBodyItemCallBack iBodyItemCallBack;

    public AddressBookFriendGroupBodyAdapter(IBodyItemCallBack iBodyItemCallBack) {
        super(R.layout.item_addressbook_friend_group_body);
        this.iBodyItemCallBack = iBodyItemCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBookInfo addressBookInfo) {
        // A null item is skipped, so the recycled view keeps whatever it last showed.
        if (addressBookInfo == null) {
            return;
        }
        AppCompatImageView avatar = holder.getView(R.id.aiv_avatar);
        TextView name = holder.getView(R.id.tv_name);

        GlideUtils.loadRounCircleImageToAvatar(holder.itemView.getContext(), addressBookInfo.getUrl(), avatar, 4.0f);
        name.setText(addressBookInfo.getName());

        // The listener is replaced on every bind so that a recycled cell reports its current item;
        // a null callback turns taps into no-ops.
        holder.itemView.setOnClickListener(v -> {
            if (iBodyItemCallBack != null) {
                iBodyItemCallBack.onItemClick(addressBookInfo);
            }
        });
    }

    public interface IBodyItemCallBack {
        void onItemClick(AddressBookInfo info);
    }
}
