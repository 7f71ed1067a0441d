/*
 * Lists company fund usage records, each showing usage mode, amount and time. When the list is
 * empty it shows a single placeholder row with an image and a no-records message. getItemCount
 * reports 1 for an empty list, getItemViewType marks that row as VIEW_TYPE_EMPTY, and
 * onCreateViewHolder turns it into an EmptyHolder. Records are loaded with initDatas and appended
 * with addNewDatas.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CompanyUsageRecordBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

public class CompanyUsageRecordAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private List<CompanyUsageRecordBean> mDatas=new ArrayList<>();//资金记录

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof UsageRecordHolder){
            UsageRecordHolder usageHolder=(UsageRecordHolder) holder;
            Context context=usageHolder.mContext;
            CompanyUsageRecordBean bean=mDatas.get(position);
            // Null entries are skipped, leaving whatever the row last showed.
            if(bean!=null){
                usageHolder.bindDatas(bean);
            }
        }else if(holder instanceof EmptyHolder){
            EmptyHolder emptyHolder=(EmptyHolder) holder;
            emptyHolder.bindDatas(R.mipmap.image_usage_record_have_nothing,"暂无使用记录");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_EMPTY){
            return new EmptyHolder(parent);
        }
        return new UsageRecordHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Returning 1 when empty reserves position 0 for the placeholder; with 4 records the count
        // is 4 and no placeholder appears.
        if(mDatas==null||mDatas.size()==0){
            return 1;
        }
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(mDatas.size()==0){
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    @BindLayout(R.layout.item_apply_cooperate_usage_record)
    public static class UsageRecordHolder extends BaseHolder{

        @BindView(R.id.tv_usage)
        public TextView tvUsage;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_usage_time)
        public TextView tvUsageTime;
        private Context mContext;
        public UsageRecordHolder(View itemView) {
            super(itemView);
            mContext=itemView.getContext();
        }
        public void bindDatas(CompanyUsageRecordBean itemBean){
            String usageTip="使用方式："+itemBean.getUsageModeTip();
            String amountTip="金额（¥）："+itemBean.getMoney();
            String timeTip="使用时间 "+itemBean.getCreateTime();

            tvUsage.setText(usageTip);
            tvAmount.setText(amountTip);
            tvUsageTime.setText(timeTip);
        }
    }
    /**
     * A null list is ignored, so mDatas stays non-null. Otherwise the caller's list is kept by
     * reference, and addNewDatas later appends to it.
     */
    public void initDatas(List<CompanyUsageRecordBean> initList){
        if(initList!=null){
            mDatas=initList;
        }
        notifyDataSetChanged();
    }
    public void addNewDatas(List<CompanyUsageRecordBean> addList){
        int lastPosition=mDatas.size();
        mDatas.addAll(addList);
        // When the list was empty, position 0 held the placeholder, so a range insert would not
        // describe the change; a full refresh swaps it for real rows. With 5 existing records and
        // 3 added, rows 5 to 7 are reported as inserted.
        if(lastPosition==0){
            notifyDataSetChanged();
        }else{
            notifyItemRangeInserted(lastPosition,addList.size());
        }
    }
    /**
     * Returns null while the list is empty, when position 0 is the placeholder row.
     */
    public CompanyUsageRecordBean getBeanByPosition(int pos){
        if(mDatas==null||mDatas.size()==0){
            return null;
        }
        return mDatas.get(pos);
    }

}
