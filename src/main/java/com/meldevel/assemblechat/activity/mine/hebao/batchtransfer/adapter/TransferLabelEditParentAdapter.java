/*
 * Shows a list of groups, where each row shows a group name above a nested RecyclerView of that
 * group's children. The parent adapter holds the group list and one shared total. At bind time
 * each row's holder builds a fresh child adapter, hands it that total, and feeds it the group's
 * child list. setTotal does not refresh anything by itself, so it should be called before the rows
 * are bound or refreshed.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelEditBean;

import java.util.ArrayList;
import java.util.List;

// 批量转账编辑标签的
public class TransferLabelEditParentAdapter extends BaseAdapter {
    /**
     * Starts empty, so getItemCount is 0 until initDatas or addNewDatas supplies rows.
     */
    private List<TransferLabelEditBean> mDatas = new ArrayList<>();
    // 传给子列表适配器的总数
    public int total;

    /**
     * Rows that are already bound keep the old total until they are bound again.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        // 数据和UI在这绑定
        ViewHolder mHolder = (ViewHolder) holder;
        Context mContext = mHolder.mContext;
        // 获取实体数据
        final TransferLabelEditBean mData = mDatas.get(position);
        // 开始绑定布局
        if (mData != null) {
            // A null entry skips binding, so a recycled row keeps whatever it showed before.
            mHolder.bindDatas(mData, total);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A null argument keeps the current list but still refreshes. A non-null list is stored by
     * reference, not copied.
     */
    public void initDatas(List<TransferLabelEditBean> datas) {
        if (datas != null) {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public List<TransferLabelEditBean> getmDatas() {
        return mDatas;
    }

    /**
     * Adds to the same list object that initDatas stored and announces only the new range. For
     * example, with 3 rows and 2 new items it reports 2 items inserted at position 3.
     */
    public void addNewDatas(List<TransferLabelEditBean> datas) {
        int currentCount = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(currentCount, datas.size());
    }

    /**
     * Returns null only when the list is empty. Otherwise the position is not range-checked before
     * get.
     */
    public TransferLabelEditBean getBeanByPosition(int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return null;
        }
        return mDatas.get(position);
    }


    @BindLayout(R.layout.item_transfer_label_edit_parent)
    public static class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_group_name)
        public TextView tv_group_name;

        @BindView(R.id.recyclerview)
        public RecyclerView recyclerview;


        private TransferLabelEditAdapter mAdapter;

        private Context mContext;

        /**
         * 进行初始化一些东西
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        /**
         * 往布局中添加数据，并为子列表创建适配器
         */
        public void bindDatas(final TransferLabelEditBean mData, int total) {
            tv_group_name.setText(mData.getGroupName());
            // A new child adapter is made on every bind, so nothing carries over between recycled
            // rows. The total is set before initDatas so child rows see it when they bind.
            mAdapter = new TransferLabelEditAdapter(mData);
            mAdapter.setTotal(total);
            recyclerview.setAdapter(mAdapter);
            mAdapter.initDatas(mData.getChildList());
        }
    }
}
