/*
 * Shows a paged list of pending fixed-amount settlement entries that the user filters by day, pay
 * type and a phone search, and can then settle or delete. initData asks TimeModel for per-day
 * counts; the "S.Data.Time_SelectAllDateSettlementList" handler builds the day chips and starts a
 * pull-refresh. onRefresh or onLoadMore then calls getData, and "S.Data.Time_Query" fills or
 * extends the list. The fields startTime, endTime, phone, offset and payType hold the current
 * filter and paging state that every query reads. A successful delete or confirm refreshes the
 * list and fetches the day counts again.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.ToBeSettledDateAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.ToBeSettledFixedAmountAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.ToBeSettledListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ToBeSettledDateBean;
import com.meldevel.assemblechat.entity.ToBeSettledFixedAmountBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.DateUtils2;
import com.meldevel.assemblechat.utils.TimeTransferSetTextStyleUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.ConfirmSettlementCenterPopup;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@BindAction(ToBeSettledListEvent.class)
@BindLayout(R.layout.activity_time_tobesettledlist_fixedamount)
public class ToBeSettledListFixedAmountActivity extends ACBaseActivity {


  /**
   * Opens this screen for a result with request code 1011, then plays the shared enter animation.
   */
  public static void start(Activity activity) {
    Intent intent = new Intent(activity, ToBeSettledListFixedAmountActivity.class);
    activity.startActivityForResult(intent, 1011);
    AnimationUtils.getInstance().enterAnimation(activity);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Posts the init key with no payload, after the base class has finished its own creation.
    EventBus.postEvent("S.Init.Time_ToBeSettledList", null);
  }

  @Override public boolean performClick(View v) {
    return true;
  }

  @Override protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override public void onEventException(String key, AosData data, Throwable e) {

  }

  @BindView(R.id.tb_top) public ACTitleBar tb_top;
  @BindView(R.id.cl_empty_nodata) public ConstraintLayout clNodata;
  @BindView(R.id.srl_tobesettledlist) public SmartRefreshLayout srlTobesettledlist;
  @BindView(R.id.cl_bottom_operation) public ConstraintLayout clOperation;
  @BindView(R.id.cb_btn_tobesettledlist) public CheckBox cbTobesettledlist;
  @BindView(R.id.rv_tobesettledlist_bottom) public RecyclerView rvBottom;
  @BindView(R.id.rv_tobesettledlist_top) public RecyclerView rvTop;
  @BindView(R.id.ll_percentage_type) public LinearLayout llPercentageType;
  @BindView(R.id.et_input_tobesettledlist_search) public EditText etSearch;

  @ActOnClick(method = "cash", value = R.id.tv_btn_percentage_cash) public TextView tvPercentageCash;
  @ActOnClick(method = "integral", value = R.id.tv_btn_percentage_integral) public TextView tvPercentageIntegral;
  @ActOnClick(method = "voucher", value = R.id.tv_btn_percentage_voucher) public TextView tvPercentageVoucher;
  @ActOnClick(method = "cancel", value = R.id.tv_btn_tobesettledlist_cancel) public TextView tvCancel;
  @ActOnClick(method = "confirmsettlement", value = R.id.tv_btn_tobesettledlist_confirmsettlement) public TextView tvConfirmsettlement;
  @ActOnClick(method = "delete", value = R.id.tv_btn_tobesettledlist_delete) public TextView tvDelete;

  ConfirmSettlementCenterPopup centerPopup;
  ToBeSettledDateAdapter dateAdapter;
  ToBeSettledFixedAmountAdapter contentAdapter;
  public String date = "";
  private String account = "";
  /**
   * Page size, sent to the query as a string.
   */
  private final int limit = 20;
  /**
   * Count of rows already shown; 0 means the next query result replaces the list, and any other
   * value means it is appended.
   */
  private int offset = 0;
  /**
   * The chosen day; startTime is also what keeps the same chip selected when the chips are
   * rebuilt.
   */
  private String startTime = "", endTime = "";
  /**
   * Phone filter taken from the search box; choosing a chip resets it to empty.
   */
  private String phone = "";
  public int payType = 1; // 1:现金进度,2:代金券进度, 3:积分进度
  /**
   * Runs the debounced search; message 1 is only sent by the search box watcher, and nothing is
   * queried once the screen is finishing.
   */
  private final Handler taskHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (isFinishing()) {
        return true;
      }
      // A new filter starts paging again from the first row, using the selected chip's day;
      // getData is called directly, so no refresh spinner is shown.
      offset = 0;
      phone = etSearch.getText().toString().trim();
      // The null check covers a search typed before the day list has arrived; if several chips
      // were selected, the last one wins.
      for (int i = 0; dateBeanList != null && i < dateBeanList.size(); i++) {
        if (dateBeanList.get(i).select) {
          startTime = dateBeanList.get(i).date;
          endTime = dateBeanList.get(i).date;
        }
      }
      getData();
      return false;
    }

  });

  @Override
  protected void initView() {
    // Tints the status bar to match the page's gray background.
    mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
    tb_top.setOnTitleBarLeftBtnListener(v -> {
      finishWithAnimation();
    });
    // The select-all box forwards its state to the list adapter; the null check covers a change
    // that arrives before initBottomRecycler has created the adapter.
    cbTobesettledlist.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (cbTobesettledlist == buttonView) {
        // 全选
        if (contentAdapter != null) {
          contentAdapter.setSelectAll(isChecked);
        }
      }
    });
    // Only digits can be typed, since the text is sent as the phone filter.
    etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Each keystroke drops the pending message and schedules a new one 500 ms later, so typing
        // three digits quickly gives one query, 500 ms after the last key.
        taskHandler.removeMessages(1);
        taskHandler.sendEmptyMessageDelayed(1, 500);
      }
    });
    // Every TimeModel call on this screen sends this account.
    account = selfInfo.account;
    initTopRecycler();
    initBottomRecycler();
    initSmartRefresh();
  }

  private void initTopRecycler() {
    dateAdapter = new ToBeSettledDateAdapter(this);
    // The day chips scroll sideways in one row.
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    mLayoutManager.setSmoothScrollbarEnabled(true);
    mLayoutManager.setAutoMeasureEnabled(true);
    rvTop.setLayoutManager(mLayoutManager);
    rvTop.setAdapter(dateAdapter);
    // Tapping a chip marks it and reloads the list for that day with the phone filter cleared.
    dateAdapter.itemClickListener(position -> {
      dateAdapter.setSelect(position);
      autoRefresh(position);
    });
  }

  public void initBottomRecycler() {
    contentAdapter = new ToBeSettledFixedAmountAdapter(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    mLayoutManager.setSmoothScrollbarEnabled(true);
    mLayoutManager.setAutoMeasureEnabled(true);
    rvBottom.setLayoutManager(mLayoutManager);
    rvBottom.setAdapter(contentAdapter);
    // A row tap toggles that row in the adapter's selection, which getSelectData later returns for
    // delete and confirm.
    contentAdapter.itemClickListener(position -> contentAdapter.setSelect(position));
  }

  @Override
  protected void initData() {
    // Only the day counts are fetched here; the list itself loads once their result arrives.
    getTime();
  }

  /**
   * Null until the first day-count result; it is rebuilt in full on each result.
   */
  ArrayList<ToBeSettledDateBean> dateBeanList;

  @EvtNormal("S.Data.Time_SelectAllDateSettlementList")
  public void selectAllDateSettlementList(AosData data) {
    ArrayList<ToBeSettledDateBean> beanList = DataBus.getBeanList("S.Data.Time_SelectAllDateSettlementList", ToBeSettledDateBean.class, 0);
    // One chip is built for each date in this list, in the list's order.
    List<String> list = DateUtils2.makeDateList();
    dateBeanList = new ArrayList<>();
    int selected = 0;
    for (int i = 0; i < list.size(); i++) {
      ToBeSettledDateBean bean = new ToBeSettledDateBean();
      // On the first load startTime is empty, so the first day is selected; afterwards the day
      // equal to startTime is selected. If no day matches, no chip is highlighted and selected
      // stays 0, so day 0 is loaded.
      if (TextUtils.isEmpty(startTime)) {
        bean.select = i == 0;
      } else {
        bean.select = list.get(i).equals(startTime);
      }
      if (bean.select) selected = i;
      bean.date = list.get(i);
      bean.week = DateUtil.getWeek(list.get(i));
      // The count comes from the server row with the same date; the loop breaks on a match, so a
      // day with no server row ends with "0".
      if (beanList.size() != 0) {
        for (int k = 0; k < beanList.size(); k++) {
          if (list.get(i).equals(beanList.get(k).date)) {
            bean.num = beanList.get(k).num;
            break;
          } else {
            bean.num = "0";
          }
        }
      } else {
        bean.num = "0";
      }
      dateBeanList.add(bean);
    }
    dateAdapter.setDatas(dateBeanList);
    // Reloads the entries of the selected chip, or of the first day if none is selected.
    autoRefresh(selected);
  }

  /**
   * autoRefresh on the layout leads to onRefresh, which resets offset to 0 and calls getData with
   * this day.
   */
  private void autoRefresh(int position) {
    phone = "";
    startTime = dateBeanList.get(position).date;
    endTime = dateBeanList.get(position).date;
    srlTobesettledlist.autoRefresh();
  }

  private void initSmartRefresh() {
    srlTobesettledlist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown; with 20 rows loaded, offset becomes
        // 20.
        offset = contentAdapter.getItemCount();
        getData();
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        getData();
      }
    });
  }

  private void getData() {
    // Only startTime is sent as the day. The end-time slot gets an empty string, and payType
    // selects cash, voucher or points.
    TimeModel.getInstance().query(account, String.valueOf(limit), String.valueOf(offset), startTime, "", phone, payType);
  }

  private void getTime() {
    TimeModel.getInstance().selectAllDateSettlementList(account);
  }

  @EvtNormal("S.Data.Time_Query")
  public void timeQuery(AosData data) {
    ArrayList<ToBeSettledFixedAmountBean> beanList = DataBus.getBeanList("S.Data.Time_Query", ToBeSettledFixedAmountBean.class, 0);
    // A first page replaces the list. When it is empty, the placeholder shows and the list and
    // bottom bar are hidden.
    if (offset == 0) {
      if (beanList.size() == 0) {
        contentAdapter.setData(beanList);
        clNodata.setVisibility(View.VISIBLE);
        rvBottom.setVisibility(View.GONE);
        clOperation.setVisibility(View.GONE);
      } else {
        clNodata.setVisibility(View.GONE);
        srlTobesettledlist.setVisibility(View.VISIBLE);
        rvBottom.setVisibility(View.VISIBLE);
        clOperation.setVisibility(View.VISIBLE);
        contentAdapter.setData(beanList);
      }
    } else {
      // Later pages are appended one row at a time.
      if (beanList.size() != 0) {
        for (int i = 0; i < beanList.size(); i++) {
          contentAdapter.addItem(beanList.get(i));
        }
      }
    }
    // Resyncs offset with what is shown, then stops whichever indicator, refresh or load-more, is
    // running.
    offset = contentAdapter.getItemCount();
    complete();
  }

  private void complete() {
    if (srlTobesettledlist.isRefreshing()) {
      srlTobesettledlist.finishRefresh();
    }
    if (srlTobesettledlist.isLoading()) {
      srlTobesettledlist.finishLoadMore();
    }
  }

  public void openPopup() {
    // Nothing happens while no row is selected.
    if (contentAdapter.getSelectData().size() == 0) return;
    centerPopup = new ConfirmSettlementCenterPopup(this);
    String str = "";
    String unit = "";
    // Builds the label for the total; only the cash type adds a unit after the amount.
    switch (payType) {
      case 2:
        str = "代金券";
        unit = "";
        break;
      case 3:
        str = "积分";
        unit = "";
        break;
      case 1:
      default:
        str = "现金";
        unit = "元";
        break;
    }
    centerPopup.setContent(str + contentAdapter.getSelectMoney() + unit);
    centerPopup.btnPopupAffirmListener(() -> {
      // Goes on only when isFastClick returns true; any other tap is dropped.
      if (!CheckFastClickUtil.isFastClick()) {
        return;
      }
      // The selected ids are sent as one comma-joined string, e.g. ["a","b"] becomes "a,b".
      TimeModel.getInstance().confirmTransfer(account, TextUtils.join(",", contentAdapter.getSelectData()), selfInfo.uuid);
    });
    new XPopup.Builder(this)
        .asCustom(centerPopup)
        .show();
  }

  @EvtNormal("S.UI.Time_ConfirmTransfer")
  public void confirmTransfer(AosData data) {
    // On success, the list is reloaded and the day counts are fetched again so the chip numbers
    // update; startTime keeps the same day selected.
    if (data instanceof CheckBean && ((CheckBean) data).correct) {
      srlTobesettledlist.autoRefresh();
      getTime();
    } else {
      ToastUtils.show(((CheckBean) data).error);
    }
  }

  public void delete() {
    if (contentAdapter.getSelectData().size() == 0) return;
    // Deletion runs only when the right-hand button of the dialog is pressed.
    DialogHelper.getInstance().showVerifyDialog(mActivity, "确定删除此条待转账记录?", new NormalDialog.OnClickListener() {
      @Override public void onRightClick() {
        TimeModel.getInstance().del(TextUtils.join(",", contentAdapter.getSelectData()));
      }

      @Override public void onLeftClick() {
      }
    });
  }

  @EvtNormal("S.UI.Time_Del")
  public void Time_Del(AosData data) {
    // On success, it shows a toast, reloads the list and fetches the day counts again, as after a
    // confirm.
    if (data instanceof CheckBean && ((CheckBean) data).correct) {
      ToastUtils.show("删除成功");
      srlTobesettledlist.autoRefresh();
      getTime();
    } else {
      ToastUtils.show(((CheckBean) data).error);
    }
  }

  /**
   * Switching the pay type restyles the three tabs, with the first one passed shown as the chosen
   * tab. It then reloads from the first row while keeping the current day.
   */
  public void clickCash() {
    payType = 1;
    TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageCash, tvPercentageIntegral, tvPercentageVoucher);
    srlTobesettledlist.autoRefresh();
  }

  public void clickIntegral() {
    payType = 3;
    TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageIntegral, tvPercentageCash, tvPercentageVoucher);
    srlTobesettledlist.autoRefresh();
  }

  public void clickVoucher() {
    payType = 2;
    TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext, tvPercentageVoucher, tvPercentageIntegral, tvPercentageCash);
    srlTobesettledlist.autoRefresh();
  }
}
