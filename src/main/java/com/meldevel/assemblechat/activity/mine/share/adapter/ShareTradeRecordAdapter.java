/*
 * Renders one page of share trade records: sticky title rows and, under them, one row per trade.
 * bindData sends each trade through settingType, which picks a label, an enabled state and a
 * background from the trade's type code. settingType then applies one of three visibility layouts.
 * After that, bindData signs the amount by status and fills in the counts and times. Clicks on
 * title rows and on trade rows go to a TRViewPager2Adapter.TRV2CallBack set through setmCallBack.
 */
package com.meldevel.assemblechat.activity.mine.share.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareTradeRecordHeadBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.view.stickyrecyclerview.BaseRecyclerAdapter;
import com.meldevel.assemblechat.view.stickyrecyclerview.FullSpanUtils;
import com.meldevel.assemblechat.view.stickyrecyclerview.RecyclerViewHolder;

public class ShareTradeRecordAdapter extends BaseRecyclerAdapter<ShareTradeRecordHeadBean> {

    /**
     * Both attach hooks hand TYPE_HEAD_STICKY to FullSpanUtils. The same constant drives
     * getItemViewType, getItemLayoutId and the StickyItemDecoration built in TRViewPager2Adapter,
     * so all of them must agree.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY);
    }

    private static final int TYPE_NEW_INFO = 2;
    public static final int TYPE_HEAD_STICKY = 1;

    //tips
    private TRViewPager2Adapter.TRV2CallBack mCallBack;

    @Override
    public int getItemViewType(int position) {
        // A null item yields -1, which has no case in getItemLayoutId and falls to the trade-row
        // layout.
        if (getItem(position) == null) {
            return -1;
        } else if (getItem(position).isSticky()) {
            return TYPE_HEAD_STICKY;
        } else {
            return TYPE_NEW_INFO;
        }

    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_HEAD_STICKY:
                return R.layout.item_shared_earnings_record_top;
            default:
                return R.layout.item_shared_my_tradingrecord;
        }
    }

    @Override
    protected int getEmptyItemLayoutId(int viewType) {
        return R.layout.item_share_withdraw_nodata;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, final ShareTradeRecordHeadBean item) {
        if (item == null) {
            return;
        }
        if (item.isSticky()) {
            holder.text(R.id.tv_item_record_top_time, item.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        // Passes the title row's own title as the chosen date; the final item is
                        // captured, so the title is read when the row is tapped.
                        mCallBack.chooseDate(item.getTitle());
                    }
                }
            });
        } else {
            // Non-title items must carry a body. settingType runs before the texts are set because
            // it decides which of the duplicated views below end up visible.
            final ShareTradeRecordTempBean body = item.getBody();
            //设置交易类型
            settingType(holder, body);
            //设置其他
            holder.text(R.id.tv_item_tradingrecord_share, String.valueOf(body.getNum()));
            // The count here, and the creation time below, are written to both the side view and
            // the middle view. The layout helper chosen by settingType decides which copy shows.
            holder.text(R.id.tv_item_tradingrecord_share_middle, String.valueOf(body.getNum()));
            holder.text(R.id.tv_item_tradingrecord_singleAmount, body.getSingleTranche());

            String money = body.getMoney();
            // This is reset on every bind because holders are recycled; a row last bound with
            // status 1 would otherwise keep its selected state.
            holder.getTextView(R.id.tv_item_tradingrecord_money).setSelected(false);
            //7-待转让,无需显示正负
            if (body.getType() != 7) {
                // Status 1 adds "+" and selects the money view, and status 2 adds "-" and
                // deselects it. For example, "20.00" with status 1 becomes "+20.00". Any other
                // status, and type 7, leave the text unsigned and the money view deselected.
                switch (body.getStatus()) {
                    case 1:
                        money = "+" + money;
                        holder.getTextView(R.id.tv_item_tradingrecord_money).setSelected(true);
                        break;
                    case 2:
                        money = "-" + money;
                        holder.getTextView(R.id.tv_item_tradingrecord_money).setSelected(false);
                        break;
                }
            }
            holder.text(R.id.tv_item_tradingrecord_money, money);
            holder.text(R.id.tv_item_tradingrecord_time, body.getCreateTime());
            holder.text(R.id.tv_item_tradingrecord_time_middle, body.getCreateTime());

            // The lambda captures this row's body, so goTradeDetails receives the trade that was
            // bound to this row.
            holder.itemView.setOnClickListener(view -> {
                if (mCallBack != null) {
                    mCallBack.goTradeDetails(body);
                }
            });
        }
    }

    /**
     * Maps a type code to a label, a background and an enabled flag, then sets the layout. Codes
     * 1, 2, 3, 5 and 7 use settingOtherUI, codes 4, 6 and 9 use settingShareUI, and codes 8 and 10
     * use settingCommissionUI. Any other code gets the unknown-state label and no layout call.
     */
    private void settingType(RecyclerViewHolder holder, ShareTradeRecordTempBean bean) {
        Drawable background;
        // Only codes 1, 2, 3 and 7 keep the label enabled; every other branch, the default
        // included, sets this to false.
        boolean enable = true;
        String type;
        switch (bean.getType()) {
            case 1:
                type = "参与";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_orange_2dp);
                settingOtherUI(holder);
                break;
            case 2:
                type = "转让";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_orange_2dp);
                settingOtherUI(holder);
                break;
            case 3:
                type = "退出";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_orange_2dp);
                settingOtherUI(holder);
                break;
            case 5:
                type = "收回";
                enable = false;
                // Code 5 alone uses the red circle background. Codes 1, 2, 3 and 7 use the orange
                // frame, and all the rest use the blue frame.
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_circle_red_e95b40_46dp);
                settingOtherUI(holder);
                break;
            case 7:
                type = "待转让";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_orange_2dp);
                settingOtherUI(holder);
                break;
            // Codes 6 and 9 share one branch, so both get the same label, background and layout.
            case 6:
            case 9:
                enable = false;
                type = "退回";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_blue388oe8_2dp);
                //布局变化处理
                settingShareUI(holder);
                break;
            case 4:
                enable = false;
                type = "分享";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_blue388oe8_2dp);
                //布局变化处理
                settingShareUI(holder);
                break;
            case 8://8-手续费
                enable = false;
                type = "手续费";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_blue388oe8_2dp);
                //布局变化处理
                settingCommissionUI(holder, 8, bean);
                break;
            case 10://充值
                enable = false;
                type = "充值";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_blue388oe8_2dp);
                //布局变化处理
                settingCommissionUI(holder, 10, bean);
                break;
            default:
                enable = false;
                type = "未知状态";
                background = AppApplication.getContext().getResources().getDrawable(R.drawable.bg_frame_blue388oe8_2dp);
                break;
        }

        // These run once after the switch for every code, so each branch only has to choose its
        // three values.
        holder.enable(R.id.tv_type, enable);
        holder.text(R.id.tv_type, type);
        holder.getTextView(R.id.tv_type).setBackground(background);
    }

    /**
     * 收益
     *
     * @param holder
     */
    private void settingShareUI(RecyclerViewHolder holder) {
        holder.getView(R.id.tv_2).setVisibility(View.GONE);
        holder.getView(R.id.tv_item_tradingrecord_share).setVisibility(View.GONE);//显示分配

        holder.getView(R.id.tv_item_tradingrecord_money).setVisibility(View.GONE);
        holder.getView(R.id.tv3).setVisibility(View.GONE);
        holder.getView(R.id.tv_item_tradingrecord_singleAmount).setVisibility(View.GONE);
        holder.getView(R.id.tv_item_tradingrecord_time).setVisibility(View.GONE);


        holder.getView(R.id.tv_4).setVisibility(View.VISIBLE);
        holder.text(R.id.tv_4, "");
        holder.getView(R.id.tv_item_tradingrecord_share_middle).setVisibility(View.VISIBLE);//中间显示

        holder.getView(R.id.tv_item_tradingrecord_time_middle).setVisibility(View.VISIBLE);
    }

    //手续费收益或充值
    private void settingCommissionUI(RecyclerViewHolder holder, int commissionType, ShareTradeRecordTempBean bean) {
        switch (commissionType) {
            case 8:
            case 10:
            default:
                holder.getView(R.id.tv_2).setVisibility(View.INVISIBLE);
                holder.getView(R.id.tv_item_tradingrecord_share).setVisibility(View.INVISIBLE);//显示分配

                holder.getView(R.id.tv_item_tradingrecord_money).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv3).setVisibility(View.INVISIBLE);
                holder.getView(R.id.tv_item_tradingrecord_singleAmount).setVisibility(View.INVISIBLE);
                holder.getView(R.id.tv_item_tradingrecord_time).setVisibility(View.VISIBLE);

                holder.getView(R.id.tv_4).setVisibility(View.VISIBLE);
                holder.text(R.id.tv_4, bean.getTypeDetails());

                holder.getView(R.id.tv_item_tradingrecord_share_middle).setVisibility(View.INVISIBLE);//中间显示

                holder.getView(R.id.tv_item_tradingrecord_time_middle).setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 其他
     *
     * @param holder
     */
    private void settingOtherUI(RecyclerViewHolder holder) {
        holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_item_tradingrecord_share).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_item_tradingrecord_money).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_item_tradingrecord_singleAmount).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_item_tradingrecord_time).setVisibility(View.VISIBLE);

        holder.getView(R.id.tv_4).setVisibility(View.GONE);
        holder.getView(R.id.tv_item_tradingrecord_share_middle).setVisibility(View.GONE);//中间显示
        holder.getView(R.id.tv_item_tradingrecord_time_middle).setVisibility(View.GONE);

    }

    /**
     * Nothing is bound here, so the empty layout shows only what it holds as inflated.
     */
    @Override
    protected void bindEmptyData(RecyclerViewHolder holder) {

    }

    /**
     * TRViewPager2Adapter's page holder calls this right after creating the adapter, so the
     * callback must already be known at that point.
     */
    public void setmCallBack(TRViewPager2Adapter.TRV2CallBack callBack) {
        mCallBack = callBack;
    }

}
