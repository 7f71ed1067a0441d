/*
 * Shows the top level of a three-level tree of SettlementAccountBean rows in a RecyclerView. Each
 * row has a checkbox and a nested list built by ToBeSettledPercentageAdapter2, which in turn nests
 * ToBeSettledPercentageAdapter3. The caller passes the list in with setData and then drives
 * selection through setSelect or setSelectAll. A single toggle is sent back with payload 1, so
 * onBindViewHolder only re-ticks the checkbox instead of rebinding the whole row. Clicks on a
 * row's bottom area go out through the registered ItemClickListener. getSelectMoney and
 * getSelectData read the same select flags and walk each selected row with its children and
 * grandchildren.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ToBeSettledPercentageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * setData stores the caller's list itself, not a copy. setSelect, setSelectAll and addData
     * therefore change the caller's beans and list directly.
     */
    List<SettlementAccountBean> contentBeanList;
    /**
     * Set through itemClickListener(). It must be set before any row's bottom area can be clicked.
     */
    private ItemClickListener itemClickListener;

    public ToBeSettledPercentageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Two ways to bind a row. With no payload, the whole row is bound. Payload 1, which only
     * setSelect sends, re-applies just the checkbox, so the avatar load and the nested list
     * rebuild are skipped. Any other payload leaves the row as it is.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            if ((int) payloads.get(0) == 1) {
                if (holder instanceof ToBeSettledPercentageAdapter.ContentHolder) {
                    refreshUI((ToBeSettledPercentageAdapter.ContentHolder) holder, contentBeanList.get(position));
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holderOrigin, int position) {
        if (holderOrigin instanceof ToBeSettledPercentageAdapter.ContentHolder) {
            ToBeSettledPercentageAdapter.ContentHolder holder = (ToBeSettledPercentageAdapter.ContentHolder) holderOrigin;

            SettlementAccountBean contentBean = contentBeanList.get(position);
            // The checkbox is set through the same method the payload path uses, so a full bind
            // and a partial bind show select the same way.
            refreshUI(holder, contentBean);
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, contentBean.avatar, holder.ivHead, 4);

            // Adding an empty string makes this text rather than an int. TextView.setText(int)
            // would treat accountSort as a string resource id.
            holder.tvGrade.setText(contentBean.accountSort + "");

            String realName = contentBean.realName;
            String remark = contentBean.remark;
            String account = contentBean.account;
            // The name is account, followed by the non-empty ones of realName and remark in
            // parentheses, joined by a dash when both exist. For example, account "A1" with an
            // empty realName and remark "VIP" gives "A1(VIP)". A missing account drops the prefix,
            // and all three empty gives blank text. TextUtils.isEmpty treats null the same as
            // empty.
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
            // The stored money is divided by 100 through scaleDivide for display. getSelectMoney
            // applies the same division to its total.
            String money = BigDecimalUtils.scaleDivide(contentBean.money, 100);
            holder.tvMoney.setText(money);

            holder.tvTime1.setText("占上级比例" + contentBean.percent + "%");
            holder.tvTime2.setText(contentBean.createTime);

            // The listener receives the position captured at bind time. It is called without a
            // null check.
            holder.clBottom.setOnClickListener(v -> {
                itemClickListener.onItemPosition(position);
            });

            // A new child adapter and layout manager are made on every full bind. This way a
            // recycled view always shows this bean's settlementAccountList and never the previous
            // bean's.
            ToBeSettledPercentageAdapter2 adapter = new ToBeSettledPercentageAdapter2(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            //子列表随内容自动测量高度
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            holder.rvTime.setLayoutManager(linearLayoutManager);
            holder.rvTime.setAdapter(adapter);

            adapter.setData(contentBean.settlementAccountList);
        }
    }

    @BindLayout(R.layout.item_time_tobesettledlist_percentage)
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
        @BindView(R.id.cl_btn_item_time_percentage)
        public ConstraintLayout clBottom;
        @BindView(R.id.cb_btn_item_time_percentage)
        public CheckBox cbBottom;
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

    private void refreshUI(ToBeSettledPercentageAdapter.ContentHolder holder, SettlementAccountBean contentBean) {
        // Only the checkbox reads select. Within this adapter, only setSelect and setSelectAll
        // write it.
        holder.cbBottom.setChecked(contentBean.select);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_tobesettledlist_percentage, parent, false);
        return new ToBeSettledPercentageAdapter.ContentHolder(view);

    }

    @Override
    public int getItemCount() {
        // Before setData is called, or after it is given null, the list shows zero rows.
        return contentBeanList == null ? 0 : contentBeanList.size();
    }

    public void setData(List<SettlementAccountBean> pageBean) {
        this.contentBeanList = pageBean;
        notifyDataSetChanged();
    }

    public void addData(SettlementAccountBean contentBean) {
        // setData must already have been given a mutable list. The bean is added at the end, so
        // only the last position is announced and earlier rows keep their positions.
        contentBeanList.add(contentBean);
        notifyItemInserted(contentBeanList.size() - 1);
    }

    public void setSelect(int position) {
        // Flips one row's flag and notifies with payload 1, which onBindViewHolder turns into a
        // checkbox-only refresh.
        contentBeanList.get(position).select = !contentBeanList.get(position).select;
        notifyItemChanged(position, 1);
    }

    public void setSelectAll(boolean selectAll) {
        for (int i = 0; i < contentBeanList.size(); i++) {
            contentBeanList.get(i).select = selectAll;
        }
        // This full refresh rebinds every row, including rebuilding each nested list, unlike the
        // payload path that setSelect uses.
        notifyDataSetChanged();
    }

    /**
     * 获取选中金额
     */
    public String getSelectMoney() {
        BigDecimal num = new BigDecimal("0");
        BigDecimal reward = new BigDecimal("0");
        BigDecimal number = new BigDecimal("0");

        // Only the top-level select flag counts. A selected row adds its own money plus that of
        // every child and grandchild, whatever their own flags. Each selected row, and each of its
        // children, needs a non-null settlementAccountList. Example: a selected row of 100, with a
        // child of 50 whose children are 20 and 30, adds 200 before the division by 100.
        for (int i = 0; i < contentBeanList.size(); i++) {
            if (contentBeanList.get(i).select) {
                num = BigDecimalUtils.accumulate(num, contentBeanList.get(i).money);
                for (int j = 0; j < contentBeanList.get(i).settlementAccountList.size(); j++) {
                    num = BigDecimalUtils.accumulate(num, contentBeanList.get(i).settlementAccountList.get(j).money);
                    for (int k = 0; k < contentBeanList.get(i).settlementAccountList.get(j).settlementAccountList.size(); k++) {
                        num = BigDecimalUtils.accumulate(num, contentBeanList.get(i).settlementAccountList.get(j).settlementAccountList.get(k).money);
                    }
                }
            }
        }
        return BigDecimalUtils.scaleDivide(num, 100).toString();
    }

    /**
     * 获取选中数据的id
     */
    public List<String> getSelectData() {
        // Ids come out depth first and in list order: a selected row's id, then each child's id
        // followed by that child's own children's ids.
        List<String> contentBeans = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            if (contentBeanList.get(i).select) {
                contentBeans.add(contentBeanList.get(i).id);
                for (int j = 0; j < contentBeanList.get(i).settlementAccountList.size(); j++) {
                    contentBeans.add(contentBeanList.get(i).settlementAccountList.get(j).id);
                    for (int k = 0; k < contentBeanList.get(i).settlementAccountList.get(j).settlementAccountList.size(); k++) {
                        contentBeans.add(contentBeanList.get(i).settlementAccountList.get(j).settlementAccountList.get(k).id);
                    }
                }
            }
        }
        return contentBeans;
    }

    /**
     * Callback for a row's bottom area. onItemPosition receives the position captured at bind
     * time.
     */
    public interface ItemClickListener {
        void onItemPosition(int position);
        void onItemChoose();
    }

    public void itemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
