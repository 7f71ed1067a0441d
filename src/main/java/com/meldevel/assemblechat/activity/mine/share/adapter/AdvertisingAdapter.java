/*
 * Shows advertising cards in a list: setData swaps in a new list and redraws every row, each card
 * loads its top and bottom images through GlideUtils and shows a title and text, and a tap on a
 * card reports that row's position to the listener.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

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
import com.meldevel.assemblechat.entity.AdvertisingBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class AdvertisingAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData is called, and getItemCount reports 0 until then.
     */
    private List<AdvertisingBean> mList;


    private AdvertisingAdapter.OnItemClick itemClickListener;

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public void setItemClickListener(AdvertisingAdapter.OnItemClick listener) {
        itemClickListener = listener;
    }

    public AdvertisingAdapter(Context context) {
        mContext = context;
    }


    @Override
    public void customBindViewHolder(BaseAdapter.BaseHolder holder, int position) {
        AdvertisingHolder mHolder = (AdvertisingHolder) holder;
        GlideUtils.loadImage(mContext, mList.get(position).getTopImg(), mHolder.ivTop);
        mHolder.tvTitle.setText(mList.get(position).getTitle());
        mHolder.tvContent.setText(mList.get(position).getContent());
        GlideUtils.loadImage(mContext, mList.get(position).getBottomImg(), mHolder.ivBottom);

        // The position is captured when the row is bound and is passed to the listener unchanged.
        mHolder.clAdvertising.setOnClickListener(v -> itemClickListener.onItemClick(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the parent view; the layout it shows is the one named in
        // AdvertisingHolder's @BindLayout.
        return new AdvertisingHolder(parent);
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows.
     */
    public void setData(List<AdvertisingBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @BindLayout(R.layout.item_shaped_participation_advertising)
    public static class AdvertisingHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.cl_btn_item_share_advertising)
        public ConstraintLayout clAdvertising;

        @BindView(R.id.iv_item_share_advertising_top)
        public ImageView ivTop;

        @BindView(R.id.tv_item_share_advertising_title)
        public TextView tvTitle;

        @BindView(R.id.tv_item_share_advertising_content)
        public TextView tvContent;

        @BindView(R.id.iv_item_share_advertising_bottom)
        public ImageView ivBottom;

        public AdvertisingHolder(View itemView) {
            super(itemView);
        }
    }
}
