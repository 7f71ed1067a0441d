/*
 * Shows a paged list of pending percentage settlements for the account taken from selfInfo,
 * filtered by pay type and an optional numeric search, and lets the user select rows to settle or
 * delete, or generate new entries. Every request goes through TimeModel, and its reply comes back
 * as an event handled by an @EvtNormal method, so the query methods here never return rows
 * directly. The offset field is shared by every path: a reload sets it to 0 so the reply replaces
 * the list, while load-more sets it to the row count so the reply is appended. The select-all
 * checkbox and the adapter's row selections are kept in step through the syncingCheckBox flag.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.ToBeSettledPercentageAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.ToBeSettledListPercentageEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.TimeTransferSetTextStyleUtils;
import com.meldevel.assemblechat.view.popupwindow.ConfirmSettlementCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.GenerateTransferredCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.ToBeSettledPercentageHintCenterPop;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;

@BindAction(ToBeSettledListPercentageEvent.class)
@BindLayout(R.layout.activity_time_tobesettledlist_percentage)
public class ToBeSettledListPercentageActivity extends ACBaseActivity {

    /**
     * account is sent with every query and settlement request; search holds the trimmed filter
     * text and is cleared by pull-to-refresh, so a refresh lists unfiltered rows.
     */
    private String account = "",search = "";
    /**
     * Page size; with 20 rows held, load-more sends offset 20 and asks for the next 20.
     */
    private final int limit = 20;
    /**
     * offset is both the paging start and the mode switch in queryStayPercent: 0 replaces the
     * list, anything else appends to it.
     */
    private int offset = 0, searchInt = 0;
    /**
     * Raised around programmatic setChecked calls so the checkbox listener does not push the
     * change back into the adapter's selections.
     */
    private boolean syncingCheckBox = false;

    @BindView(R.id.rv_tobesettledlist_bottom)
    public RecyclerView rvBottom;

    public ToBeSettledPercentageAdapter adapter;
    /**
     * Last page received, replaced by each successful query reply.
     */
    public ArrayList<SettlementAccountBean> tempList;
    @BindView(R.id.srl_tobesettledlist)
    public SmartRefreshLayout srlTobesettledlist;
    @ActOnClick(method = "back", value = R.id.iv_btn_tobesettledlist_back)
    public ImageView ivBack;
    @BindView(R.id.cb_btn_tobesettledlist)
    public CheckBox cbTobesettledlist;
    @BindView(R.id.et_input_tobesettledlist_search)
    public EditText etSearch;
    @ActOnClick(method = "generate", value = R.id.tv_btn_tobesettledlist_generate)
    public TextView tvGenerate;
    @ActOnClick(method = "delete", value = R.id.tv_btn_tobesettledlist_delete)
    public TextView tvDelete;
    /* 确认结算 */
    @ActOnClick(method = "confirmsettlement", value = R.id.tv_btn_tobesettledlist_confirmsettlement)
    public TextView tvConfirmsettlement;
    @BindView(R.id.ll_tobesettledlist_search)
    public LinearLayout llTobesettledlistSearch;
    @BindView(R.id.ll_percentage_type)
    public LinearLayout llPercentageType;
    @BindView(R.id.cl_empty_nodata)
    public ConstraintLayout clNodata;
    @BindView(R.id.cl_bottom_operation)
    public ConstraintLayout clOperation;
    @ActOnClick(method = "cash", value = R.id.tv_btn_percentage_cash)
    public TextView tvPercentageCash;
    @ActOnClick(method = "voucher", value = R.id.tv_btn_percentage_voucher)
    public TextView tvPercentageVoucher;
    @ActOnClick(method = "integral", value = R.id.tv_btn_percentage_integral)
    public TextView tvPercentageIntegral;

    @ActOnClick(method = "cancel", value = R.id.tv_btn_tobesettledlist_cancel)
    public TextView tvCancel;

    /**
     * Pay type sent with queries and generation: 1 cash, 2 voucher, 3 integral, matching the
     * labels built in openPopupConfirmSettlement.
     */
    public int payType = 1;

    /**
     * Kept in fields so the result event handlers can dismiss the popup that started the request.
     */
    private ConfirmSettlementCenterPopup confirmSettlementCenterPopup;
    private GenerateTransferredCenterPopup generateTransferredCenterPopup;// 生成待转账弹窗
    private ToBeSettledPercentageHintCenterPop hintCenterPop;


    /**
     * Opens the screen with request code 1011 and plays the enter animation on the calling
     * activity.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ToBeSettledListPercentageActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // Status bar matches the gray page background, and the search bar starts hidden.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        llTobesettledlistSearch.setVisibility(View.GONE);
        // Changes made while syncingCheckBox is false reach the adapter and select or clear every
        // row; setCheckBox and the append path in queryStayPercent raise the flag first.
        cbTobesettledlist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (cbTobesettledlist == buttonView && !syncingCheckBox) {
                if (adapter != null) {
                    adapter.setSelectAll(isChecked);
                }
            }
        });
        etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Debounce: each edit cancels the pending message, so a query runs only after typing
            // pauses for 500 ms.
            @Override
            public void afterTextChanged(Editable s) {
                taskHandler.removeMessages(1);// 先清除掉之前的
                taskHandler.sendEmptyMessageDelayed(1, 500);// 过一段时间后发送
            }
        });
        // Kept here so every later request carries the same account.
        account = selfInfo.account;
        initSmartRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ToBeSettledPercentageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBottom.setLayoutManager(manager);
        rvBottom.setAdapter(adapter);
        // A row tap passes its position to adapter.setSelect; onItemChoose, called back by the
        // adapter, recomputes the select-all box.
        adapter.itemClickListener(new ToBeSettledPercentageAdapter.ItemClickListener() {
            @Override
            public void onItemPosition(int position) {
                adapter.setSelect(position);
            }

            @Override
            public void onItemChoose() {
                setCheckBox();
            }
        });
    }

    private void setCheckBox() {
        // Select-all is ticked only when every row is selected; with no rows, 0 == 0 also ticks
        // it. The listener in initView skips this change, so the row selections stay as they are.
        boolean isChecked = adapter.getSelectData().size() == adapter.getItemCount();
        syncingCheckBox = true;
        cbTobesettledlist.setChecked(isChecked);
        syncingCheckBox = false;
    }

    private void initSmartRefresh() {
        srlTobesettledlist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Start after the rows already shown; with 40 rows held the request uses offset
                // 40, and the reply is appended because offset is not 0. With no rows, offset is 0
                // and the reply replaces the list instead.
                offset = adapter.getItemCount();
                searchInt = 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset paging and drop the search text so the reply replaces the list with
                // unfiltered rows; initData and the pay-type buttons reach this through
                // autoRefresh.
                offset = 0;
                searchInt = 1;
                search = "";
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which runs the first query.
        srlTobesettledlist.autoRefresh();
    }

    private void getData() {
        // Only sends the request; offset is read again when the reply reaches queryStayPercent,
        // where it decides between replacing and appending.
        TimeModel.getInstance().queryStayPercent(account, String.valueOf(limit), String.valueOf(offset), search, payType);
    }

    /**
     * Handles the debounced search message: returns true without querying once the activity is
     * finishing, otherwise restarts from offset 0 with the trimmed field text as the filter.
     */
    private final Handler taskHandler = new Handler(new Handler.Callback() {
        @Override// 输入停止后按搜索内容重新查询
        public boolean handleMessage(Message message) {
            if (isFinishing()) {
                return true;
            }
            String trim = etSearch.getText().toString().trim();
            offset = 0;
            search = trim;
            searchInt = 1;
            getData();
            return false;
        }
    });

    /***
     * 生成待转账
     */
    @EvtNormal("S.Data.Time_GetPercentStayList")
    public void getPercentStayList(AosData aosData) {
        // Generation succeeded: close its popup and reload from the first page so the new rows
        // replace the list.
        generateTransferredCenterPopup.dismiss();
        offset = 0;
        getData();
    }

    /***
     * 查询分成待转账列表
     */
    @EvtNormal("S.Data.Time_QueryStayPercent")
    public void queryStayPercent(AosData aosData) {
        // A failed query arrives as a CheckBean and only ends the running animation.
        if (aosData instanceof CheckBean) {
            complete();
            return;
        }
        // Rows of this reply, read from the DataBus under the same event key.
        tempList = DataBus.getBeanList("S.Data.Time_QueryStayPercent", SettlementAccountBean.class, 0);
        // offset 0 means a fresh query (refresh, search, or reload after an action), so the list
        // is replaced; an empty first page shows the no-data view and hides the list and the
        // bottom operation bar.
        if (offset == 0) {
            if (tempList.size() == 0) {
                adapter.setData(tempList);
                clNodata.setVisibility(View.VISIBLE);
                rvBottom.setVisibility(View.GONE);
                clOperation.setVisibility(View.GONE);
            } else {
                clNodata.setVisibility(View.GONE);
                rvBottom.setVisibility(View.VISIBLE);
                clOperation.setVisibility(View.VISIBLE);
                adapter.setData(tempList);
                // Next load-more starts after these rows; 20 rows received gives offset 20.
                offset = adapter.getItemCount();
            }
        } else {
            // Appended rows are not in the selection, so select-all is cleared without touching
            // the existing row selections.
            syncingCheckBox = true;
            cbTobesettledlist.setChecked(false);
            syncingCheckBox = false;
            clNodata.setVisibility(View.GONE);
            rvBottom.setVisibility(View.VISIBLE);
            clOperation.setVisibility(View.VISIBLE);
            if (tempList.size() != 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    adapter.addData(tempList.get(i));
                }
            }
            // An empty page leaves offset unchanged, so the next load-more asks for the same range
            // again.
            offset = adapter.getItemCount();
        }
        complete();
    }

    /**
     * Stops whichever of the refresh and load-more animations is running, for both failed and
     * successful query replies.
     */
    private void complete() {
        if (srlTobesettledlist.isRefreshing()) {
            srlTobesettledlist.finishRefresh();
        }
        if (srlTobesettledlist.isLoading()) {
            srlTobesettledlist.finishLoadMore();
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    public void openPopupGenerate() {// 生成  代转账弹窗
        // The callback gets the entered amount as text and sends it multiplied by 100, so 12.5
        // becomes 1250 in value; the request goes out only when CheckFastClickUtil.isFastClick()
        // returns true. Its reply reaches getPercentStayList, which closes this popup.
        generateTransferredCenterPopup = new GenerateTransferredCenterPopup(this, money -> {
            if (!CheckFastClickUtil.isFastClick())
                return;
            BigDecimal approveMoney = new BigDecimal(money);
            BigDecimal dimension = new BigDecimal(100);
            approveMoney = BigDecimalUtils.multiply(approveMoney, dimension);
            TimeModel.getInstance().staySettlementGenerateList(account, approveMoney.toString(), payType);
        });
        new XPopup.Builder(this).asCustom(generateTransferredCenterPopup).show();
    }

    /*******
     * 打开确认结算
     */
    public void openPopupConfirmSettlement() {
        // Nothing selected: toast and stop before building the popup.
        if (adapter.getSelectData().size() == 0) {
            ToastUtils.show("请选择需要结算的账户");
            return;
        }
        String storage = "";
        String unit = "";
        // Label and unit follow payType, and only cash gets a unit: cash with a selected total of
        // 300 reads 现金300元, voucher reads 代金券300.
        if (payType == 2) {
            storage = "代金券";
        } else if (payType == 3) {
            storage = "积分";
        } else {// 现金
            storage = "现金";
            unit = "元";
        }
        storage += adapter.getSelectMoney();// 总额
        confirmSettlementCenterPopup = new ConfirmSettlementCenterPopup(this);
        confirmSettlementCenterPopup.setContent(storage + unit);
        // Confirming sends the selected items joined by commas, e.g. three selections a, b and c
        // as a,b,c; on a correct reply Time_DeleteStayPercent reloads the list and dismisses this
        // popup.
        confirmSettlementCenterPopup.btnPopupAffirmListener(() -> TimeModel.getInstance().getPercentStayList(account, TextUtils.join(",", adapter.getSelectData())));
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(confirmSettlementCenterPopup).show();
    }

    /***
     * 删除分成待结算
     */
    @EvtNormal("S.UI.Time_DeleteStayPercent")
    public void Time_DeleteStayPercent(AosData aosData) {
        // A correct CheckBean reloads from the first page and closes the confirm popup; otherwise
        // the reply's error text is toasted.
        if (aosData instanceof CheckBean && ((CheckBean) aosData).correct) {
            offset = 0;
            getData();
            confirmSettlementCenterPopup.dismiss();
        } else
            ToastUtils.show(((CheckBean) aosData).error);
    }

    /*****
     * type 为 1 时提示有未结算数据，为 2 时确认删除选中记录
     */
    public void openHintCenterPop(int type) {
        // A new popup is built on each call, and the field is kept so Time_DeleteStay can dismiss
        // it.
        hintCenterPop = new ToBeSettledPercentageHintCenterPop(this);
        if (type == 1) {// 未结算数据提示
            hintCenterPop.setTitle("当前账户有未结算数据，请先结算后\n再次生成");
            hintCenterPop.setHide(false);
        } else {// 删除确认
            hintCenterPop.setTitle("确认删除此条待转账记录？");
            hintCenterPop.setHide(true);
        }
        // Type 2 sends the selected items comma-joined for deletion and leaves the popup open
        // until Time_DeleteStay succeeds; type 1 just closes it.
        hintCenterPop.onClickListener(() -> {
            if (type == 2) {
                TimeModel.getInstance().deleteStay(TextUtils.join(",", adapter.getSelectData()));
            } else {
                hintCenterPop.dismiss();
            }
        });
        new XPopup.Builder(this).asCustom(hintCenterPop).show();
    }

    /***
     * 删除分成待结算
     */
    @EvtNormal("S.UI.Time_DeleteStay")
    public void Time_DeleteStay(AosData aosData) {
        // Same success and failure handling as Time_DeleteStayPercent, but it closes the delete
        // hint popup.
        if (aosData instanceof CheckBean && ((CheckBean) aosData).correct) {
            offset = 0;
            getData();
            hintCenterPop.dismiss();
        } else
            ToastUtils.show(((CheckBean) aosData).error);
    }

    /**
     * Each pay-type button sets payType, restyles the three tabs with the chosen one passed first,
     * and auto-refreshes so the list reloads from offset 0 for that type with the search cleared.
     */
    public void clickCash() {
        payType = 1;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageCash, tvPercentageIntegral, tvPercentageVoucher);
        srlTobesettledlist.autoRefresh();
    }

    /**
     * Integral uses code 3.
     */
    public void clickIntegral() {
        payType = 3;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageIntegral, tvPercentageCash, tvPercentageVoucher);
        srlTobesettledlist.autoRefresh();
    }

    /**
     * Voucher uses code 2, which the confirm popup labels 代金券.
     */
    public void clickVoucher() {
        payType = 2;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageVoucher, tvPercentageIntegral, tvPercentageCash);
        srlTobesettledlist.autoRefresh();
    }

    @Override
    public void onEventException(String events, AosData data, Throwable e) {
    }
}
