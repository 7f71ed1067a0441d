/*
 * Lists radio stations in a RecyclerView, each row showing a cover image through GlideUtils and
 * the frequency name. An empty list is shown as one EmptyHolder row with a placeholder picture and
 * text. getItemCount and getItemViewType both treat size zero as that single placeholder position.
 * initDatas replaces the list, addNewDatas appends to it, and getBeanByPosition reads entries back
 * by index.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class SRTRadioStationAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Non-null from the start. initDatas stores the caller's list by reference instead of copying
     * it.
     */
    private List<SRTRadioStationBean> mDatas = new ArrayList<>();

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if(baseHolder instanceof SRTRadioStationHolder){
            SRTRadioStationHolder holder = (SRTRadioStationHolder)baseHolder;
            // A null entry is skipped, so the row keeps whatever the recycled holder last
            // displayed.
            SRTRadioStationBean bean = mDatas.get(i);
            if(bean != null){
                holder.bindDatas(bean);
            }
        }else if(baseHolder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder)baseHolder;
            emptyHolder.bindDatas(R.mipmap.img_no_living,"暂无调频");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == VIEW_TYPE_EMPTY){
            return new EmptyHolder(viewGroup);
        }
        return new SRTRadioStationHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list so the placeholder row can be bound. Otherwise it reports
        // the real size.
        return (mDatas == null || mDatas.size() == 0) ? 1 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(mDatas.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }

    public void initDatas(List<SRTRadioStationBean> datas){
        // A null list leaves the current data as it is, but the full refresh still runs.
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void addNewDatas(List<SRTRadioStationBean> datas) {
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        // Replacing the lone placeholder changes the count from 1 to the new size, which a range
        // insert cannot express, so the whole list is refreshed. With 6 stations and 3 added, it
        // notifies an insert of 3 at position 6.
        if(oldSize == 0){
            notifyDataSetChanged();
        }else {
            notifyItemRangeInserted(oldSize,datas.size());
        }
    }

    /**
     * The caller must pass an index inside the list. While only the placeholder shows, any
     * position throws IndexOutOfBoundsException.
     */
    public SRTRadioStationBean getBeanByPosition(int position) {
        if(mDatas == null){
            return null;
        }
        return mDatas.get(position);
    }

    @BindLayout(R.layout.item_srt_radio_station)
    public static class SRTRadioStationHolder extends BaseHolder {

        @BindView(R.id.image_type)
        public ShapeableImageView image_type;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        private Context mContext;

        public SRTRadioStationHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(SRTRadioStationBean bean) {
            GlideUtils.loadImage(mContext, bean.getCoverPictureHp(), image_type);
            tv_name.setText(bean.getFrequencyName());
        }
    }
}
