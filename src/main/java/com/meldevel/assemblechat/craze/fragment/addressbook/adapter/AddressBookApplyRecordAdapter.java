/*
 * Binds a two-type list of friend-request records: header rows show only a title, while body rows
 * show an avatar, a name, and either accept and refuse buttons or a status text. Button taps go to
 * the OnItemClickInterface set through setItemClickInterface, so the hosting screen decides what
 * accepting or refusing does.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.NewFriendRecordInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class AddressBookApplyRecordAdapter extends BaseMultiItemQuickAdapter<NewFriendRecordInfo, BaseViewHolder> {
    /**
     * Listener for the add and refuse buttons, and it may be null, which makes taps do nothing.
     * The click lambdas read this field when tapped, not when bound, so setting it late still
     * reaches rows already on screen.
     */
    private OnItemClickInterface mInterface;

    public AddressBookApplyRecordAdapter() {
        super();
        // 角标为0代表是头布局，为1代表是界面内容类型布局
        addItemType(0, R.layout.item_addressbook_newfriend_record_applay_head);
        addItemType(1, R.layout.item_addressbook_newfriend_record_applay_body);
    }

    public void setItemClickInterface(OnItemClickInterface iface) {
        this.mInterface = iface;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewFriendRecordInfo info) {
        // Item type 0 is bound as a header; any other type value is bound as a body row.
        if (info.getItemType() == 0) {
            TextView itemHeadTitle = holder.getView(R.id.tv_item_head_title);
            itemHeadTitle.setText(info.getTitle());
        } else {
            AppCompatImageView avatar = holder.getView(R.id.aiv_item_body_avatar);
            TextView name = holder.getView(R.id.tv_item_body_name);
            TextView addBtn = holder.getView(R.id.tv_btn_item_body_add);
            TextView refuseBtn = holder.getView(R.id.tv_btn_item_body_refuse);
            TextView textState = holder.getView(R.id.tv_btn_item_body_state_tip);
            TextView tvNoData = holder.getView(R.id.tv_have_no_data); // 是最后一项时，显示暂无数据

            GlideUtils.loadRounCircleImageToAvatar(getContext(), info.getAvatar(), avatar, 4.0f);
            name.setText(info.getName());
            textState.setText(info.getStatusTip());
            // isShowBtn switches the row between pending mode, with both buttons and no state
            // text, and settled mode, with the state text only.
            addBtn.setVisibility(info.isShowBtn() ? View.VISIBLE : View.GONE);
            refuseBtn.setVisibility(info.isShowBtn() ? View.VISIBLE : View.GONE);
            textState.setVisibility(info.isShowBtn() ? View.GONE : View.VISIBLE);
            addBtn.setOnClickListener(v -> {
                if (mInterface != null) {
                    mInterface.onAddBtn(info);
                }
            });
            refuseBtn.setOnClickListener(v -> {
                if (mInterface != null) {
                    mInterface.onRefuse(info);
                }
            });
            // The no-data text shows only on a body row whose position equals size minus one. With
            // five items, only position 4 shows it, and every other row hides it so recycled views
            // do not keep it.
            tvNoData.setVisibility(getItemPosition(info) == getData().size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public long getItemId(int i) {
        return getData().get(i).hashCode();
    }

    public interface OnItemClickInterface {
        void onAddBtn(NewFriendRecordInfo info);
        void onRefuse(NewFriendRecordInfo info);
    }
}
