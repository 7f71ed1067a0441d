/*
 * Shows a row of search category titles, one of which is marked checked. Tapping a title makes it
 * the only checked one, redraws every row and reports its position through onSelectCallBack.
 * initDatas adopts the caller's list by reference, getmDatas returns that same list and
 * addNewDatas appends to it, so the caller and the adapter work on one shared list.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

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
import com.meldevel.assemblechat.craze.entity.MainSearchTitleBean;

import java.util.ArrayList;
import java.util.List;

public class MainSearchTitleAdapter extends BaseAdapter {
    /**
     * This is called on every title tap without a null check, so setClickCallback must run before
     * the first tap.
     */
    onSelectCallBack mOnselectCallBack;
    private List<MainSearchTitleBean> mDatas = new ArrayList<>();

    /**
     * 设置点击事件回调对象
     */
    public void setClickCallback(onSelectCallBack onselectCallBack) {
        this.mOnselectCallBack = onselectCallBack;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = viewHolder.mContext;
        MainSearchTitleBean mMainDrawerLeftTypeBean = mDatas.get(position);

        // A null entry in the list is left unbound and gets no click listener from this bind.
        if (mMainDrawerLeftTypeBean != null) {
            viewHolder.bindDatas(mMainDrawerLeftTypeBean);

            viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every flag is cleared before the tapped one is set, so exactly one title
                    // ends up checked. position is the one captured when this row was bound.
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setCheck(false);
                    }
                    mDatas.get(position).setCheck(true);
                    // A full redraw is needed because the previously checked row changes its look
                    // as well, not only the tapped one.
                    notifyDataSetChanged();
                    mOnselectCallBack.select(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 初始化数据
     */
    public void initDatas(List<MainSearchTitleBean> datas) {
        if (datas != null) {
            // A null argument keeps the current data but still triggers a redraw.
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public List<MainSearchTitleBean> getmDatas() {
        return mDatas;
    }

    /**
     * 添加新数据
     */
    public void addNewDatas(List<MainSearchTitleBean> datas) {
        int start = mDatas.size();
        mDatas.addAll(datas);
        // New items are announced at the old end; for example, with 3 items and 2 added, positions
        // 3 and 4 are inserted. datas must not be null, and mDatas must accept additions.
        notifyItemRangeInserted(start, datas.size());
    }

    public MainSearchTitleBean getBeanByPosition(int position) {
        // An empty list returns null. Otherwise position must be in range, or get throws.
        if (mDatas == null || mDatas.size() == 0) {
            return null;
        } else {
            return mDatas.get(position);
        }
    }

    @BindLayout(R.layout.item_main_search_title)
    public static class ViewHolder extends BaseHolder {
        private Context mContext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
        }

        @BindView(R.id.tv_title)
        public TextView tv_title;


        public void bindDatas(MainSearchTitleBean mMainDrawerLeftTypeBean) {
            tv_title.setText(mMainDrawerLeftTypeBean.getTitle());
            // A checked title is drawn selected with white text; an unchecked one uses the
            // text_orange_FC9013 color.
            tv_title.setSelected(mMainDrawerLeftTypeBean.isCheck());
            tv_title.setTextColor(mContext.getResources().getColor(mMainDrawerLeftTypeBean.isCheck() ? R.color.white : R.color.text_orange_FC9013));
        }
    }

    /**
     * 定义点击回调接口
     */
    public interface onSelectCallBack {
        void select(int position);
    }

}
