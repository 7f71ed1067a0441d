/*
 * Lists share records, with one placeholder row when the list is empty. getItemCount reports 1 for
 * an empty list and getItemViewType then gives VIEW_TYPE_EMPTY; both view types use the same
 * inflated layout, and only VIEW_TYPE_ITEM rows are filled. A record row shows unit price, amount,
 * a colored type label, date, remaining count, total price and a month heading that appears only
 * when the record's isFirst is set. Tapping a row's lower area reports its position to an optional
 * callback. mList must not be null, since its size is read for counting and typing.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareRecordBean;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to look up label colors from resources.
     */
    private Context mContext;
    /**
     * The list given to the constructor is kept as is, not copied.
     */
    private List<ShareRecordBean> mList;
    private CallBack mCallBack;

    public interface CallBack {
        void onClickItem(int position);
    }

    public void setmCallBack(RecordAdapter.CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public RecordAdapter(Context context, List<ShareRecordBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Returned only when mList is empty, for the single placeholder row.
     */
    public static final int VIEW_TYPE_EMPTY = 0;// 空数据
    public static final int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same record layout; the placeholder is left as inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_rv_share_record, parent, false);

        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view-type check keeps the placeholder row from reading mList.get(0) on an empty
        // list.
        if (holder instanceof RecordViewHolder && getItemViewType(position) == VIEW_TYPE_ITEM) {
            ShareRecordBean recordBean = mList.get(position);
            if (recordBean != null) {

                // A null unit price is shown as zero, scaled to two places.
                BigDecimal unitPrice = (recordBean.unitPrice == null) ? new BigDecimal(0) : recordBean.unitPrice;
                ((RecordViewHolder) holder).tv_price.setText("单笔份额：" + BigDecimalUtils.scale(unitPrice, 2).toString());

                ((RecordViewHolder) holder).tv_count.setText("份额：" + recordBean.buyNum);

                // Starts as the primary color; types 6 and 8 switch to gray, so type 6 shows "分享"
                // in gray_999.
                int colorId = mContext.getResources().getColor(R.color.colorPrimary);

                String type = "";

                // Types not listed here, such as 2, leave the label empty and in the primary
                // color.
                switch (recordBean.type) {
                    case 0:
                        type = "全部";

                        break;
                    case 1:
                        type = "共享权益投入";

                        break;
                    case 3:
                        type = "退出";
                        break;
                    case 6:
                        type = "分享";
                        colorId = mContext.getResources().getColor(R.color.gray_999);

                        break;
                    case 8:
                        type = "发放";
                        colorId = mContext.getResources().getColor(R.color.gray_999);

                        break;
                }

                ((RecordViewHolder) holder).tv_type.setText(type);
                ((RecordViewHolder) holder).tv_type.setTextColor(colorId);

                ((RecordViewHolder) holder).tv_date.setText(recordBean.createTime);

                ((RecordViewHolder) holder).tv_surplus_count.setText("剩余数量：" + recordBean.residueNum);


                BigDecimal total;
                // A stored totalPrice is shown as is; otherwise the total is derived from
                // unitPrice and buyNum through BigDecimalUtils.multiply.
                total = recordBean.totalPrice != null ? recordBean.totalPrice : BigDecimalUtils.multiply(recordBean.unitPrice, new BigDecimal(recordBean.buyNum));

                ((RecordViewHolder) holder).tv_total_money.setText("总价：" + BigDecimalUtils.scale(total, 2).toString());

                ((RecordViewHolder) holder).tv_total_tate.setText(DateSSSUtils.getStringFromDate(DateSSSUtils.getDateFromString(recordBean.createTime, "yyyy-MM"), "yyyy年MM月"));

                ((RecordViewHolder) holder).layout_item_share_record_top.setVisibility(recordBean.isFirst ? View.VISIBLE : View.GONE);

                ((RecordViewHolder) holder).layout_item_share_record_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback is optional; without one a tap does nothing.
                        if (mCallBack != null) {
                            mCallBack.onClickItem(position);
                        }
                    }
                });

            }
        }
    }


    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder.
        return  mList.size() == 0 ? 1 : mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position.
        if (mList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }


    /**
     * Looks up each view once when the holder is created, so binding reuses the same references.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout_item_share_record_top;

        private ConstraintLayout layout_item_share_record_bottom;

        private TextView tv_total_tate;

        private TextView tv_price;
        private TextView tv_count;
        private TextView tv_type;
        private TextView tv_date;
        private TextView tv_surplus_count;
        private TextView tv_total_money;

        public RecordViewHolder(View view) {
            super(view);

            layout_item_share_record_top = (LinearLayout) view.findViewById(R.id.ll_btn_record_top);
            layout_item_share_record_bottom = (ConstraintLayout) view.findViewById(R.id.layout_item_share_record_bottom);

            tv_total_tate = (TextView) view.findViewById(R.id.tv_item_record_top_time);

            tv_price = (TextView) view.findViewById(R.id.tv_item_share_record_price);
            tv_count = (TextView) view.findViewById(R.id.tv_item_share_record_count);
            tv_type = (TextView) view.findViewById(R.id.tv_item_share_record_type);
            tv_date = (TextView) view.findViewById(R.id.tv_item_share_record_date);
            tv_surplus_count = (TextView) view.findViewById(R.id.tv_item_share_record_surplus_count);
            tv_total_money = (TextView) view.findViewById(R.id.tv_item_share_record_total_money);
        }
    }
}
