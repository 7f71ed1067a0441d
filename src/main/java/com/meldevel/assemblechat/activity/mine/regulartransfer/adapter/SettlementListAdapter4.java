/*
 * Renders the deepest level of the settlement-account tree, one row per child of a level-2
 * account, with no further nesting. Each row shows the avatar, grade, a name joined from its
 * non-empty parts, and either the share of the parent or the settled amount and clearing schedule.
 * Which of these it shows depends on the type passed down from above. A tap on a row reports the
 * account's accountSort and bean to the single listener. SettlementListAdapter2 fills in that
 * listener to forward the tap upward with its own bean added.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.util.List;

public class SettlementListAdapter4 extends BaseAdapter {

    /**
     * Held by reference from setData; the level-2 adapter passes a bean's own child list.
     */
    List<SettlementAccountBean> childBeanList;
    int type;//1:显示占上级比例, 其他:显示结算金额和时间
    Context context;
    /**
     * Must be set before a row is tapped; the level-2 adapter sets it right after setData.
     */
    private ItemClickListener itemClickListener ;

    public SettlementListAdapter4(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Full bind for one leaf row. Each text and the click handler are rewritten, so a recycled
     * holder shows nothing from its previous row.
     */
    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        SettlementAccountBean bean = childBeanList.get(position);
        if(holder instanceof SettlementListHolder){
            //头像
            GlideUtils.loadRoundCircleImage(context, bean.avatar, ((SettlementListHolder) holder).ivHead, ScreenUtil.dip2px(context, 2));
            //等级
            ((SettlementListHolder) holder).tvGrade.setText(String.valueOf(bean.accountSort));
            //辅助--兼容空内容不显示空格
            String realName = bean.realName;
            String remark = bean.remark;
            String account = bean.account;
            // Only non-empty parts are joined. For example, account "a1" with realName "n" and
            // remark "r" gives "a1(n-r)". With only the account, or all three empty, the text is the
            // account alone or empty.
            if(TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementListHolder) holder).tvUsername.setText("(" + realName + "-" + remark + ")");
            } else  if(TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListHolder) holder).tvUsername.setText("(" + remark + ")");
            } else  if(TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)){
                ((SettlementListHolder) holder).tvUsername.setText("("+realName+")");
            } else  if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListHolder) holder).tvUsername.setText(account+"(" + realName + "-" + remark + ")");
            }else  if(!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListHolder) holder).tvUsername.setText(account+"(" + remark + ")");
            }else  if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)){
                ((SettlementListHolder) holder).tvUsername.setText(account+"("+realName+")");
            }else {
                ((SettlementListHolder) holder).tvUsername.setText(account == null ? "" : account);
            }
            //结算占比
            if (type == 1){
                // Share mode: payType gives the label, with cash as the fallback. The money view
                // shows the percent of the parent, so 25 gives the share label then 25%. The time
                // view is hidden.
                String proportion;
                switch (bean.payType){//1:现金 2:代金券 3:积分
                    case 1:
                        proportion = "现金";
                        break;
                    case 2:
                        proportion = "代金券";
                        break;
                    case 3:
                        proportion = "积分";
                        break;
                    default://兼容
                        proportion = "现金";
                        break;
                }
                ((SettlementListHolder) holder).tvProportion.setText(proportion);
                ((SettlementListHolder) holder).tvMoney.setText("占上级比例"+bean.percent+"%");
                ((SettlementListHolder) holder).tvTime.setVisibility(View.GONE);
            }else{
                // Amount mode: the figure from BigDecimalUtils.scaleDivide with divisor 100 is
                // framed by payType. Cash adds the amount prefix and yuan suffix, voucher and
                // points prepend their label, and unknown types show the bare figure under the
                // cash label.
                String proportion = BigDecimalUtils.scaleDivide(bean.money,100);//支付金额
                String proportion2;
                switch (bean.payType){//1:现金 2:代金券 3:积分
                    case 1:
                        proportion2 = "现金";
                        proportion = "金额"+proportion+"元";
                        break;
                    case 2:
                        proportion2 = "代金券";
                        proportion = proportion2+proportion;
                        break;
                    case 3:
                        proportion2 = "积分";
                        proportion = proportion2+proportion;
                        break;
                    default://兼容
                        proportion2 = "现金";
                        break;
                }
                ((SettlementListHolder) holder).tvProportion.setText(proportion2);
                ((SettlementListHolder) holder).tvMoney.setText(proportion);
                //时间显示格式：每日0:00, 每月1日0:00, 隔1天0:00
                String tiemProportion;
                String times;
                // Schedule: 0 is daily, 1 is monthly on clearingDate, and 2 is every clearingDate
                // days, each at clearingHour:00. For example, type 2 with date 3 and hour 6 gives
                // the every label then 3天6:00. Unknown types show nothing.
                switch (bean.clearingType){
                    case 0:
                        tiemProportion = "每日";
                        times = bean.clearingHour+":00";
                        break;
                    case 1:
                        tiemProportion = "每月";
                        times = bean.clearingDate+"日"+bean.clearingHour+":00";
                        break;
                    case 2:
                        tiemProportion = "隔";
                        times = bean.clearingDate+"天"+bean.clearingHour+":00";
                        break;
                    default://兼容
                        tiemProportion = "";
                        times = "";
                        break;
                }
                ((SettlementListHolder) holder).tvTime.setText(tiemProportion+times);
            }

            //编辑
            ((SettlementListHolder) holder).clSettlementlist1.setOnClickListener(v -> {
                // The first argument is accountSort, not the adapter position.
                itemClickListener.onItemEditOut(bean.accountSort,bean);//编辑
            });
        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<SettlementAccountBean> childBeanList) {
        this.childBeanList = childBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves all rows, so every holder passes the instanceof check.
        return new SettlementListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_settlementlist1, parent, false));
    }

    @Override
    public int getItemCount() {
        // Zero until a non-null list is set.
        return childBeanList == null ? 0 : childBeanList.size();
    }

    /**
     * Keeps one listener; a later call replaces it.
     */
    public void itemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Row views for a leaf account, which has no nested list.
     */
    @BindLayout(R.layout.item_time_settlementlist4)
    public static class SettlementListHolder extends BaseHolder {

        @BindView(R.id.cl_btn_item_settlementlist1)
        public ConstraintLayout clSettlementlist1;//点击区域
        @BindView(R.id.iv_item_settlementlist1_head)
        public ImageView ivHead;//头像
        @BindView(R.id.tv_item_settlementlist1_grade)
        public TextView tvGrade;//等级
        @BindView(R.id.tv_item_settlementlist1_username)
        public TextView tvUsername;//用户名
        @BindView(R.id.tv_item_settlementlist1_proportion)
        public TextView tvProportion;//支付类型
        @BindView(R.id.tv_item_settlementlist1_money)
        public TextView tvMoney;//占比/金额
        @BindView(R.id.tv_item_settlementlist1_time)//时间
        public TextView tvTime;

        public SettlementListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener {
        /**
         * position is the tapped account's accountSort, and newChildBean is that account.
         */
        void onItemEditOut(int position,SettlementAccountBean newChildBean);//点击
    }
}
