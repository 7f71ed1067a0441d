/*
 * Shows the third and deepest level of the settlement tree. There is one display-only row per bean
 * in a second-level bean's settlementAccountList. Each row shows an avatar, grade, formatted name,
 * amount, percent label and time. Unlike the two upper levels, there is no nested list, and the
 * top adapter's getSelectMoney and getSelectData loops also stop at this depth.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.util.List;

public class ToBeSettledPercentageAdapter3 extends BaseAdapter {
    private Context mContext;
    /**
     * setData stores this by reference. It is the list held by one second-level bean.
     */
    List<SettlementAccountBean> contentBeanList;
    private ItemClickListener itemClickListener;

    public ToBeSettledPercentageAdapter3(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holderOrigin, int position) {
        if (holderOrigin instanceof ToBeSettledPercentageAdapter3.ContentHolder) {
            ToBeSettledPercentageAdapter3.ContentHolder holder = (ToBeSettledPercentageAdapter3.ContentHolder) holderOrigin;

            SettlementAccountBean contentBean = contentBeanList.get(position);
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, contentBean.avatar, holder.ivHead, 4);

            // The empty-string concatenation turns accountSort into text, so setText does not
            // treat it as a resource id.
            holder.tvGrade.setText(contentBean.accountSort + "");

            String realName = contentBean.realName;
            String remark = contentBean.remark;
            String account = contentBean.account;
            // The first six branches match the upper levels, for example account "A1" with remark
            // "VIP" gives "A1(VIP)". Here the final else covers both account alone and all three
            // empty, and sets account directly. An empty or null account then shows no text.
            if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                holder.tvName.setText("(" + realName + "-" + remark + ")");
            } else if (TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                holder.tvName.setText("(" + remark + ")");
            } else if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                holder.tvName.setText("(" + realName + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                holder.tvName.setText(account + "(" + realName + "-" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                holder.tvName.setText(account + "(" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                holder.tvName.setText(account + "(" + realName + ")");
            } else {
                holder.tvName.setText(account);
            }

            int payType = contentBean.payType;
            // Uses the same division by 100 as the upper levels, so amounts on all three levels
            // match.
            String money = BigDecimalUtils.scaleDivide(contentBean.money, 100);
            holder.tvMoney.setText(money);

            // The percent value is appended with a percent sign. For example, 25 shows the label
            // followed by "25%".
            holder.tvTime1.setText("占上级比例" + contentBean.percent + "%");
            holder.tvTime2.setText(contentBean.createTime);
        }
    }

    @BindLayout(R.layout.item_time_tobesettledlist_percentage3)
    public static class ContentHolder extends BaseHolder {
        @BindView(R.id.iv_item_time_percentage_head)
        public ImageView ivHead;
        @BindView(R.id.tv_item_time_grade)
        public TextView tvGrade;
        @BindView(R.id.tv_item_time_percentage_name)
        public TextView tvName;
        @BindView(R.id.tv_item_time_percentage_money)
        public TextView tvMoney;
        @BindView(R.id.tv_item_time_percentage_time1)
        public TextView tvTime1;
        @BindView(R.id.tv_item_time_percentage_time2)
        public TextView tvTime2;
        /**
         * clBottom is bound here, but this adapter attaches no click handler to it.
         */
        @BindView(R.id.cl_btn_item_time_percentage)
        public ConstraintLayout clBottom;

        public ContentHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.empty_have_no_tobesettledlist)
    public static class EmptyHolder extends BaseHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_tobesettledlist_percentage, parent, false);
        return new ToBeSettledPercentageAdapter3.ContentHolder(view);

    }

    @Override
    public int getItemCount() {
        // A null list, such as a second-level bean with no settlementAccountList, counts as zero
        // rows.
        return contentBeanList == null ? 0 : contentBeanList.size();
    }

    public void setData(List<SettlementAccountBean> pageBean) {
        this.contentBeanList = pageBean;
        // Replaces the list reference and redraws every row.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemPosition(int position);
        void onItemChoose();
    }

    public void itemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
