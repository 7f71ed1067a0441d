/*
 * Shows a list of AreaBean names, one clickable row per entry. A tap reports only the row's
 * position to an OnItemClickListener, so the caller resolves the area from its own list.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.AreaBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    private List<AreaBean> mList;
    private OnItemClickListener mItemListener;

    public void setmItemListener(OnItemClickListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    /**
     * The adapter keeps the caller's list by reference; a null list gives zero rows.
     */
    public AddressAdapter(List<AreaBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseAdapter.BaseHolder baseHolder, int position) {
        // Null entries bind nothing, so their rows get neither a name nor a click listener.
        if (baseHolder instanceof AreaHolder){
            AreaBean areaBean = mList.get(position);
            if (null != areaBean) {
                ((AreaHolder) baseHolder).tv_name.setText(areaBean.getName());
                ((AreaHolder) baseHolder).layout_area.setOnClickListener(v -> {
                    if (null != mItemListener) {
                        mItemListener.onClickItem(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    @BindLayout(R.layout.item_choose_address)
    public static class AreaHolder extends BaseHolder {
        @BindView(R.id.layout_area)
        public RelativeLayout layout_area;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        public AreaHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the adapter position of the tapped area row.
     */
    public interface OnItemClickListener{
        void onClickItem(int position);
    }
}
