/*
 * Shows a company's bank accounts as RecyclerView rows, or a single placeholder row when there are
 * none. setDataList copies the given beans into the adapter's own list and refreshes. getItemCount
 * and getItemViewType both read that list, so an empty list yields one item of the empty type,
 * which onCreateViewHolder builds as an EmptyHolder. customBindViewHolder then dispatches on the
 * holder's class: it fills the placeholder, or writes the account name and a masked card number
 * followed by an account-type label.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CompanyAccountListBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

public class CompanyCooperateAccountAdapter extends BaseAdapter {

    private static final int NO_DATA_STATUS = 0x001;
    private static final int HAVE_DATA_STATUS = 0x002;

    /**
     * Owned by the adapter: setDataList replaces its contents rather than the reference, so
     * getDataList hands back this same live list, and edits made through it appear only after the
     * next notify.
     */
    private List<CompanyAccountListBean> dataList = new ArrayList<>();

    public List<CompanyAccountListBean> getDataList() {
        return dataList;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // Rows are told apart by holder class rather than view type, so each holder built in
        // onCreateViewHolder gets the matching binding.
        if (holder instanceof EmptyHolder){
            ((EmptyHolder) holder).bindDatas(R.mipmap.image_have_nothing,"暂无内容");
        }else if(holder instanceof ViewHolder){
            CompanyAccountListBean data = dataList.get(position);
            ((ViewHolder) holder).tv_CompanyName.setText(data.getName());
            // Numbers longer than 8 characters keep the first and last four with five asterisks
            // between, so "1234567890" becomes "1234*****7890"; numbers of 8 or fewer are shown
            // whole. A corporate type of exactly "1" picks the first label, and anything else,
            // null included, picks the second.
            if (data.getCardNo().length()>8){
                String type = "1".equals(data.getCorporateType())?"一般户":"基本户";
                String format = data.getCardNo().substring(0, 4) + "*****" + data.getCardNo().substring(data.getCardNo().length() - 4);
                ((ViewHolder) holder).tv_CompanyCode.setText(format+"("+type+")");
            }else {
                String type = "1".equals(data.getCorporateType())?"一般户":"基本户";
                String cardNo = data.getCardNo();
                ((ViewHolder) holder).tv_CompanyCode.setText(cardNo+"("+type+")");
            }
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
        // An empty list still reports one item, so the placeholder row has a position to occupy.
        return dataList==null||dataList.size()==0?1:dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.size()==0?NO_DATA_STATUS:HAVE_DATA_STATUS;
    }

    /**
     * Expects a non-null list, since addAll throws on null; clearing and re-adding keeps the
     * field's list instance unchanged.
     */
    public void setDataList(List<CompanyAccountListBean> dataList){
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_company_account_manage)
    public static class ViewHolder extends BaseAdapter.BaseHolder{

        @BindView(R.id.cl_cooperate_manage_info)
        private ConstraintLayout cl_cooperate_manage_info;
        @BindView(R.id.tv_CompanyName)
        private TextView tv_CompanyName;
        @BindView(R.id.tv_CompanyCode)
        private TextView tv_CompanyCode;

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }

}
