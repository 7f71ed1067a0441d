/*
 * Binds settlement records to list rows. Each row shows an avatar, a name line built from account,
 * realName and remark, an amount, the create time, and a fourth line whose content depends on the
 * adapter's type. With type 2 that fourth line describes the clearing schedule or falls back to
 * tradingLog. With any other type it shows a percent text or tradingLog. Rows appear only after
 * setData supplies a list, and addItem appends to that same list.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementRecordsBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class SettlementRecordsAdapter extends BaseAdapter {
    List<SettlementRecordsBean> list;
    /**
     * Selects what tvIntegral shows: 2 means the clearing schedule, and any other value means the
     * percent text. The constructor always overwrites this default.
     */
    public int type = 2;
    Context context;

    public SettlementRecordsAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof SettlementRecordsHolder) {
            SettlementRecordsBean bean = list.get(position);
            GlideUtils.loadRoundCircleImage(context, bean.avatar, ((SettlementRecordsHolder) holder).ivHead, 4.0F);
            String  realName = bean.realName;
            String  remark = bean.remark;
            String account = bean.account;
            // The name line puts account first, then realName and remark in parentheses, joined by
            // "-". If realName and remark are both empty, only the account is shown, or nothing
            // if it is empty too.
            if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText("(" + realName + "-" + remark + ")");
            } else if (TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText("(" + remark + ")");
            } else if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText("(" + realName + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText(account + "(" + realName + "-" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(realName) && !TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText(account + "(" + remark + ")");
            } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName) && TextUtils.isEmpty(remark)) {
                ((SettlementRecordsHolder) holder).tvName.setText(account + "(" + realName + ")");
            } else {
                ((SettlementRecordsHolder) holder).tvName.setText(account);
            }
            // tradingMoney is wrapped in a BigDecimal, divided by 100 through BigDecimalUtils and
            // then scaled with 2, so the row shows the stored amount in units of one hundred; for
            // example 12345 becomes 123.45.
            String money = BigDecimalUtils.scale(BigDecimalUtils.divide(new BigDecimal(bean.tradingMoney), new BigDecimal(100)), 2).toString();

            int tradingType = bean.tradingType;

                    ((SettlementRecordsHolder) holder).tvMoney.setText(money);
                    // In type 2 an empty clearingTime means there is no schedule to describe, so
                    // the raw tradingLog is shown instead.
                    if(type==2) {
                        if (TextUtils.isEmpty(bean.clearingTime))
                            ((SettlementRecordsHolder) holder).tvIntegral.setText(bean.tradingLog);
                        else {
                            int clearing_type = bean.clearingType;
                            String preference = "";
                            String timestamp = "";
                            String data = "";
                            // Each case builds the prefix and time only when the fields it needs
                            // are non-zero; a zero hour, or a zero date for cases 1 and 2, routes
                            // to tradingLog instead. Example: clearingType 1 with clearingDate 15
                            // and clearingHour 9 gives 每月15日9:00, and clearingType 2 with date 3
                            // and hour 8 gives 隔3天8:00.
                            switch (clearing_type) {
                                case 0:
                                    if (bean.clearingHour!=0) {
                                        timestamp = bean.clearingHour + ":00";
                                        preference = "每日";
                                    } else {
                                        data=bean.tradingLog;
                                    }
                                    break;
                                case 1:
                                    if (bean.clearingDate!=0&&bean.clearingHour!=0) {
                                        timestamp = bean.clearingDate + "日" + bean.clearingHour + ":00";
                                        preference = "每月";
                                    } else {
                                        data=bean.tradingLog;
                                    }
                                    break;
                                case 2:
                                    if(bean.clearingDate!=0&&bean.clearingHour!=0) {
                                        timestamp = bean.clearingDate + "天" + bean.clearingHour + ":00";
                                        preference = "隔";
                                    } else {
                                        data=bean.tradingLog;
                                    }
                                    break;
                            }
                            // data is empty when the schedule was built, and also when the
                            // fallback tradingLog itself is empty. A clearingType outside 0 to 2
                            // leaves all three strings empty, so the line is blanked.
                            if (TextUtils.isEmpty(data))
                                ((SettlementRecordsHolder) holder).tvIntegral.setText(preference + timestamp);
                            else
                                ((SettlementRecordsHolder) holder).tvIntegral.setText(data);
                        }
                    }
                    else{
                        // Outside type 2, percent decides the line: an empty percent shows
                        // tradingLog, otherwise a percent of 30 shows 占上级比例30%.
                        if(TextUtils.isEmpty(bean.percent))
                            ((SettlementRecordsHolder) holder).tvIntegral.setText(bean.tradingLog);
                        else
                            ((SettlementRecordsHolder) holder).tvIntegral.setText("占上级比例"+bean.percent+"%");
                    }
                    ((SettlementRecordsHolder) holder).tvTime.setText(bean.createTime);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, built directly from the parent group; the views it
        // fills are those named in its @BindView fields.
        return new SettlementRecordsHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached to a RecyclerView before
        // setData is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list reference rather than copying it, then redraws every row.
     */
    public void setData(List<SettlementRecordsBean> list) {
        this.list= list;
        notifyDataSetChanged();
    }

    /**
     * setData must have supplied a list first. The bean is appended to that shared list, and only
     * the new last position is announced, so existing rows are not rebound.
     */
    public void addItem(SettlementRecordsBean bean) {
        this.list.add(bean);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Row views for the settlement record layout; tvIntegral carries either the schedule line or
     * the percent line, depending on the adapter's type.
     */
    @BindLayout(R.layout.item_time_settlementrecords)
    public static class SettlementRecordsHolder extends BaseHolder {
        @BindView(R.id.iv_item_settlementrecords_head)
        public ImageView ivHead;//头像
        @BindView(R.id.tv_item_settlementrecords_name)
        public TextView tvName;//名字
        @BindView(R.id.tv_item_settlementrecords_money)
        public TextView tvMoney;//价格
        @BindView(R.id.tv_item_settlementrecords_time)
        public TextView tvTime;
        @BindView(R.id.tv_item_settlementrecords_integral)
        public TextView tvIntegral;


        public SettlementRecordsHolder(View itemView) {
            super(itemView);
        }
    }
}
