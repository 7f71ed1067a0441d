/*
 * Shows the payees of one batch transfer or collection record in a RecyclerView, with an avatar, a
 * name, a type text and an amount on each row. Callers fill it through initDatas, which replaces
 * the list, or addNewDatas, which appends a page, and both refresh the view. While the list is
 * empty, getItemCount reports one row and getItemViewType types it as empty, so a single
 * placeholder with the nothing-here image is shown instead of a blank list. The trading type given
 * to the constructor is passed to every row bind, and it decides the amount suffix.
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
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.BatchTransferRecordDetailBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.srt.holder.FooterHolder;
import com.meldevel.assemblechat.utils.DoubleUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量销售记录转账和收款详情Adapter
 *
 */
public class BatchTransferRecordDetailAdapter extends BaseAdapter {

    /**
     * Fixed at construction; it is only compared with 26 when an amount is formatted.
     */
    private int mTradingType;
    /**
     * Owned by the adapter. Callers' lists are copied in, so later changes to those lists show
     * only after initDatas or addNewDatas runs again.
     */
    private List<BatchTransferRecordDetailBean> mDatas = new ArrayList<>();
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_ITEM_Finish = 2;

    public BatchTransferRecordDetailAdapter(int tradingType) {
        mTradingType = tradingType;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {

        // Holders are matched by class because the placeholder row has no bean. mDatas is indexed
        // only on the item branch, which getItemViewType selects only when the list has entries.
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final Context mContext = viewHolder.mContext;
            final BatchTransferRecordDetailBean bean = mDatas.get(position);
            // A null entry skips the bind, so a recycled row keeps whatever it last displayed.
            if (bean != null) {
                viewHolder.bindDatas(bean, mTradingType);
            }
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.bindDatas();
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder mHolder = (EmptyHolder) holder;
            mHolder.bindDatas(R.mipmap.image_have_nothing, "暂无内容");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyHolder(parent);
        } else if (viewType == VIEW_TYPE_ITEM_Finish) {
            return new FooterHolder(parent);
        } else {
            return new ViewHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts one row so the placeholder can render. For example, 0
        // beans give 1 row and 7 beans give 7 rows.
        return null != mDatas && mDatas.size() != 0 ? mDatas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == mDatas || mDatas.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @BindLayout(R.layout.item_batch_transfer_collection)
    public static class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_type)
        public TextView tv_type;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.img_avatar)
        public ShapeableImageView img_avatar;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        /**
         * Uses the context that the constructor captured from the row view.
         */
        public void bindDatas(BatchTransferRecordDetailBean bean, int tradingType) {
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, bean.getAvatar(), img_avatar, 4.0f);
            tv_name.setText(bean.getName());
            tv_type.setText(bean.getTurnType());
            // The amount is held in hundredths and divided by 100.0 before formatting, so 12345
            // reaches DoubleUtil.DF as 123.45. The 元 suffix is appended only when the adapter's
            // trading type is 26.
            tv_money.setText(DoubleUtil.DF(bean.getMoney() / 100.0) + (tradingType == 26 ? "元" : ""));
        }
    }

    public void initDatas(List<BatchTransferRecordDetailBean> list) {
        // A null list keeps the current entries but still triggers a full refresh below.
        if (null != list) {
            mDatas.clear();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addNewDatas(List<BatchTransferRecordDetailBean> list) {
        int startPosition = mDatas.size();
        // The list must be non-null, since addAll is called on it directly.
        mDatas.addAll(list);
        // When the list was empty, the only row on screen was the placeholder, so a range insert
        // would not match the old count of one, and a full refresh replaces it. Otherwise, 20
        // existing beans plus 10 new ones notify 10 rows starting at position 20.
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    public BatchTransferRecordDetailBean getBeanByPosition(int position) {
        // Returns null only when the list is empty; otherwise it indexes directly, so position
        // must be below the list size.
        return null != mDatas && mDatas.size() != 0 ? mDatas.get(position) : null;
    }
}
