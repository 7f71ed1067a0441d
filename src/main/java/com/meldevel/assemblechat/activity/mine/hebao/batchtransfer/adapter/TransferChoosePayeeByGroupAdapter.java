/*
 * Lists group categories for choosing transfer payees. Each row shows a selector, a name and an
 * avatar, plus a count such as 已选择3人 when members of that group are chosen. Data arrives through
 * setDataList, which copies and refreshes, or setDataListNoNotify, which only copies and leaves
 * the refresh to the caller. Tapping a selector passes its position to the
 * TransferLabelManageEditCallback set with setClickCallback; the adapter changes no selection
 * state itself and reads isSelect and getSelectCount from the bean on each bind. The flag set by
 * setExpand limits how many rows getItemCount reports.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.RoleGroupListBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：通过群分组选择的页面adapter
 */
public class TransferChoosePayeeByGroupAdapter extends BaseAdapter {

    private static final int NO_DATA_STATUS = 1;
    private static final int HAVE_DATA_STATUS = 2;
    /**
     * Owned by the adapter. getDataList returns this live list, so edits made through it show
     * after the next refresh.
     */
    private List<RoleGroupListBean.RoleGroupListData> dataList = new ArrayList<>();
    /**
     * When true, getItemCount reports at most two rows, never more than the size of dataList.
     */
    private boolean isExpand;
    private TransferLabelManageEditCallback callback;


    /**
     * Must be set before any selector is tapped, because the click handler calls the callback
     * without a null check.
     */
    public void setClickCallback(TransferLabelManageEditCallback callback) {
        this.callback = callback;
    }

    /**
     * Changes only the flag, not the view. The RecyclerView sees the new row count only after the
     * caller triggers a refresh.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<RoleGroupListBean.RoleGroupListData> getDataList(){
        return dataList;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof EmptyHolder) {
            EmptyHolder mHolder = (EmptyHolder) holder;
            mHolder.bindDatas(R.mipmap.image_have_nothing, "暂无内容");
        } else if (holder instanceof ViewHolder) {
            final RoleGroupListBean.RoleGroupListData bean = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.iv_transfer_choose_group_selector.setSelected(bean.isSelect());
            viewHolder.tv_transfer_choose_group_title.setText(bean.getName());
            GlideUtils.loadRoundCircleImage(holder.itemView.getContext(),bean.getAvatar(), viewHolder.iv_transfer_choose_group_head,4f);
            // A zero count hides the label with GONE so it takes no space; a count of 3 shows
            // 已选择3人.
            if (bean.getSelectCount() == 0) {
                viewHolder.tv_transfer_choose_group_number.setVisibility(View.GONE);
            } else {
                viewHolder.tv_transfer_choose_group_number.setVisibility(View.VISIBLE);
                viewHolder.tv_transfer_choose_group_number.setText("已选择" + bean.getSelectCount() + "人");
            }
            // Only the selector icon reacts to taps, not the whole row.
            viewHolder.iv_transfer_choose_group_selector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onEdit(position);
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_DATA_STATUS) {
            return new EmptyHolder(parent);
        } else {
            return new ViewHolder(parent);
        }
    }


    @Override
    public int getItemCount() {
        if (isExpand) {
            // For example, five groups give two rows and one group gives one row.
            return Math.min(2, dataList.size());
        } else {
            // An empty list gives zero rows.
            return dataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return HAVE_DATA_STATUS;
    }

    public void setDataList(List<RoleGroupListBean.RoleGroupListData> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }
    /**
     * Copies like setDataList but sends no notification, so the caller must refresh the adapter
     * before the RecyclerView relies on the new size.
     */
    public void setDataListNoNotify(List<RoleGroupListBean.RoleGroupListData> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }


    public interface TransferLabelManageEditCallback {
        void onEdit(int position);
    }


    @BindLayout(R.layout.item_transfer_choose_payee_group)
    public static class ViewHolder extends BaseHolder {

        @BindView(R.id.ll_transfer_choose_group_root)
        private LinearLayoutCompat ll_transfer_choose_group_root;
        @BindView(R.id.iv_transfer_choose_group_selector)
        private ImageView iv_transfer_choose_group_selector;
        @BindView(R.id.iv_transfer_choose_group_head)
        private ImageView iv_transfer_choose_group_head;
        @BindView(R.id.tv_transfer_choose_group_title)
        private TextView tv_transfer_choose_group_title;
        @BindView(R.id.tv_transfer_choose_group_number)
        private TextView tv_transfer_choose_group_number;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
