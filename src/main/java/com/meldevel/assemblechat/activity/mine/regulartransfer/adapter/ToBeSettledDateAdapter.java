/*
 * Shows a row of dates, each with a weekday label and a pending count, and keeps at most one date
 * selected. The host supplies the list with setDatas and registers an ItemClickListener, which
 * receives the tapped row's position. setSelect flips one row's flag and clears the rest, then
 * every row is rebound. That rebind makes the highlight, text colours, click state and count badge
 * follow the select flags.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ToBeSettledDateBean;

import java.util.List;

public class ToBeSettledDateAdapter extends BaseAdapter {
    private Context mContext;
    private List<ToBeSettledDateBean> mList;
    private ItemClickListener itemClickListener;

    public ToBeSettledDateAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof DateHolder) {
            ToBeSettledDateBean bean = mList.get(position);
            //显示待列表数量
            if ("0".equals(bean.num) || bean.select) {
                ((DateHolder) holder).tvNum.setVisibility(View.GONE);
            } else {
                ((DateHolder) holder).tvNum.setVisibility(View.VISIBLE);
                ((DateHolder) holder).tvNum.setText(bean.num);
            }

            // Disabling clTop on the selected date stops its click listener from firing, so only
            // unselected dates report taps. Passing background resource 0 removes the highlight.
            if (bean.select) {
                ((DateHolder) holder).clTop.setBackgroundResource(R.drawable.bg_orange_ff9113_5dp);
                ((DateHolder) holder).tvWeek.setTextColor(mContext.getResources().getColor(R.color.text_white));
                ((DateHolder) holder).tvDate.setTextColor(mContext.getResources().getColor(R.color.text_white));
                ((DateHolder) holder).clTop.setEnabled(false);
            } else {
                ((DateHolder) holder).clTop.setBackgroundResource(0);
                ((DateHolder) holder).tvWeek.setTextColor(mContext.getResources().getColor(R.color.text_black_333333));
                ((DateHolder) holder).tvDate.setTextColor(mContext.getResources().getColor(R.color.text_black_333333));
                ((DateHolder) holder).clTop.setEnabled(true);
            }
            ((DateHolder) holder).tvDate.setText(bean.date.substring(5).replace("-","."));
            ((DateHolder) holder).tvWeek.setText(bean.week.substring(2));
            ((DateHolder) holder).clTop.setOnClickListener(v -> itemClickListener.onItemPosition(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setDatas(List<ToBeSettledDateBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Toggles the flag at position and clears every other flag, so at most one date is selected.
     * An out-of-range position clears all selections. mList must already be set.
     */
    public void setSelect(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).select = !mList.get(i).select;

            } else {
                mList.get(i).select = false;
            }
        }
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_time_tobesettledlist_top)
    public static class DateHolder extends BaseHolder {
        @BindView(R.id.cl_item_time_top)
        public ConstraintLayout clTop;
        @BindView(R.id.tv_item_time_date)
        public TextView tvDate;//日期
        @BindView(R.id.tv_item_time_top_week)
        public TextView tvWeek;//星期几
        @BindView(R.id.tv_item_time_num)
        public TextView tvNum;//待领取数量
        public DateHolder(View itemView) {
            super(itemView);
        }


    }

    public void itemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemPosition(int position);
    }
}
