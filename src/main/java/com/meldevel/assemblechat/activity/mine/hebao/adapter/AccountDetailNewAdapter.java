/*
 * Fills an account detail list that mixes sticky header rows with entry rows. A header row shows a
 * title plus expenditure and income totals, and an entry row shows one transaction. isSticky on
 * each item picks both the view type and the layout. TYPE_HEAD_STICKY is handed to FullSpanUtils
 * when the recycler and each view attach. Tapping a header passes its title to the callback set
 * through setmCallBack; tapping an entry opens the batch transfer record detail, but only for
 * trading types 26 to 28.
 */
package com.meldevel.assemblechat.activity.mine.hebao.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferRecordDetailActivity;
import com.meldevel.assemblechat.entity.AccountDetailBean;
import com.meldevel.assemblechat.entity.AccountDetailHeadBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.BaseRecyclerAdapter;
import com.meldevel.assemblechat.view.stickyrecyclerview.FullSpanUtils;
import com.meldevel.assemblechat.view.stickyrecyclerview.RecyclerViewHolder;

public class AccountDetailNewAdapter extends BaseRecyclerAdapter<AccountDetailHeadBean> {
    private Context mContext;

    /**
     * Public so code outside the adapter can recognise header rows by their type.
     */
    public static final int TYPE_HEAD_STICKY = 1;
    private static final int TYPE_NEW_INFO = 2;
    private TRV2CallBack mCallBack;

    public AccountDetailNewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets type -1, which matches neither constant, so getItemLayoutId gives it
        // the content layout.
        if (getItem(position) == null) {
            return -1;
        } else if (getItem(position).isSticky()) {
            return TYPE_HEAD_STICKY;
        } else {
            return TYPE_NEW_INFO;
        }
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, AccountDetailHeadBean item) {
        if (item == null) {
            return;
        }
        if (item.isSticky()) {
            String itemData = item.getTitle();
            holder.text(R.id.tv_item_time_date, itemData);

            holder.text(R.id.tv_item_time_expenditure,
                    mContext.getResources().getString(R.string.str_text_pouch_expenditure) + item.getExpend());

            holder.text(R.id.tv_item_time_income,
                    mContext.getResources().getString(R.string.str_text_pouch_income) + item.getIncome());
            // The callback must be set through setmCallBack before a header is tapped; it receives
            // the same title shown in the row.
            holder.itemView.setOnClickListener(v -> {
                mCallBack.onClickListener(itemData);
            });

        } else {

            AccountDetailBean body = item.getBody();
            holder.text(R.id.tv_item_content_type, body.getTradingLog());
            holder.text(R.id.tv_item_content_time, body.getCreateTime());
            holder.text(R.id.tv_item_content_time, body.getCreateTime());
            //收支
            holder.text(R.id.tv_item_content_money, (body.getType() == 1 ? "-" : "+") + body.getTradingMoney());
            holder.getTextView(R.id.tv_item_content_money).setSelected(body.getType() == 1 ? false : true);

            String balance;
            String balanceTittle;

            // The trading type picks the balance label and value. Types 1, 7 and 27 use getMoney
            // under the cash coupon label; 2, 8 and 28 use getIntegral under the integral label;
            // 0, 3, 4, 5, 6, 20 and 26 use getCash under the cash label. Any other type shows an
            // empty label with "0.00".
            switch (body.getTradingType()) {
                case 1:
                case 7:
                case 27:
                    balanceTittle = mContext.getResources().getString(R.string.str_text_pouch_cashcoupon);
                    balance = body.getMoney();
                    break;
                case 2:
                case 8:
                case 28:
                    balanceTittle = mContext.getResources().getString(R.string.str_text_pouch_integral);
                    balance = body.getIntegral();
                    break;
                case 0:
                case 3:
                case 4:
                case 5:
                case 6:
                case 20:
                case 26:
                    balanceTittle = mContext.getResources().getString(R.string.str_text_pouch_cash);
                    balance = body.getCash();
                    break;
                default:
                    balanceTittle = "";
                    balance = "0.00";
                    break;
            }

            // The text is the label, then "余额", then the balance, such as the cash label followed
            // by 余额 and 100.00.
            holder.text(R.id.tv_item_content_balance, balanceTittle + "余额" + balance);


            holder.itemView.setOnClickListener(v -> {
                // Only types 26, 27 and 28 react to a tap. mContext is cast to Activity here, so
                // the adapter must be built with an Activity for these rows.
                switch (body.getTradingType()) {
                    case 26:
                    case 27:
                    case 28:
                        BatchTransferRecordDetailActivity.start((Activity) mContext, body);
                        break;
                }

            });

        }
    }

    public interface TRV2CallBack {
        void onClickListener(String data);
    }

    public void setmCallBack(TRV2CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void bindEmptyData(RecyclerViewHolder holder) {
    }

    @Override
    protected int getEmptyItemLayoutId(int viewType) {
        return R.layout.empty_pure_text_page;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Only the sticky type gets the header layout; every other type, including -1, uses the
        // content layout.
        if (viewType == TYPE_HEAD_STICKY) {
            return R.layout.item_pouch_accountdetails_header;
        }
        return R.layout.item_pouch_accountdetails_content;
    }
}
