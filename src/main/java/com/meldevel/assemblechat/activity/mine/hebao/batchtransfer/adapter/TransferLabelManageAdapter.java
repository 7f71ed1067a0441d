/*
 * Lists labels, each row showing its selected state and a title made of the name and the size,
 * with an edit button that reports the row position to a callback. When the list is empty,
 * getItemCount reports one row and getItemViewType marks it as NO_DATA_STATUS, so
 * onCreateViewHolder builds an EmptyHolder placeholder in its place. setDataList copies the given
 * items into the adapter's own list and refreshes everything.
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
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferlabelBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

public class TransferLabelManageAdapter extends BaseAdapter {
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder checks them.
     */
    private static final int NO_DATA_STATUS = 1;
    private static final int HAVE_DATA_STATUS = 2;
    /**
     * Must be set through setClickCallback before any edit button is tapped, because onClick calls
     * it directly.
     */
    private TransferLabelManageEditCallback callback;
    private List<TransferlabelBean> dataList = new ArrayList<>();

    public void setClickCallback(TransferLabelManageEditCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the adapter's own list, so changes made through it are not followed by any notify
     * call.
     */
    public List<TransferlabelBean> getDataList() {
        return dataList;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder,
                                     final int position) {
        if (holder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.bindDatas(R.mipmap.image_have_nothing, "暂无内容");
        } else if (holder instanceof ViewHolder) {
            TransferlabelBean item = dataList.get(position);


            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.iv_transfer_label_manage_selector.setSelected(item.isSelect());
            // For example, a label named "Team" with size 5 shows "Team （5）", using full-width
            // parentheses.
            viewHolder.tv_transfer_label_manage_title.setText(item.getLabelName() + " （" + item.getLabelSize() + "）");

            viewHolder.btn_transfer_label_manage_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    callback.onEdit(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than NO_DATA_STATUS gets a label row.
        if (viewType == NO_DATA_STATUS) {
            return new EmptyHolder(parent);
        } else {
            return new TransferLabelManageAdapter.ViewHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row, so the placeholder can be shown. For example, an
        // empty list gives 1 item of type NO_DATA_STATUS.
        if (dataList == null || dataList.size() == 0) {
            return 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return NO_DATA_STATUS;
        } else {
            return HAVE_DATA_STATUS;
        }
    }


    /**
     * Clears and then copies, so the caller's list is not kept. Passing the list from getDataList
     * would clear it first and leave the adapter empty.
     */
    public void setDataList(List<TransferlabelBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the adapter, to react to the edit button of a row.
     */
    public interface TransferLabelManageEditCallback {
        void onEdit(int position);
    }

    @BindLayout(R.layout.item_transfer_label_manage)
    public static class ViewHolder extends BaseHolder {

        @BindView(R.id.iv_transfer_label_manage_selector)
        private ImageView iv_transfer_label_manage_selector;

        @BindView(R.id.ll_transfer_label_manage_root)
        private LinearLayoutCompat ll_transfer_label_manage_root;

        @BindView(R.id.btn_transfer_label_manage_edit)
        private ImageView btn_transfer_label_manage_edit;

        @BindView(R.id.tv_transfer_label_manage_title)
        private TextView tv_transfer_label_manage_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
