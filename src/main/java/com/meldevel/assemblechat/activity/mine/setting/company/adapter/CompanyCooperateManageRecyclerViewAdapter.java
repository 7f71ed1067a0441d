/*
 * Lists cooperating companies as RecyclerView rows that carry two action buttons, or a single
 * placeholder row when the list is empty. The data list drives both getItemCount and
 * getItemViewType: an empty list gives one item of the empty type, built as an EmptyHolder, and
 * any other size gives company rows. customBindViewHolder fills each row from its bean and
 * switches its look between draft and non-draft. It also forwards taps on both buttons to the one
 * listener set through setListener, passing the row position and the tapped view.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CompanyCooperateListBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.click.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyCooperateManageRecyclerViewAdapter extends BaseAdapter {

    private static final int NO_DATA_STATUS = 0x001;
    private static final int HAVE_DATA_STATUS = 0x002;
    /**
     * Shared by both buttons of every row; it must be set before a button is tapped, because the
     * click lambdas call it directly.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private List<CompanyCooperateListBean> dataList = new ArrayList<>();

    public List<CompanyCooperateListBean> getDataList() {
        return dataList;
    }

    /**
     * Both click lambdas capture position as it was at bind time, and the receiver tells the two
     * buttons apart by the view passed with it.
     */
    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof EmptyHolder){
            ((EmptyHolder) holder).bindDatas(R.mipmap.image_have_nothing,"暂无内容");
        }else if(holder instanceof ViewHolder){
            CompanyCooperateListBean data = dataList.get(position);
            // Holders are recycled, so both branches set the operation bar's visibility and the
            // background; dropping either would leave the previous row's look on a reused holder.
            // Draft rows hide the bar, take a different drawable and show the draft flag;
            // non-draft rows reverse all three.
            if (data.isDraftData()){
                ((ViewHolder) holder).ll_cooperate_operation.setVisibility(View.GONE);
                ((ViewHolder) holder).cl_cooperate_manage_info.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.bg_blue_3878bd_8dp));
            }else {
                ((ViewHolder) holder).ll_cooperate_operation.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).cl_cooperate_manage_info.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.bg_blue_3878bd_8dp_top));
            }
            ((ViewHolder) holder).tv_draftFlag.setVisibility(data.isDraftData()? View.VISIBLE:View.GONE);
            ((ViewHolder) holder).tv_CompanyName.setText(data.getName());
            ((ViewHolder) holder).tv_CompanyCode.setText(data.getSocialCreditCode());
            ((ViewHolder) holder).btn_cooperate_manage_company.setOnClickListener(v -> listener.onClick(position,v));
            ((ViewHolder) holder).btn_cooperate_manage_account.setOnClickListener(v -> listener.onClick(position,v));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case NO_DATA_STATUS:
                viewHolder = new EmptyHolder(parent);
                break;
            default:
                viewHolder = new ViewHolder(parent);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row can appear.
        return dataList==null||dataList.size()==0?1:dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the list size matters, not the position: an empty list marks its single row as the
        // empty type, otherwise every row is a company row.
        return dataList.size()==0?NO_DATA_STATUS:HAVE_DATA_STATUS;
    }

    /**
     * Expects a non-null list; the beans are copied into the adapter's own list before the full
     * refresh.
     */
    public void setDataList(List<CompanyCooperateListBean> dataList){
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * The fields carry view ids from this row layout. The adapter reads them directly, which Java
     * allows because the holder is nested in it.
     */
    @BindLayout(R.layout.item_company_cooperate_manage)
    public static class ViewHolder extends BaseAdapter.BaseHolder{

        @BindView(R.id.cl_cooperate_manage_info)
        private ConstraintLayout cl_cooperate_manage_info;
        @BindView(R.id.tv_CompanyName)
        private TextView tv_CompanyName;
        @BindView(R.id.tv_CompanyCode)
        private TextView tv_CompanyCode;
        @BindView(R.id.btn_cooperate_manage_company)
        private TextView btn_cooperate_manage_company;
        @BindView(R.id.btn_cooperate_manage_account)
        private TextView btn_cooperate_manage_account;
        @BindView(R.id.ll_cooperate_operation)
        private LinearLayoutCompat ll_cooperate_operation;
        @BindView(R.id.tv_draftFlag)
        private TextView tv_draftFlag;

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }

}
