/*
 * Shows contacts grouped under a title letter, and each group row hosts a nested two-column grid
 * of its members bound by AddressBookFriendGroupBodyAdapter. The callback set here is handed to
 * every nested adapter, and getPositionWithLetter maps a letter to a group row so the list can
 * jump to it.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.AddressBookInfo;

/**
 * 这是通讯录好友分组的适配器，内部嵌套了好友分组内的适配器
 */
public class AddressBookFriendGroupAdapter extends BaseQuickAdapter<AddressBookInfo, BaseViewHolder> {
    private AddressBookFriendGroupBodyAdapter.IBodyItemCallBack iBodyItemCallBack;

    public AddressBookFriendGroupAdapter() {
        super(R.layout.item_addressbook_friend_group);
    }

    public void setiBodyItemCallBack(AddressBookFriendGroupBodyAdapter.IBodyItemCallBack iBodyItemCallBack) {
        this.iBodyItemCallBack = iBodyItemCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBookInfo addressBookInfo) {
        if (addressBookInfo == null) {
            return;
        }

        TextView itemLetter = holder.getView(R.id.tv_item_letter);
        RecyclerView bodyRV = holder.getView(R.id.rv_item_addressbook_friend_group);
        itemLetter.setText(addressBookInfo.getTitle());
        // A fresh inner adapter is built on each bind and captures the callback held at that
        // moment. setiBodyItemCallBack must therefore run before rows bind, because rows already
        // bound keep the earlier value.
        AddressBookFriendGroupBodyAdapter groupBodyAdapter = new AddressBookFriendGroupBodyAdapter(iBodyItemCallBack);
        bodyRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bodyRV.setAdapter(groupBodyAdapter);

        groupBodyAdapter.setList(addressBookInfo.getBody());
    }

    // 根据首字母，获取所在列表位置
    public int getPositionWithLetter(String letter) {
        // Takes the first group whose title equals the letter; since titles are dereferenced, each
        // must be non-null. With groups A, B and D, "B" gives 1 and "C" gives -1.
        AddressBookInfo targetItemInfo = getData().stream().filter(item -> item.getTitle().equals(letter)).findFirst().orElse(null);

        return targetItemInfo == null ? -1 : getData().indexOf(targetItemInfo);
    }
}
