/*
 * Shows business-scope options, each with a checkbox, and keeps the selection in the beans
 * themselves. Tapping a row flips that bean's isChoosed and rebinds the row, and getSelectDatas
 * later collects the chosen beans.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.BusinessScopeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BusinessScopeAdapter extends BaseAdapter {
    private List<BusinessScopeBean> mList = new ArrayList<>();
    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BusScpHolder) {
            BusinessScopeBean bean = mList.get(position);
            BusScpHolder busHolder = (BusScpHolder) holder;
            busHolder.tvName.setText(bean.name);
            busHolder.cb_choose.setChecked(bean.isChoosed);
            // The toggle changes the bean inside the list passed to setDatas, so the caller's
            // objects see the new state too; notifyItemChanged redraws the checkbox.
            holder.itemView.setOnClickListener((v)->{
                bean.isChoosed=!bean.isChoosed;
                notifyItemChanged(position);
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusScpHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @BindLayout(R.layout.item_business_scope)
    public static class BusScpHolder extends BaseHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.cb_choose)
        public CheckBox cb_choose;
        public BusScpHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Stores the given list by reference and redraws all rows; getItemCount reads its size
     * directly.
     */
    public void setDatas(List<BusinessScopeBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }
    /**
     * Returns a new list of the beans whose isChoosed is true, in list order, or an empty list if
     * none are chosen.
     */
    public List<BusinessScopeBean> getSelectDatas(){
        List<BusinessScopeBean> selectDatas=new ArrayList<>();

        return mList.stream().filter((v)-> v.isChoosed).collect(Collectors.toList());
    }
}
