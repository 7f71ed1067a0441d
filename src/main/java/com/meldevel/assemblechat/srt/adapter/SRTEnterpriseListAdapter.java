/*
 * Feeds a RecyclerView with enterprise rows from a list of SRTEnterpriseListBean, each showing a
 * name and a banner image loaded through GlideUtils. When the list is empty, the adapter reports
 * one item of the empty view type, so a single EmptyHolder with a placeholder picture and text
 * fills the list. setData replaces the list and addData appends to it, and each picks the change
 * notification that keeps RecyclerView's count matched to that placeholder row.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.srt.entity.SRTEnterpriseListBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SRTEnterpriseListAdapter extends BaseAdapter {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Starts empty and non-null. setData keeps the caller's list by reference, so addData later
     * appends to that same caller-owned list.
     */
    private List<SRTEnterpriseListBean> mDatas = new ArrayList<>();


    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if(baseHolder instanceof SRTEnterpriseListHolder){
            SRTEnterpriseListHolder holder = (SRTEnterpriseListHolder)baseHolder;
            SRTEnterpriseListBean dto = mDatas.get(i);
            holder.bindDatas(dto);
        }else if(baseHolder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder)baseHolder;
            // Only reached while the list is empty, because getItemViewType then returns the empty
            // type and getItemCount reports exactly one position.
            emptyHolder.bindDatas(R.mipmap.img_no_video,"暂无企业");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mDatas.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == VIEW_TYPE_EMPTY){
            return new EmptyHolder(viewGroup);
        }
        return new SRTEnterpriseListHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one item so the placeholder row appears: 0 beans gives 1,
        // and 4 beans gives 4.
        return (mDatas == null || mDatas.size() == 0) ? 1 : mDatas.size();
    }

    public void setData(List<SRTEnterpriseListBean> datas) {
        // A null argument keeps the current data, but the full refresh below still runs.
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public List<SRTEnterpriseListBean> getData(){
        return mDatas;
    }

    public void addData(List<SRTEnterpriseListBean> datas) {
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        // Going from empty to filled replaces the placeholder, so the count moves from 1 to the
        // new size rather than 1 plus it, and a range insert would not match. A full refresh is
        // used instead. With 5 rows already present, adding 2 notifies an insert of 2 items at
        // position 5.
        if(oldSize == 0){
            notifyDataSetChanged();
        }else {
            notifyItemRangeInserted(oldSize,datas.size());
        }
    }

    @BindLayout(R.layout.item_enterprise_list)
    public static class SRTEnterpriseListHolder extends BaseHolder {
        @BindView(R.id.iv_itme_enterprise_list)
        public ImageView ivImg;
        @BindView(R.id.tv_itme_enterprise_list)
        public TextView tvTiltle;

        private Context mContext;

        public SRTEnterpriseListHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(SRTEnterpriseListBean dto) {
            tvTiltle.setText(dto.getName());
            GlideUtils.partRoundCircleImage(mContext, dto.getBannerUrl(), ivImg,8, true, true, false, false);
        }
    }
}
