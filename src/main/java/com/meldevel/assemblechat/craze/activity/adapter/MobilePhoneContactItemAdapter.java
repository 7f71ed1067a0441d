/*
 * Shows a flat list of AddressBookInfo contacts, one layout per row, with a name, a rounded avatar
 * loaded through GlideUtils, and one of two status buttons. Which button shows depends only on the
 * row's position in the list, not on any field of the contact.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.AddressBookInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * 手机通讯录Item适配器
 */
public class MobilePhoneContactItemAdapter extends BaseQuickAdapter<AddressBookInfo, BaseViewHolder> {

    public MobilePhoneContactItemAdapter() {
        super(R.layout.item_mobile_phone_contact_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBookInfo item) {
        TextView tvName = holder.findView(R.id.tv_item_uploadaddress_username);
        TextView tvAdded = holder.findView(R.id.tv_btn_uploadaddress_added);
        TextView tvAdd = holder.findView(R.id.tv_btn_uploadaddress_add);
        tvName.setText(item.getName());

        GlideUtils.loadRounCircleImageToAvatar(holder.itemView.getContext(), item.getUrl(), (ImageView) holder.getView(R.id.iv_item_uploadaddress_head), 4f);

        // Odd positions show the add button and even positions show the added label. For example,
        // position 3 gives 3 % 2 == 1, so add is visible and added is hidden.
        tvAdded.setVisibility(getItemPosition(item) % 2 == 1 ? View.GONE : View.VISIBLE);
        tvAdd.setVisibility(getItemPosition(item) % 2 == 1 ? View.VISIBLE : View.GONE);
    }
}
