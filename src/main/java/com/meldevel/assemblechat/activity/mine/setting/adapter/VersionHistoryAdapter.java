/*
 * Shows release history rows from a list given at construction, each with a title made of a fixed
 * prefix plus the version name, and a creation date.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;

import java.util.List;

public class VersionHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<VersionInfoBean> mList;

    public VersionHistoryAdapter(Context context,List<VersionInfoBean> list) {
        this.mContext=context;
        // The list is kept by reference and there is no setter, so changes the caller makes appear
        // only after a notify call on this adapter.
        this.mList=list;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof MyHolder){
            VersionInfoBean bean = mList.get(position);
            // The version name goes through StringUtils.judgeNullStr; an empty creation time shows
            // a fixed placeholder date, and otherwise DateUtil is given the yyyy-MM-dd pattern for
            // the displayed date.
            if (bean != null) {
                ((MyHolder) holder).tv_item_history_title.setText("聚信   "+ StringUtils.judgeNullStr(bean.getVersionName()));
                ((MyHolder) holder).tv_item_history_time.setText(TextUtils.isEmpty(bean.getCreateTime())?"1990-01-01": DateUtil.getStringFromString(bean.getCreateTime(),"yyyy-MM-dd"));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList!=null?mList.size():0;
    }

    @BindLayout(R.layout.item_about_history)
    public class MyHolder extends BaseHolder {

        /**
         * These fields are private, yet the adapter can still use them, because Java lets an
         * enclosing class access a nested class's private members.
         */
        @BindView(R.id.tv_item_history_time)
        private TextView tv_item_history_time;
        @BindView(R.id.tv_item_history_title)
        private TextView tv_item_history_title;

        @BindView(R.id.clayout_item)
        private ConstraintLayout clayout_item;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
