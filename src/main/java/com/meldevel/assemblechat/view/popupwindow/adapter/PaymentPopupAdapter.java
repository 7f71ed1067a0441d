/*
 * Binds a list of PaymentTypeBean items to payment rows, each showing a logo, a name and a
 * selection marker. setData stores the caller's list and redraws everything. setSelectPosition
 * rewrites the isSellect flags on those same beans and redraws, and the bind methods read the
 * flags back. A partial rebind with payload 1 refreshes only the marker and leaves the logo and
 * name as they were.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class PaymentPopupAdapter extends BaseAdapter {


    private Context mContext;

    private List<PaymentTypeBean> mList;


    public PaymentPopupAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PaymentHolder) {
            PaymentTypeBean model = mList.get(position);
            if (model != null) {
                // Type 0 takes the image from resourcesImageID and any other type takes it from
                // the logo field, so each bean has to fill the field its type points at.
                GlideUtils.loadImage(mContext, model.type == 0 ? model.resourcesImageID : model.logo, ((PaymentHolder) holder).ivLogo);
                ((PaymentHolder) holder).ivName.setText(StringUtils.judgeNullStr(model.name));
                ((PaymentHolder) holder).ivState.setSelected(model.isSellect);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            PaymentTypeBean model = mList.get(position);
            if (model != null) {
                if ((int) payloads.get(0) == 1) {
                    ((PaymentHolder) holder).ivState.setSelected(model.isSellect);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent ViewGroup is handed straight to the holder constructor.
        return new PaymentHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as zero rows.
        return mList == null ? 0 : mList.size();
    }


    public void setData(List<PaymentTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<PaymentTypeBean> getData() {
        return mList;
    }

    /**
     * Selection goes by id, not by index: the bean at position is set, then every bean whose id
     * differs is cleared. With ids a, b, c and position 1, b becomes selected and a and c are
     * cleared, while a bean sharing b's id keeps whatever flag it had. The chosen bean's id must
     * be non-null for equals.
     */
    public void setSelectPosition(int position) {
        PaymentTypeBean model = mList.get(position);
        model.isSellect = true;
        for (PaymentTypeBean m : mList) {
            if (!model.id.equals(m.id)) {
                m.isSellect = false;
            }
        }
        notifyDataSetChanged();
    }

    public PaymentTypeBean getItemBean(int position) {
        // Returns the live bean, so changes made to it show on the next bind.
        return mList.get(position);
    }


    @BindLayout(R.layout.item_payment)
    public static class PaymentHolder extends BaseHolder {
        @BindView(R.id.iv_item_payment_logo)
        private ImageView ivLogo;
        @BindView(R.id.tv_item_payment_pitchon)
        private TextView ivName;
        @BindView(R.id.iv_item_payment_state)
        private View ivState;

        public PaymentHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
