/*
 * Shows a paged list of settlement records for the current account, or of proportional trading
 * records, filtered by pay type, a single chosen day and a numeric search keyword. Each reload
 * path first sets the shared fields offset, search, startTime, endTime and payType, then calls
 * getSettledTrading. These paths are pull-to-refresh, load-more, the delayed search, the date
 * picker, the date reset and the pay-type tabs. getSettledTrading picks one of two TimeModel
 * queries by type. onQuerySettledTradingFinished handles the result: offset decides whether the
 * page replaces or extends the adapter, offset then moves to the adapter's item count, and
 * complete() stops whichever refresh animation is running.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.SettlementRecordsAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.SettlementRecordsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.SettlementRecordsBean;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.TimeTransferSetTextStyleUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @desc 结算记录
 */
@BindAction(SettlementRecordsEvent.class)
@BindLayout(R.layout.activity_time_settlementrecords)
public class SettlementRecordsActivity extends ACBaseActivity {

    @BindView(R.id.tb_top) public ACTitleBar tb_top;                                            // 标题
    @ActOnClick(method = "search", value = R.id.iv_btn_settlementrecords_search)
    public ImageView ivSearch;                                                                   // 搜索按钮
    /**
     * Shown in place of the list only when a first-page query returns no rows.
     */
    @BindView(R.id.ll_timed_transfer_no_record) public LinearLayout llTimedTransferNoRecord;     // 无数据
    @BindView(R.id.srl_settlementrecords) public SmartRefreshLayout srlSettlementrecords;        // 刷新
    @BindView(R.id.rv_settlementrecords) public RecyclerView rvSettlementrecords;                // 结算记录列表
    @BindView(R.id.et_input_settlementrecords_search) public EditText etSearch;                  // 搜索输入框
    @BindView(R.id.ll_percentage_type) public LinearLayout llPercentageType;                     // 所切换现金类型筛选卡
    @ActOnClick(method = "date", value = R.id.tv_btn_settlementrecords_date)
    public TextView tvDate;                                                                       // 日期筛选
    @ActOnClick(method = "cash", value = R.id.tv_btn_percentage_cash) public TextView tvPercentageCash;              // 结算现金
    @ActOnClick(method = "integral", value = R.id.tv_btn_percentage_integral) public TextView tvPercentageIntegral;  // 结算积分
    @ActOnClick(method = "voucher", value = R.id.tv_btn_percentage_voucher) public TextView tvPercentageVoucher;     // 结算收益券


    SettlementRecordsAdapter settlementRecordsAdapter;   // 结算记录适配器
    List<SettlementRecordsBean> list;
    /**
     * Page size, sent to both queries as a string.
     */
    private final int limit = 20;                        // 每页条数
    /**
     * Shared by every query path and by the result handler. A value of 0 marks the next response
     * as a first page, and after each response it is set to the number of items shown.
     */
    public int offset = 0;                               // 当前偏移量
    public String startTime = "";                        // 开始日期
    public String endTime = "";                          // 结束日期
    public String search = "";                           // 搜索关键词
    public int payType = 1;                              // 1：现金，2：收益券，3：积分
    /**
     * The value assigned here is replaced in initView by the intent extra.
     */
    public int type = 2;                                 // 2：结算交易，其他：按比例交易
    private String acc = "";                              // 账号

