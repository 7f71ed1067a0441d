/*
 * Renders the top level of a nested settlement-account tree in a RecyclerView. Each row shows one
 * account and can expand an inner list driven by SettlementListAdapter2, which in turn nests
 * SettlementListAdapter4. Rows show either the share of the parent account or the settlement
 * amount and clearing schedule, chosen by the type given at construction and passed unchanged to
 * the inner adapters. Edit taps bubble up through the listeners: an inner tap arrives here with
 * the inner beans filled in and goes to the host as one onItemEditOut call. Expansion state lives
 * in each bean's select flag, which showChildData toggles before triggering a partial rebind
 * through the payload path.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class SettlementListAdapter extends BaseAdapter {

    /**
     * Held by reference from setData, so select flips made by showChildData are visible in the
     * caller's list. It is null until setData, and the count is zero then.
     */
    List<SettlementAccountBean> listBeans;//父结算账户列表
    int type;//1:显示占上级比例, 其他:显示结算金额和时间
    Context context;
    /**
     * Must be registered through itemClickListener before a row is tapped, since the click
     * handlers call it directly.
     */
    private ItemClickListener itemClickListener;

    public SettlementListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Partial rebinds come from showChildData, which posts payload 1. For those only the expand
     * state and inner list are refreshed, so the avatar and texts are not reloaded. An empty
     * payload list means a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()){
            customBindViewHolder((BaseHolder) holder,position);
        }else{
            // Only the first payload is read, and the cast expects the Integer posted by
            // showChildData. Any other value leaves the row untouched.
            int msg = (int) payloads.get(0);//取出数据
            if(msg == 1 && holder instanceof SettlementListChildHolder){
                refreshUI(listBeans.get(position),(SettlementListChildHolder) holder,position);
            }
        }
    }

    /**
     * Full bind: fills the avatar, grade, name, the share or amount texts, arrow visibility and
     * expansion, then wires the arrow and row taps.
     */
    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        SettlementAccountBean bean = listBeans.get(position);
        if (holder instanceof SettlementListChildHolder){

            //头像
            GlideUtils.loadRoundCircleImage(context, bean.avatar, ((SettlementListChildHolder) holder).ivHead, ScreenUtil.dip2px(context, 2));

            //等级
            ((SettlementListChildHolder) holder).tvGrade.setText(String.valueOf(bean.accountSort));

            //用户名--正式数据
            ((SettlementListChildHolder) holder).tvUsername.setText(bean.account+"（"+bean.remark+"）");

            //辅助--兼容空内容不显示空格
            String realName = bean.realName;
            String remark = bean.remark;
            String account = bean.account;
            // The name set just above is replaced only when one of these branches matches. Each
            // branch joins the non-empty parts, so account "a1" and remark "r" with no real name
            // gives "a1(r)". When all three are empty, no branch matches and the earlier text
            // stays.
            if(TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementListChildHolder) holder).tvUsername.setText("(" + realName + "-" + remark + ")");
            } else  if(TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText("(" + remark + ")");
            } else  if(TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText("("+realName+")");
            } else  if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText(account+"(" + realName + "-" + remark + ")");
            }else  if(!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText(account+"(" + remark + ")");
            }else  if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText(account+"("+realName+")");
            }else  if(!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)){
                ((SettlementListChildHolder) holder).tvUsername.setText(account);
            }

            //结算占比
            if (type == 1){
                // Share mode: payType picks the label (1 cash, 2 voucher, 3 points, anything else
                // cash). The money view shows the parent-share percentage, so percent 30 gives the
                // share label followed by 30%. The time view is hidden because no schedule applies
                // here.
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
                ((SettlementListChildHolder) holder).tvProportion.setText(proportion);
                ((SettlementListChildHolder) holder).tvMoney.setText("占上级比例"+bean.percent+"%");
                ((SettlementListChildHolder) holder).tvTime.setVisibility(View.GONE);
            }else{
                // Amount mode: money is passed through BigDecimalUtils.scaleDivide with divisor
                // 100. Cash wraps the figure in the amount prefix and yuan suffix, while voucher
                // and points put their label in front. An unknown payType shows the cash label and
                // the bare figure.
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
                ((SettlementListChildHolder) holder).tvProportion.setText(proportion2);
                ((SettlementListChildHolder) holder).tvMoney.setText(proportion);
                //时间显示格式：每日0:00, 每月1日0:00, 隔1天0:00
                String tiemProportion;
                String times;
                // clearingType 0 is daily, 1 is monthly on clearingDate, and 2 is every
                // clearingDate days, each at clearingHour:00. For example, type 1 with date 1 and
                // hour 0 gives the monthly label then 1日0:00. Other values leave the time text
                // empty.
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
                ((SettlementListChildHolder) holder).tvTime.setText(tiemProportion+times);
            }

            //子账户结算列表
            if (bean.settlementAccountList.size() == 0){
                ((SettlementListChildHolder) holder).ivUp.setVisibility(View.INVISIBLE);
            }else {
                ((SettlementListChildHolder) holder).ivUp.setVisibility(View.VISIBLE);
            }
            //展开折叠重置ui
            refreshUI( bean, holder, position);

            //子账户列表折叠展开
            ((SettlementListChildHolder) holder).ivUp.setOnClickListener(v -> {
                // Reports the position captured at bind time. showChildData(pos) is this adapter's
                // toggle for that position.
                itemClickListener.onItemPosition(position);//重置子账户列表
            });
            //编辑
            ((SettlementListChildHolder) holder).clSettlementlist1.setOnClickListener(v -> {
                // The first argument is the account's accountSort, not its adapter position. Both
                // child slots are null because the tap is on a top-level row.
                itemClickListener.onItemEditOut(bean.accountSort,bean,null,null);//编辑
            });
        }
    }

    /**
     * Shows or hides the inner list, and turns the arrow 180 degrees when the bean's select flag
     * is set. It is called from both the full bind and the payload path, so the holder is expected
     * to be a SettlementListChildHolder.
     */
    private void refreshUI(SettlementAccountBean bean,BaseHolder holder,int position) {
        //子账户列表折叠展开
        if ( bean.select) {
            ((SettlementListChildHolder) holder).rvSettlementlist2.setVisibility(View.VISIBLE);
            ((SettlementListChildHolder) holder).ivUp.setRotation(180);
        } else {
            ((SettlementListChildHolder) holder).rvSettlementlist2.setVisibility(View.GONE);
            ((SettlementListChildHolder) holder).ivUp.setRotation(0);
        }
        // A fresh SettlementListAdapter2 and layout manager are built on every expanded bind, so
        // the inner list matches this bean's current children. A collapsed row keeps whatever
        // adapter it had but is hidden.
        if ( bean.select){
            if (listBeans.get(position).settlementAccountList.size() != 0){
                SettlementListAdapter2 adapter2 = new SettlementListAdapter2(context,type);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setSmoothScrollbarEnabled(true);
                layoutManager.setAutoMeasureEnabled(true);
                ((SettlementListChildHolder) holder).rvSettlementlist2.setLayoutManager(layoutManager);
                ((SettlementListChildHolder) holder).rvSettlementlist2.setAdapter(adapter2);
                // The child list is handed over by reference; setData in SettlementListAdapter2
                // only stores it.
                adapter2.setData(listBeans.get(position).settlementAccountList);

                // Inner taps arrive as (accountSort, level-2 bean, level-3 bean or null) and are
                // sent on with this row's bean added as the parent.
                adapter2.itemClickListener((position1, childBean, newChildBean) -> {
                    itemClickListener.onItemEditOut(position1,bean,childBean,newChildBean);//传编辑数据
                });
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, with expansion following each bean's select
     * flag.
     */
    public void setData(List<SettlementAccountBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Flips expansion for one row and posts payload 1, which onBindViewHolder routes to refreshUI
     * only. The index must lie within the current list.
     */
    public void showChildData(int pos) {
        listBeans.get(pos).select = !listBeans.get(pos).select;
        notifyItemChanged(pos,1);
    }

    /**
     * Returns the same list given to setData, including any select changes.
     */
    public  List<SettlementAccountBean> getDataList(){
        return listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so every holder is a SettlementListChildHolder.
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_settlementlist2, parent, false);
        return new SettlementListChildHolder(inflater);
    }

    @Override
    public int getItemCount() {
        // Zero before setData, or after setData with a null list.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Sets the single host callback; a later call replaces it.
     */
    public void itemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Holds the row views plus the nested list that shows the level-2 accounts when the row is
     * expanded.
     */
    @BindLayout(R.layout.item_time_settlementlist2)
    public static class SettlementListChildHolder extends BaseHolder {

        @BindView(R.id.cl_btn_item_settlementlist1)
        public ConstraintLayout clSettlementlist1;//点击区域
        @BindView(R.id.view_item_settlementlist1_frame)
        public View viewFrame;//边框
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
        @BindView(R.id.iv_btn_item_settlementlist1_up)
        public ImageView ivUp;//收起/展开
        @BindView(R.id.tv_item_settlementlist1_time)//时间
        public TextView tvTime;
        @BindView(R.id.rv_item_settlementlist2)
        public RecyclerView rvSettlementlist2;

        public SettlementListChildHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * onItemEditOut carries the tapped account's accountSort and the top-level bean. It also
     * carries the level-2 and level-3 beans when the tap came from deeper rows; otherwise those
     * are null. onItemPosition reports an arrow tap on a top-level row.
     */
    public interface ItemClickListener {
        void onItemEditOut(int position, SettlementAccountBean bean, SettlementAccountBean childBean, SettlementAccountBean newChildBean);//点击

        void onItemPosition(int position);//设置子账户列表
    }
}
