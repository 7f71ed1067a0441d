/*
 * Lists entries of a share-data response, each showing its remaining share count and expiry date
 * as yyyy-MM-dd. Only the first row shows the top block, and a tap on a row's bottom area passes
 * that entry to the click listener.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.List;

public class CloseDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    private List<ShareCloseDataBean.GiveListDTO> mList;
    private CloseDataAdapter.OnItemClick itemClickListener;

    public interface OnItemClick {
        void onItemClick(ShareCloseDataBean.GiveListDTO item);
    }

    public void setItemClickListener(CloseDataAdapter.OnItemClick listener) {
        itemClickListener = listener;
    }

    public CloseDataAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CloseDataViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the given list itself and redraws all rows.
     */
    public void setData(List<ShareCloseDataBean.GiveListDTO> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void customBindViewHolder(BaseAdapter.BaseHolder holder, int position) {
        CloseDataViewHolder mHolder = (CloseDataViewHolder) holder;

        // Set on every bind, shown at position 0 and hidden elsewhere, so a recycled view does not
        // keep the top block.
        mHolder.llTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        ShareCloseDataBean.GiveListDTO bean = mList.get(position);
        // A null entry leaves the count, the date and the click handler as the recycled view last
        // had them.
        if (bean != null) {
            String remainShareNum = bean.getRemainShareNum();
            mHolder.tv_close_count.setText(remainShareNum);

            // A null or empty expiry time is replaced by "1900-01-01" before formatting, so the
            // conversion always gets a date string.
            String conversionTime = DateUtil.conversionTime(TextUtils.isEmpty(bean.getExpireTime()) ? "1900-01-01" : bean.getExpireTime(), "yyyy-MM-dd");
            mHolder.tv_close_date.setText(conversionTime);


            // Passes the entry itself rather than its position.
            mHolder.llBottom.setOnClickListener(v -> itemClickListener.onItemClick(bean));
        }
    }

    @BindLayout(R.layout.item_shared_my)
    public static class CloseDataViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.ll_item_my_top)
        public LinearLayout llTop;

        @BindView(R.id.ll_item_my_bottom)
        public LinearLayout llBottom;

        @BindView(R.id.tv_item_my_unlockdate)
        public TextView tv_close_date;

        @BindView(R.id.tv_item_my_sealedquantity)
        public TextView tv_close_count;


        public CloseDataViewHolder(View itemView) {
            super(itemView);


        }
    }
}