    /**
     * Passes the record kind as the "key_Type" extra and starts with request code 1011. The extra
     * is read back in initView.
     */
    public static void start(Activity activity, int intType) {
        Intent intent = new Intent(activity, SettlementRecordsActivity.class);
        intent.putExtra("key_Type", intType);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Time_SettlementRecords", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // A missing extra yields 1, which selects the proportional query in getSettledTrading even
        // though the field starts at 2.
        type = getIntent().getIntExtra("key_Type", 1);

        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // The calendar opens only when the refresh layout is idle. This keeps a date query
                // from starting while a refresh or load-more is running and sharing the same
                // offset.
                if (srlSettlementrecords.getState() != RefreshState.None) {
                    return;
                }
                openCalendar();
            }
        });
        //初始化时间显示样式
        tvDate.setVisibility(View.GONE);

        // Every query sends this account, copied once from selfInfo here.
        acc = selfInfo.account;
        //设置只能输入数字
        etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        initSmartRefresh(); //初始化刷新框
        initRecyclerview(); //初始化列表

    }

    /**
     * Removing any pending message 1 before posting a new one means only the last call within 500
     * ms runs a query. For example, three calls 200 ms apart lead to one query 500 ms after the
     * third.
     */
    public void searchData() {
        taskHandler.removeMessages(1);
        taskHandler.sendEmptyMessageDelayed(1, 500);
    }

    // 延迟按输入内容重新查询
    private final Handler taskHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // The delayed message can fire after the screen has started finishing, so the query is
            // skipped then.
            if (isFinishing()) {
                return true;
            }
            final String text = etSearch.getText().toString().trim();
            // Resetting offset makes the result handler treat the response as a first page and
            // replace the list instead of appending.
            offset = 0;
            search = text;
            getSettledTrading();
            return false;
        }
    });

    /**
     * 初始化结算记录适配器
     */
    private void initRecyclerview() {
        // The adapter gets the same type that decides which query runs.
        settlementRecordsAdapter = new SettlementRecordsAdapter(this,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true); //调整显示区域大小，使显示区域刚好能显示所有的子Item
        rvSettlementrecords.setLayoutManager(layoutManager);
        rvSettlementrecords.setAdapter(settlementRecordsAdapter);
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh below, so the first load goes through the same
        // reset-and-query path as a pull-down.
        srlSettlementrecords.autoRefresh();
    }

    //刷新控件
    private void initSmartRefresh() {
        srlSettlementrecords.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;//偏移量重置，刷新第一页
                // Rereads the input so a pull-down uses the current text even if the delayed
                // search has not fired yet.
                search = etSearch.getText().toString().trim();
                getSettledTrading();
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests from the number of items already shown. The result handler
                // then replaces offset with the adapter's item count.
                offset = settlementRecordsAdapter.getItemCount();
                getSettledTrading();
            }
        });
    }

    /**
     * 结算交易记录获取
     */
    private void getSettledTrading() {
        // Both branches send the same account, page size, offset, date range, keyword and payType.
        // Only the TimeModel method differs: 2 selects settled trading, any other value selects
        // proportional trading.
        if (type == 2) {
            TimeModel.getInstance().querySettledTrading(acc, String.valueOf(limit), String.valueOf(offset), startTime,
                    endTime, search, payType);
        } else {
            TimeModel.getInstance().queryPercentTrading(acc, String.valueOf(limit), String.valueOf(offset), startTime,
                    endTime, search, payType);
        }
    }

    /**
     * 结算交易记录获取完成
     */
    @EvtNormal("S.Data.Time_QuerySettledTrading")
    public void onQuerySettledTradingFinished(AosData data) {
        // Reads the list that DataBus holds under the same key as the event name.
        List<SettlementRecordsBean> settlementRecordsBeanList = DataBus.getBeanList("S.Data.Time_QuerySettledTrading"
                , SettlementRecordsBean.class, 0);

        // Because offset is overwritten after every response, 0 here means the request came from a
        // reset path. For example, a first page of 20 rows sets offset to 20, and a following
        // load-more of 15 rows makes it 35.
        if (offset == 0) {  //第0页
            // On an empty first page the adapter is emptied and the list is hidden behind the
            // no-record view.
            if (settlementRecordsBeanList.size() == 0) {
                settlementRecordsAdapter.setData(settlementRecordsBeanList); //清空数据
                //没有数据时展示无数据图标
                llTimedTransferNoRecord.setVisibility(View.VISIBLE);
                rvSettlementrecords.setVisibility(View.GONE);
            } else {
                //展示结算记录列表
                llTimedTransferNoRecord.setVisibility(View.GONE);
                rvSettlementrecords.setVisibility(View.VISIBLE);
                settlementRecordsAdapter.setData(settlementRecordsBeanList); //重置数据
                offset = settlementRecordsAdapter.getItemCount();
            }
        } else {
            // Appends one item at a time. An empty page leaves the item count, and so offset,
            // unchanged.
            for (int i = 0; i < settlementRecordsBeanList.size(); i++) { //追加数据
                settlementRecordsAdapter.addItem(settlementRecordsBeanList.get(i));
            }
            offset = settlementRecordsAdapter.getItemCount();
        }
        complete();
    }

    //结束刷新加载
    private void complete() {
        // Both states are checked so the same handler ends a pull-down refresh or a load-more,
        // whichever one started the request.
        if (srlSettlementrecords.isRefreshing()) {
            srlSettlementrecords.finishRefresh();
        }
        if (srlSettlementrecords.isLoading()) {
            srlSettlementrecords.finishLoadMore();
        }
    }

    /**
     * 日期选择
     */
    public void openCalendar() {

        // Built with only a context, so the picker opens on its default date.
        DatePickerDialog date = new DatePickerDialog(SettlementRecordsActivity.this);

        date.setTitle("");

        date.setOnDateSetListener((datePicker, year, month, dayOfMonth) -> {
            // The picker reports months from zero, so month 2 becomes 03. With day 5 the label
            // shows ".../03/05" and the query dates end in "-03-05".
            int month1 = month + 1;
            String dateString1 = String.format("%d/%02d/%02d", year, month1, dayOfMonth);
            tvDate.setText(dateString1); //设置日期
            tvDate.setVisibility(View.VISIBLE);

            // The start and end are the same day, so the query covers that single day.
            startTime = String.format("%d-%02d-%02d", year, month1, dayOfMonth);
            endTime = String.format("%d-%02d-%02d", year, month1, dayOfMonth);
            // Only offset is reset. search keeps its last value, so the current keyword still
            // applies to the date query.
            offset = 0;
            getSettledTrading();
        });
        date.show();
    }

    /**
     * 时间筛选
     */
    public void timeQuery() {
        // Clears the one-day filter and hides its label, then queries from the first page with the
        // current input text.
        tvDate.setVisibility(View.GONE);
        offset = 0;
        startTime = "";
        endTime = "";
        search = etSearch.getText().toString().trim();
        getSettledTrading();
    }

    /**
     * Each tab sets payType (1 cash, 3 integral, 2 voucher) and then calls autoRefresh.
     * autoRefresh reloads through onRefresh, which resets offset and rereads the search text, so
     * the new pay type is queried from the first page.
     */
    public void clickCash() {
        payType = 1;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageCash, tvPercentageIntegral, tvPercentageVoucher);
        srlSettlementrecords.autoRefresh();//设置自动刷新
    }

    public void clickIntegral() {
        payType = 3;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageIntegral, tvPercentageCash, tvPercentageVoucher);
        srlSettlementrecords.autoRefresh();//设置自动刷新
    }

    public void clickVoucher() {
        payType = 2;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageVoucher, tvPercentageIntegral, tvPercentageCash);
        srlSettlementrecords.autoRefresh();//设置自动刷新
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
