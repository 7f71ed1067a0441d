/*
 * Lists fixed-amount items awaiting settlement and tracks which rows are selected. Each row shows
 * a checkbox, an avatar, an optional grade, a name line, the pay type with its amount, the
 * schedule and the creation time. A tap on a row's bottom area reports its position to the
 * ItemClickListener. setSelect flips that row's flag and asks for a partial rebind with payload 1,
 * which onBindViewHolder turns into a checkbox-only refresh through refreshUI. setSelectAll sets
 * every flag, and getSelectData and getSelectMoney read the flags back as selected ids and their
 * summed amount.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ToBeSettledFixedAmountBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ToBeSettledFixedAmountAdapter extends BaseAdapter {
    private Context mContext;
    List<ToBeSettledFixedAmountBean> contentBeanList;
    private ItemClickListener  itemClickListener;

    public ToBeSettledFixedAmountAdapter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty payload means a partial update. Payload 1 only resyncs the checkbox, so the
     * avatar and texts are not reloaded; any other payload value changes nothing. The first
     * payload must be an Integer, or the cast throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            int state = (int) payloads.get(0);
            if (state == 1) {//只刷新复选框
                if (holder instanceof ContentHolder) {
                    refreshUI((ContentHolder) holder, contentBeanList.get(position));
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ToBeSettledFixedAmountBean bean = contentBeanList.get(position);
            // refreshUI runs first so that a full bind also restores the checkbox on recycled
            // rows.
            refreshUI((ContentHolder) holder, bean);
            GlideUtils.loadRoundCircleImage(mContext, bean.avatar, ((ContentHolder) holder).ivHead, 4.0F);
            // The grade label is hidden whenever account_sort is empty.
            if (TextUtils.isEmpty(bean.account_sort))
                ((ContentHolder) holder).tvGrade.setVisibility(View.GONE);
            else {
                ((ContentHolder) holder).tvGrade.setVisibility(View.VISIBLE);
                ((ContentHolder) holder).tvGrade.setText(bean.account_sort);
            }
            String realName = bean.realName;
            String remark = bean.remark;
            String account = bean.account;
            // Same name rule as the settlement record list: account, then realName and remark in
            // parentheses joined by "-". When both realName and remark are empty, only account is
            // shown.
            if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText("(" + realName + "-" + remark + ")");
            } else if (TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText("(" + remark + ")");
            } else if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText("(" + realName + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText(account + "(" + realName + "-" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText(account + "(" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                ((ContentHolder) holder).tvName.setText(account + "(" + realName + ")");
            } else {
                ((ContentHolder) holder).tvName.setText(account);
            }
            // pay_type 2 shows 代金券 and 3 shows 积分; any other value keeps 现金 as the prefix placed
            // before the amount.
            int pay_type = bean.pay_type;
            String payType = "现金";
            switch (pay_type) {
                case 2:
                    payType = "代金券";
                    break;
                case 3:
                    payType = "积分";
                    break;
            }
            // money goes through BigDecimalUtils.scaleDivide by 100, the same scaling
            // getSelectMoney applies to the selected sum.
            String money = BigDecimalUtils.scaleDivide(bean.money, 100);
            ((ContentHolder) holder).tvMoney.setText(payType + money);

            // Unlike the settlement record list, there are no zero checks here. Type 0 with hour 8
            // gives 每日8:00, type 1 with date 15 and hour 9 gives 每月15日9:00, and type 2 with date 3
            // and hour 8 gives 隔3天8:00. Any other type shows clearing_time with no prefix.
            String timestamp = bean.clearing_time;
            int clearing_type = bean.clearing_type;
            String preference = "";
            switch (clearing_type) {
                case 0:
                    timestamp = bean.clearing_hour + ":00";
                    preference = "每日";
                    break;
                case 1:
                    timestamp = bean.clearing_date + "日" + bean.clearing_hour + ":00";
                    preference = "每月";
                    break;
                case 2:
                    timestamp = bean.clearing_date + "天" + bean.clearing_hour + ":00";
                    preference = "隔";
                    break;
            }


            ((ContentHolder) holder).tvTime1.setText(preference + timestamp);

            String create_time = bean.create_time;
            ((ContentHolder) holder).tvTime2.setText(create_time);
            ((ContentHolder) holder).clBottom.setOnClickListener(v -> itemClickListener.onItemPosition(position));
        }

    }

    /**
     * 按数据同步复选框选中状态
     */
    private void refreshUI(ContentHolder holder, ToBeSettledFixedAmountBean bean) {
        holder.cbBottom.setChecked(bean.select);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list maps to view type -1, which onCreateViewHolder inflates as EmptyHolder;
        // customBindViewHolder then skips that holder because it is not a ContentHolder.
        if (contentBeanList.size() == 0)
            return -1;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_have_no_tobesettledlist, parent, false);
            return new EmptyHolder(inflate);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_tobesettledlist_fixedamount, parent, false);
        return new ContentHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return contentBeanList == null ? 0 : contentBeanList.size();
    }

    public void setData(List<ToBeSettledFixedAmountBean> list) {
        contentBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * setData must have supplied a list first. The new row is appended to the caller's list, and
     * only its position is announced.
     */
    public void addItem(ToBeSettledFixedAmountBean bean) {
        contentBeanList.add(bean);
        notifyItemInserted(contentBeanList.size() - 1);
    }

    /**
     * Payload 1 routes through the payload branch of onBindViewHolder, so only this row's checkbox
     * redraws.
     */
    public void setSelect(int position) {
        contentBeanList.get(position).select = !contentBeanList.get(position).select;
        notifyItemChanged(position, 1);
    }

    /**
     * Uses a full refresh, so every row is rebound without a payload, including its avatar and
     * texts.
     */
    public void setSelectAll(boolean select) {
        for (int i = 0; i < contentBeanList.size(); i++) {
            contentBeanList.get(i).select = select;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the ids of selected rows in list order, or an empty list when none are selected.
     */
    public List<String> getSelectData() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            if (contentBeanList.get(i).select) strings.add(contentBeanList.get(i).id);

        }
        return strings;
    }

    /**
     * Sums the money of selected rows starting from zero, then divides by 100 like the per-row
     * amount. With nothing selected, the zero sum is what gets scaled.
     */
    public String getSelectMoney() {
        BigDecimal result = new BigDecimal("0");

        for (int i = 0; i < contentBeanList.size(); i++) {
            if (contentBeanList.get(i).select)result = BigDecimalUtils.accumulate(result, contentBeanList.get(i).money);
        }
        return BigDecimalUtils.scaleDivide(result, 100).toString();
    }


    /**
     * Placeholder row with no bound views, used only for view type -1.
     */
    @BindLayout(R.layout.empty_have_no_tobesettledlist)
    public static class EmptyHolder extends BaseHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_time_tobesettledlist_fixedamount)
    public static class ContentHolder extends BaseHolder {
        @BindView(R.id.cb_btn_item_time_fixedamount)
        public CheckBox cbBottom;
        @BindView(R.id.iv_item_time_fixedamount_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_time_fixedamount_name)
        public TextView tvName;//名字
        @BindView(R.id.tv_item_time_grade)
        public TextView tvGrade;//会员等级
        @BindView(R.id.tv_item_time_fixedamount_money)
        public TextView tvMoney;//定额金额
        @BindView(R.id.tv_item_time_fixedamount_time1)
        public TextView tvTime1;//结算时间
        @BindView(R.id.tv_item_time_fixedamount_time2)
        public TextView tvTime2;//创建时间
        @BindView(R.id.cl_btn_item_time_fixedamount)
        public ConstraintLayout clBottom;


        public ContentHolder(View itemView) {
            super(itemView);
        }
    }


    public void itemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public interface ItemClickListener {
        void onItemPosition(int postion);
    }
}
