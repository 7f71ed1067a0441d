/*
 * Lists bank cards, each with its logo, bank name, a masked card number, a type label, a fast-pay
 * button and a settlement image. setData replaces the list and refreshes everything. setEditState
 * only stores the flag, so it shows up at the next bind. Taps on the settlement image, the
 * fast-pay button and the info area are sent to an OnItemClick listener, each with the position
 * captured when the row was bound.
 */
package com.meldevel.assemblechat.activity.mine.hebao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class BankInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<BankCardBean> mList;
    private OnItemClick itemClickListener;
    /**
     * Changing this does not refresh the list; it only affects rows bound afterwards.
     */
    private boolean isEditState;

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public BankInfoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCardHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BankCardHolder) {
            // mList is non-null here, because getItemCount returns 0 while it is null and no row
            // is bound then.
            BankCardBean bean = mList.get(position);
            if (bean != null) {
                GlideUtils.loadImage(mContext, StringUtils.judgeNullStr(bean.getLogo()), ((BankCardHolder) holder).ivBankcard);
                ((BankCardHolder) holder).tvBankcardName.setText(StringUtils.judgeNullStr(bean.getBankName()));
                String cardId = StringUtils.judgeNullStr(bean.getCardId());
                int length = cardId.length();
                String substring = cardId;
                // Only the last 16 characters are kept before masking: a 19-digit number drops its
                // first 3, and a shorter one is used whole.
                if (length > 16) {
                    substring = cardId.substring(length - 16, length);
                }
                ((BankCardHolder) holder).tvBankcardNumber.setText(HideDataUtil.hideCardNo2(substring));
                ((BankCardHolder) holder).tvBankcardType.setText(TextUtils.isEmpty(bean.getExpiration()) ? "银行卡" : "信用卡");

                ((BankCardHolder) holder).tvBankcardSettlement.setVisibility(View.GONE);
                ((BankCardHolder) holder).tvBankcardFastpay.setVisibility(bean.getStatus() != 2 && !isEditState ? View.VISIBLE : View.GONE);

                ((BankCardHolder) holder).layoutSettlement.setVisibility(View.GONE);
                ((BankCardHolder) holder).switchSettlement.setChecked(bean.isAdapayId());

                // isAdapayId sets both the hidden switch and the visible icon. The layout holding
                // the switch is gone, so the icon is what shows the state.
                if (bean.isAdapayId()) {
                    ((BankCardHolder) holder).ivNodisturbing.setImageResource(R.mipmap.img_ioc_debitcardset_white_yes);
                } else {
                    ((BankCardHolder) holder).ivNodisturbing.setImageResource(R.mipmap.img_ioc_debitcardset_white_no);
                }
                ((BankCardHolder) holder).ivNodisturbing.setOnClickListener(v -> {
                    // Until setItemClickListener is called, taps do nothing. The listener receives
                    // true as isChecked on every tap, whatever the card's current isAdapayId.
                    if (itemClickListener != null) {
                        itemClickListener.onSettlement(position, true);
                    }
                });
                ((BankCardHolder) holder).tvBankcardFastpay.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onOpenPay(position);
                    }
                });
                ((BankCardHolder) holder).clayoutInfo.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @BindLayout(R.layout.item_pouch_bankcard)
    public static class BankCardHolder extends BaseHolder {
        /**
         * The nested holder's fields are private, but the enclosing adapter can still reach them
         * directly; the framework's BindView annotation fills them.
         */
        @BindView(R.id.iv_item_bankcard)
        private ImageView ivBankcard;

        @BindView(R.id.tv_item_bankcard_bankname)
        private TextView tvBankcardName;

        @BindView(R.id.tv_item_bankcard_cardnumber)
        private TextView tvBankcardNumber;

        //银行卡 / 信用卡
        @BindView(R.id.tv_item_bankcard_type)
        private TextView tvBankcardType;

        @BindView(R.id.clayout_bank_info)
        private ConstraintLayout clayoutInfo;

        @BindView(R.id.tv_item_bankcard_closecard)
        private TextView tvBankcardSettlement;

        @BindView(R.id.tv_item_bankcard_fastpay)
        private TextView tvBankcardFastpay;

        @BindView(R.id.layout_setting_settlement)
        private LinearLayout layoutSettlement;
        @BindView(R.id.switch_btn_person_nodisturbing)
        private Switch switchSettlement;

        @BindView(R.id.iv_btn_person_nodisturbing)
        private ImageView ivNodisturbing;

        public BankCardHolder(View v) {
            super(v);
        }
    }

    /**
     * The given list is kept as it is, so later changes made by the caller appear on the next
     * bind.
     */
    public void setData(List<BankCardBean> tempList) {
        mList = tempList;
        this.notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onItemClick(int position);

        void onOpenPay(int positioin);

        void onCloseSettlement(int positioin);

        void onSettlement(int positioin, boolean isChecked);
    }
}
