/*
 * Shows the second level of the settlement tree inside a row of ToBeSettledPercentageAdapter. Each
 * child bean gets an avatar, grade, formatted name, amount, percent label and time. It also gets
 * its own nested list, built with ToBeSettledPercentageAdapter3 from the bean's
 * settlementAccountList. This level has no selection or payload handling; it only displays what
 * setData hands in.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.util.List;

public class ToBeSettledPercentageAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * setData stores this by reference. The parent adapter passes a parent bean's
     * settlementAccountList here, so these are the same beans that the parent's getSelectMoney and
     * getSelectData walk.
     */
    List<SettlementAccountBean> contentBeanList;
    private ItemClickListener itemClickListener;

    public ToBeSettledPercentageAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holderOrigin, int position) {
        if (holderOrigin instanceof ToBeSettledPercentageAdapter2.ContentHolder) {
            ToBeSettledPercentageAdapter2.ContentHolder holder = (ToBeSettledPercentageAdapter2.ContentHolder) holderOrigin;

            SettlementAccountBean contentBean = contentBeanList.get(position);
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, contentBean.avatar, holder.ivHead, 4);

            // The empty-string concatenation passes text. An int passed to setText would be looked
            // up as a string resource id.
            holder.tvGrade.setText(contentBean.accountSort + "");

            String realName = contentBean.realName;
            String remark = contentBean.remark;
            String account = contentBean.account;
            // Uses the same rule as the top level: account, then the non-empty ones of realName
            // and remark in parentheses, joined by a dash. For example, account "A1" with realName
            // "Li" and an empty remark gives "A1(Li)". Only a remark gives "(remark)", and all
            // three empty gives blank text.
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
            } else if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                holder.tvName.setText(account);
            } else {
                holder.tvName.setText("");
            }

            int payType = contentBean.payType;
            // Uses the same division by 100 as the parent row, so amounts at both levels are shown
            // on one scale.
            String money = BigDecimalUtils.scaleDivide(contentBean.money, 100);
            holder.tvMoney.setText(money);

            // percent is appended as it is, followed by a percent sign. For example, 30 shows the
            // label followed by "30%".
            holder.tvTime1.setText("占上级比例" + contentBean.percent + "%");
            holder.tvTime2.setText(contentBean.createTime);

            // A fresh third-level adapter and layout manager are created on each bind, so a
            // recycled view never keeps the previous bean's rows.
            ToBeSettledPercentageAdapter3 adapter = new ToBeSettledPercentageAdapter3(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            //子列表随内容自动测量高度
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            holder.rvTime.setLayoutManager(linearLayoutManager);
            holder.rvTime.setAdapter(adapter);

            // A null settlementAccountList gives an empty nested list, because the third-level
            // getItemCount counts null as zero.
            adapter.setData(contentBean.settlementAccountList);
        }
    }

    @BindLayout(R.layout.item_time_tobesettledlist_percentage2)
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
        @BindView(R.id.rv_item_time_percentage_time)
        public RecyclerView rvTime;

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
        return new ToBeSettledPercentageAdapter2.ContentHolder(view);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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
