/*
 * Lists withdrawal methods for any IPaymentBean type, or shows a single placeholder row when there
 * are none. Selection lives in mSelectedPosition rather than in the beans: setSelectPosition
 * stores an index and redraws, the full bind compares each row against it, and getSelectData
 * returns the bean at that index. Row taps go to an optional ItemCallBack with the row index. A
 * partial rebind with payload 1 instead reads isSelected from the bean itself.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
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
import com.meldevel.assemblechat.activity.mine.hebao.entity.IPaymentBean;
import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalMethodPopupAdapter<T extends IPaymentBean> extends BaseAdapter {

    /**
     * View type for the placeholder row shown when the list is null or empty.
     */
    private final int UI_TYPE_EMPTY = -1;
    private final int UI_TYPE_NORMAL = 0;
    private Context mContext;
    private List<T> mDatas = new ArrayList<>();
    /**
     * -1 means nothing is selected. getSelectData needs a valid index here.
     */
    private int mSelectedPosition = -1;
    private WithdrawalMethodPopupAdapter.ItemCallBack mCallBack;

    public WithdrawalMethodPopupAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // An empty list gets the placeholder holder; every other case gets a payment row.
        if (viewType == UI_TYPE_EMPTY) {
            return new WithdrawalMethodPopupAdapter.EmptyHolder(viewGroup);
        }
        return new WithdrawalMethodPopupAdapter.PaymentHolder<T>(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise the first payload must be an Integer,
        // and a value of 1 refreshes only the marker from the bean's own isSelected flag.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            IPaymentBean model = mDatas.get(position);
            if (model != null) {
                if ((int) payloads.get(0) == 1) {
                    ((PaymentHolder) holder).vState.setSelected(model.isSelected());
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof WithdrawalMethodPopupAdapter.PaymentHolder) {
            IPaymentBean model = mDatas.get(position);
            if (model != null) {
                ((PaymentHolder) holder).bindData(model, position == mSelectedPosition ? true : false);
                // Taps report the position captured at this bind.
                holder.itemView.setOnClickListener(view -> {
                    if (mCallBack != null){
                        mCallBack.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof WithdrawalMethodPopupAdapter.EmptyHolder) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the list is null or empty, every position maps to the placeholder type, which
        // matches the single row that getItemCount reports.
        if (mDatas == null || mDatas.size() == 0) {
            return UI_TYPE_EMPTY;
        } else {
            return UI_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 when there is no data, so the placeholder row still gets drawn.
        // An empty list gives one row, and a list of three gives three.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        return mDatas.size();
    }


    public void setData(List<T> list) {
        // A null list is ignored and the current data stays in place.
        if (list == null){
            return;
        }
        // mDatas becomes the caller's list itself, so adapter and caller share one list.
        mDatas = list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Stores only the index and leaves the beans' own selection flags unchanged. The whole list is
     * redrawn so both the old and the new selected rows update.
     */
    public void setSelectPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }


    public T getSelectData() {
        // Needs an in-range selection set first, because with the initial -1 the get call throws
        // IndexOutOfBoundsException.
        return mDatas.get(mSelectedPosition);
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        mCallBack = itemCallBack;
    }

    @BindLayout(R.layout.item_empty_nodata)
    public static class EmptyHolder extends BaseHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_payment)
    public static class PaymentHolder<T> extends BaseHolder {
        @BindView(R.id.iv_item_payment_logo)
        private ImageView ivLogo;
        @BindView(R.id.tv_item_payment_pitchon)
        private TextView tvName;
        @BindView(R.id.iv_item_payment_state)
        private View vState;

        @BindView(R.id.ll_item_payment)
        private LinearLayout ll_item_payment;

        public PaymentHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The single-argument form binds the row as unselected.
         */
        public void bindData(T data) {
            bindData(data,false);
        }

        /**
         * Only WithdrawalMethodBean data is drawn. Any other data leaves the views untouched, so a
         * reused row keeps its earlier content.
         */
        public void bindData(T data, boolean isSelected) {
            if (data instanceof WithdrawalMethodBean) {
                WithdrawalMethodBean bean = (WithdrawalMethodBean) data;
                GlideUtils.loadImage(itemView.getContext(), bean.getLogoUrl(),ivLogo);
                tvName.setText(bean.getName());
                vState.setSelected(isSelected);
            }

        }
    }

    public interface ItemCallBack{
        void onItemClick(int position);
    }

}
