/*
 * Shows cooperation accounts as rows, or, when the list is empty, one of two placeholder rows: the
 * default tip or the no-search layout. showState, set by setShowState, decides which placeholder
 * getItemViewType reports while the list is empty, and onCreateViewHolder builds the matching
 * holder. customBindViewHolder fills only account rows. It writes the name, the masked card number
 * with an account-type label, and a status text colored by the examine status. It also wires a
 * verify button to the callback.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CooperateInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CooperateAccountRecyclerViewAdapter extends BaseAdapter {

    private static final int DEFAULT_TYPE = 0;
    private static final int NO_SEARCH_TYPE = 1;
    private static final int HAVE_SEARCH_TYPE = 2;

    private List<CooperateInfoBean> dataList = new ArrayList<>();
    private int showState = DEFAULT_TYPE;
    /**
     * Called with the row's bind-time position; it must be set before any verify button is tapped.
     */
    private CallBack verifyBtnCallBack;

    public void setVerifyBtnCallBack(CallBack verifyBtnCallBack) {
        this.verifyBtnCallBack = verifyBtnCallBack;
    }

    /**
     * Read only while the list is empty, and changing it triggers no refresh, so it takes effect
     * on the next setData or notify call.
     */
    public void setShowState(int showState) {
        this.showState = showState;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ViewHolder){
            // The name falls back to getCorpmemberName when getName is null or empty.
            CooperateInfoBean data = dataList.get(position);
            ((ViewHolder) holder).tv_CompanyName.setText(TextUtils.isEmpty(data.getName())?data.getCorpmemberName():data.getName());
            // Same masking as the company account list: over 8 characters keeps the first and last
            // four around five asterisks, so "1234567890" shows as "1234*****7890". A corporate
            // type of exactly "1" picks the first label.
            if (data.getCardNo().length()>8){
                String type = "1".equals(data.getCorporateType())?"一般户":"基本户";
                String format = data.getCardNo().substring(0, 4) + "*****" + data.getCardNo().substring(data.getCardNo().length() - 4);
                (((ViewHolder) holder).tv_CompanyCode).setText(format+"("+type+")");
            }else {
                String type = "1".equals(data.getCorporateType())?"一般户":"基本户";
                String cardNo = data.getCardNo();
                (((ViewHolder) holder).tv_CompanyCode).setText(cardNo+"("+type+")");
            }
            ((ViewHolder) holder).tv_verifyBtn.setVisibility(data.getExamineStatus()==4||data.getExamineStatus()==3?View.VISIBLE:View.GONE);
            ((ViewHolder) holder).tv_verifyBtn.setOnClickListener(v -> {verifyBtnCallBack.onItemClick(position);});
            ((ViewHolder) holder).tv_accountStateText.setVisibility(View.VISIBLE);
            // The verify button shows only for statuses 3 and 4. The status text is made visible
            // before this switch because status 4 hides it and holders are reused. Statuses 1 to 3
            // each show the bean's tip text in their own color.
            switch (data.getExamineStatus()){
                case 1:
                    ((ViewHolder) holder).tv_accountStateText.setText(data.getExamineStatusTip());
                    ((ViewHolder) holder).tv_accountStateText.setTextColor(Color.parseColor("#FDBE2C"));
                    break;
                case 2:
                    ((ViewHolder) holder).tv_accountStateText.setText(data.getExamineStatusTip());
                    ((ViewHolder) holder).tv_accountStateText.setTextColor(Color.parseColor("#2984E1"));
                    break;
                case 3:
                    ((ViewHolder) holder).tv_accountStateText.setText(data.getExamineStatusTip());
                    ((ViewHolder) holder).tv_accountStateText.setTextColor(Color.parseColor("#FF0000"));
                    break;
                case 4:
                    ((ViewHolder) holder).tv_accountStateText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case DEFAULT_TYPE:
                viewHolder = new DefaultResultHolder(parent);
                break;
            case NO_SEARCH_TYPE:
                viewHolder = new NotSearchResultHolder(parent);
                break;
            default:
                viewHolder = new ViewHolder(parent);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, showState 0 gives the default tip row and 1 gives the no-search row;
        // a non-empty list gives account rows at every position.
        if (dataList.size()==0&&showState==DEFAULT_TYPE){
            return DEFAULT_TYPE;
        }else if (dataList.size()==0&&showState==NO_SEARCH_TYPE){
            return NO_SEARCH_TYPE;
        }else {
            return HAVE_SEARCH_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one item so a placeholder row is shown.
        return dataList==null||dataList.size()==0?1:dataList.size();
    }

    /**
     * Expects a non-null list; the beans are copied, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setData(List<CooperateInfoBean> data){
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_cooperate_account_recycler_view)
    private static class ViewHolder extends BaseAdapter.BaseHolder{

        @BindView(R.id.tv_CompanyName)
        public TextView tv_CompanyName;
        @BindView(R.id.tv_CompanyCode)
        public TextView tv_CompanyCode;
        @BindView(R.id.tv_verifyBtn)
        public TextView tv_verifyBtn;
        @BindView(R.id.tv_accountStateText)
        public TextView tv_accountStateText;

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * Fixed placeholder layouts with no fields; customBindViewHolder leaves both placeholder
     * holders untouched because it only binds ViewHolder.
     */
    @BindLayout(R.layout.item_cooperate_account_default_tip)
    private static class DefaultResultHolder extends BaseHolder{

        public DefaultResultHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_cooperate_account_no_search)
    private static class NotSearchResultHolder extends BaseHolder{

        public NotSearchResultHolder(View itemView) {
            super(itemView);
        }
    }

}
