/*
 * Lists share entries in a RecyclerView, with each row showing the remaining share count and an
 * expiry date formatted as yyyy-MM-dd. setData swaps in the list and refreshes it.
 * customBindViewHolder fills each row and sends taps on a row's bottom area to the OnItemClick set
 * through setItemClickListener. notifyWithLimitItemNumb caps the list's height at a given number
 * of rows. The listener has to be set before any bottom area is tapped, because the click handler
 * calls it directly.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.DisplayUtil;

import java.util.List;

public class CloseDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference from setData; null means the list has no rows.
     */
    private List<ShareCloseDataBean.GiveListDTO> mList;
    private OnItemClick itemClickListener;

    public CloseDataAdapter (Context context){
        mContext = context;
    }

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CloseDataAdapter.CloseDataViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Reporting zero for a null list keeps the bind code from ever reading mList while it is
        // null.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<ShareCloseDataBean.GiveListDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void customBindViewHolder(@NonNull BaseHolder holder, int position) {
        CloseDataViewHolder averyViewHolder = (CloseDataViewHolder) holder;
        //隐藏区域 第一行的状态
        averyViewHolder.llTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ShareCloseDataBean.GiveListDTO bean = mList.get(position);
        // A null entry leaves the count, date and click handler from the holder's previous binding
        // in place; only the top area is updated.
        if (bean != null) {
            //剩余份数
            String count = bean.getRemainShareNum();
            averyViewHolder.tv_close_count.setText(count);
            //到期日期
            String closeTime = TextUtils.isEmpty(bean.getExpireTime()) ? "1900-01-01" : bean.getExpireTime();
            String date = DateUtil.conversionTime(closeTime, "yyyy-MM-dd");
            averyViewHolder.tv_close_date.setText(date);
            // The lambda captures this row's bean, so each rebind points the click at the entry
            // now shown.
            averyViewHolder.llBottom.setOnClickListener(view -> {
                itemClickListener.onItemClick(bean);
            });

        }
    }

    /**
     * 限制最多显示的条数
     *
     * @param limitItemNumb
     */
    public void notifyWithLimitItemNumb(int limitItemNumb, int itemHeightDp, RecyclerView lst) {
        //限制展示高度
        ViewGroup.LayoutParams params = lst.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Worked example: with a limit of 3 and 2 items the height wraps its content; with 3 or
        // more items and 50dp rows it is fixed at three times dip2px(50).
        if (getItemCount() < limitItemNumb) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = DisplayUtil.dip2px(lst.getContext(), itemHeightDp) * limitItemNumb;
        }
        lst.setLayoutParams(params);
        // Refreshes the rows after the height change.
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_share_total_closures)
    public static class CloseDataViewHolder extends BaseHolder {
        @BindView(R.id.tv_item_my_sealedquantity)
        public TextView tv_close_count;

        @BindView(R.id.tv_item_my_unlockdate)
        public TextView tv_close_date;

        @BindView(R.id.ll_item_my_top)
        public LinearLayout llTop;

        @BindView(R.id.ll_item_my_bottom)
        public LinearLayout llBottom;

        public CloseDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the entry whose bottom area was tapped.
     */
    public interface OnItemClick {
        void onItemClick(ShareCloseDataBean.GiveListDTO bean);
    }
}
