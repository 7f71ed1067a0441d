/*
 * Shows friend-request records in a RecyclerView, each with avatar, nickname and an agreed or
 * refused label, grouped under a time header that appears only where the recency flag changes.
 * setData replaces the list and redraws every row. A long press on a row passes the record, the
 * row and a popup builder to the listener set by setItemLongClick.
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
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class AddFriendRecordAdapter extends BaseAdapter {
    Context context;
    private List<AddFriendRecord> beanList;
    ItemLongClickDelete longClickDelete;

    public AddFriendRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        AddFriendRecord bean = beanList.get(i);
        AddFriendRecordHolder friendRecordHolder = (AddFriendRecordHolder) baseHolder;
        // The first row always shows the header; a later row shows it only when isThreeDaysAgo
        // differs from the row above, so flags true, true, false give header, no header, header.
        // Both views are set in every branch because recycled holders keep their previous
        // visibility.
        if (i != 0) {
            if (bean.isThreeDaysAgo() == beanList.get(i - 1).isThreeDaysAgo()) {
                friendRecordHolder.tvTime.setVisibility(View.GONE);
                friendRecordHolder.viewThreedaysago2.setVisibility(View.VISIBLE);
            } else {
                friendRecordHolder.tvTime.setVisibility(View.VISIBLE);
                friendRecordHolder.viewThreedaysago2.setVisibility(View.GONE);
            }
        } else {
            friendRecordHolder.tvTime.setVisibility(View.VISIBLE);
            friendRecordHolder.viewThreedaysago2.setVisibility(View.GONE);
        }
        // A true flag is labelled "最近", a false one "三天前".
        if (bean.isThreeDaysAgo()) {
            friendRecordHolder.tvTime.setText("最近");
        } else {
            friendRecordHolder.tvTime.setText("三天前");
        }
        // Only status 1 reads as agreed; every other value shows refused.
        friendRecordHolder.tvAdd.setText(bean.status == 1?"已同意":"已拒绝");
        GlideUtils.loadRoundCircleImage(context, StringUtils.judgeNullStr(bean.avatar), friendRecordHolder.ivHead, 4);
        friendRecordHolder.tvUsername.setText(bean.nickname);
        // A new builder watching this row is made on every bind and handed to the long-press
        // listener with the record.
        XPopup.Builder dialogBuilder = new XPopup.Builder(context).watchView(friendRecordHolder.clThreedaysago2);
        // Returning true consumes the long press so no regular click follows; setItemLongClick
        // must be called before a long press, as the listener is used without a check.
        friendRecordHolder.clThreedaysago2.setOnLongClickListener((view) -> {
            longClickDelete.ItemDefault(bean, view, dialogBuilder);
            return true;
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddFriendRecordHolder(viewGroup);
    }

    public void setData(List<AddFriendRecord> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    @BindLayout(R.layout.item_newfriend_threedaysago2)
    public static class AddFriendRecordHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_item_time)
        public TextView tvTime;
        @BindView(R.id.iv_btn_item_recently_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_recently_username)
        public TextView tvUsername;
        @BindView(R.id.tv_btn_item_recently_add)
        public TextView tvAdd;
        @BindView(R.id.view_item_threedaysago2)
        public View viewThreedaysago2;
        @BindView(R.id.cl_item_threedaysago2)
        public ConstraintLayout clThreedaysago2;

        public AddFriendRecordHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemLongClick(ItemLongClickDelete longClickDelete) {
        this.longClickDelete = longClickDelete;
    }

    /**
     * 长按删除
     */
    public interface ItemLongClickDelete {
        void ItemDefault(AddFriendRecord bean, View view, XPopup.Builder dialogBuilder);
    }
}
