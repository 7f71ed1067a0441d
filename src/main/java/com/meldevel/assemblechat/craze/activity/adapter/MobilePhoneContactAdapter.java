/*
 * Binds a mixed list of Phone2JuxinInfo rows into a RecyclerView. Item type 0 draws a section
 * header with a title, and type 1 draws a contact row with an avatar, a name, and either an add
 * button or a status tip. A tap on the add button is passed to the ItemCallBack set through
 * setItemCallBack. getPositionWithLetter finds the list index of the row whose title matches a
 * letter, so a letter index can scroll the list to that section.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.Phone2JuxinInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * 手机通讯录适配器
 */
public class MobilePhoneContactAdapter extends BaseMultiItemQuickAdapter<Phone2JuxinInfo, BaseViewHolder> {

    public MobilePhoneContactAdapter() {
        // The type numbers must match what Phone2JuxinInfo.getItemType returns; convert only draws
        // these two types.
        addItemType(0, R.layout.item_addressbook_phone_2_juxin_account_head);
        addItemType(1, R.layout.item_addressbook_phone_2_juxin_account_body);
    }

    public interface ItemCallBack {
        void OnItemClick(Phone2JuxinInfo phone2JuxinInfo);
    }

    /**
     * The callback is read when the button is tapped, not when the row is bound, so setting it
     * after rows are shown still takes effect.
     */
    private ItemCallBack mItemCallBack;

    public void setItemCallBack(ItemCallBack itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Phone2JuxinInfo item) {
        if (item.getItemType() == 0) {
            // 头部
            TextView tvTitle = holder.findView(R.id.tv_item_head_title);
            tvTitle.setText(item.getTitle());
        } else if (item.getItemType() == 1) {
            // 内容
            AppCompatImageView aivAvatar = holder.getView(R.id.aiv_item_body_avatar);
            TextView tvName = holder.getView(R.id.tv_item_body_name);
            TextView tvBtnAdd = holder.getView(R.id.tv_btn_item_body_add);
            TextView tvTip = holder.getView(R.id.tv_btn_item_body_state_tip);

            GlideUtils.loadRounCircleImageToAvatar(getContext(), item.getAvatar(), aivAvatar, 4f);
            tvName.setText(item.getShowName());
            // Exactly one of the button and the tip is shown: a friend gets the tip, and anyone
            // else gets the add button.
            tvBtnAdd.setVisibility(item.isFriend() ? View.GONE : View.VISIBLE);
            tvTip.setVisibility(item.isFriend() ? View.VISIBLE : View.GONE);

            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            tvBtnAdd.setOnClickListener(v -> {
                if (mItemCallBack != null) {
                    mItemCallBack.OnItemClick(item);
                }
            });
        }
    }


    /**
     * 根据字母获取在列表中的下标
     * @param letter 字母
     * @return 下标
     */
    public int getPositionWithLetter(String letter){
        // The first row whose title equals the letter wins, so with duplicate titles the earliest
        // is used. For example, with data [head "A", body, head "B"], the letter "B" gives 2.
        Phone2JuxinInfo focusInfo = getData().stream().filter(e -> e.getTitle().equals(letter)).findFirst().orElse(null);
        if(focusInfo == null){
            // -1 means no row carries this letter, and the caller must check for it before
            // scrolling.
            return -1;
        }
        return getData().indexOf(focusInfo);
    }
}
