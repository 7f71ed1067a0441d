/*
 * Lists feedback entries as single text rows, one MyHolder per entry, from a list handed in
 * through setDatas.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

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
import com.meldevel.assemblechat.entity.FeedBackBean;
import com.meldevel.assemblechat.utils.StringUtils;

import java.util.List;

public class FeedBackAdapter extends BaseAdapter {

    private Context mContext;
    private List<FeedBackBean> mList;

    public FeedBackAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // Null entries are skipped, and the content string goes through StringUtils.judgeNullStr
        // before display.
        if (holder instanceof MyHolder) {
            FeedBackBean bean = mList.get(position);
            if (bean != null) {
                ((MyHolder) holder).tv_item_feedack.setText(StringUtils.judgeNullStr(bean.getContent()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent);
    }
    /**
     * Stores the caller's list without copying and refreshes every row; passing null leaves no
     * rows.
     */
    public void setDatas(List<FeedBackBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list yet there are zero rows, so no empty placeholder appears.
        return mList != null ? mList.size() : 0;
    }

    @BindLayout(R.layout.item_setting_feedback)
    public class MyHolder extends BaseHolder {
        @BindView(R.id.tv_item_feedack)
        public TextView tv_item_feedack;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
