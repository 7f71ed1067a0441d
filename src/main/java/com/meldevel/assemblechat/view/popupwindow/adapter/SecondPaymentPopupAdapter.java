/*
 * Lists payment options from PaymentTypeBean items: it chooses a logo, builds a label from the
 * name and an optional card id, and marks the selected row. A tap on a row goes to the ItemClick
 * listener with the row index. The listener can then call setSelectPosition, which rewrites
 * isSellect on every bean by index and redraws. getSelectData reads those flags back to find the
 * chosen bean, and a payload of 1 refreshes only the marker.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class SecondPaymentPopupAdapter extends BaseAdapter {


    private Context mContext;

    private List<PaymentTypeBean> mList;

    /**
     * The listener is read at tap time, so it has to be set before the first tap on a row.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void Item(int position);
    }
    ItemClick itemClick;

    public SecondPaymentPopupAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PaymentHolder) {
            PaymentTypeBean model = mList.get(position);
            if (model!=null) {
                // When there is no logo URL, a local image is picked by comparing name against two
                // fixed labels, with a third image for any other name. This means name must be
                // non-null in this case.
                if (TextUtils.isEmpty(model.logo)){
                    if (model.name.equals("对公账户")){
                        GlideUtils.loadImage(mContext, R.mipmap.img_src_topublicwithdraw, ((PaymentHolder) holder).ivLogo);
                    }else if (model.name.equals("现金")){
                        GlideUtils.loadImage(mContext, R.mipmap.img_ioc_red_cash, ((PaymentHolder) holder).ivLogo);
                    }else {
                        GlideUtils.loadImage(mContext, R.mipmap.img_ioc_recharge_wx, ((PaymentHolder) holder).ivLogo);
                    }
                }else {
                    GlideUtils.loadImage(mContext, model.logo , ((PaymentHolder) holder).ivLogo);
                }
                // A non-empty cardId is appended in parentheses, so name X with cardId 1234 gives
                // X(1234).
                if (!TextUtils.isEmpty(model.cardId)){
                    ((PaymentHolder) holder).ivName.setText(model.name+"("+model.cardId+")");
                }else {
                    ((PaymentHolder) holder).ivName.setText(model.name);
                }
                ((PaymentHolder) holder).ll_item_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time.
                        itemClick.Item(position);
                    }
                });
                ((PaymentHolder) holder).ivState.setSelected(model.isSellect);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()){
            customBindViewHolder((BaseHolder) holder, position);
        }else {
            PaymentTypeBean model = mList.get(position);
            if (model!=null) {
                if ((int) payloads.get(0)==1){
                    ((PaymentHolder) holder).ivState.setSelected(model.isSellect);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaymentHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setData(List<PaymentTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<PaymentTypeBean> getData() {
        return mList;
    }

    public void setSelectPosition(int position) {
        // Works by index: the row at position is set and all others are cleared, so three rows
        // with position 2 end up false, false, true. A position outside the list clears every row.
        for (int i=0;i<mList.size();i++){
            if (i==position){
                mList.get(i).isSellect = true;
            }else {
                mList.get(i).isSellect = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the whole list and keeps the last selected bean it meets. If none is selected, it
     * returns a new empty PaymentTypeBean rather than null, so callers must tell that case apart
     * by its fields.
     */
    public PaymentTypeBean getSelectData() {
        PaymentTypeBean selectBean = new PaymentTypeBean();
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).isSellect){
                selectBean = mList.get(i);
            }
        }
        return selectBean;
    }


    @BindLayout(R.layout.item_payment)
    public static class PaymentHolder extends BaseHolder {
        @BindView(R.id.iv_item_payment_logo)
        private ImageView ivLogo;
        @BindView(R.id.tv_item_payment_pitchon)
        private TextView ivName;
        @BindView(R.id.iv_item_payment_state)
        private View ivState;

        /**
         * Row container that receives the tap listener.
         */
        @BindView(R.id.ll_item_payment)
        private LinearLayout ll_item_payment;

        public PaymentHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
