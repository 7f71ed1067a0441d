/*
 * Builds a bottom popup that gathers trading-pool filter values: a project, a quantity range, an
 * amount range and a date range, each filled in from the constructor arguments. Every click goes
 * through onClick. Choosing a project opens a MineChangeProjectDialog and starts a network price
 * request. The result arrives later through the event method marked @EvtNormal, which updates the
 * per-share amount label. Submit checks both numeric ranges and reports the values without closing
 * the popup. Reset closes the popup, clears the fields and reports empty strings. Event
 * registration happens in onCreate and is undone in onDestroy.
 */
package com.meldevel.assemblechat.craze.activity.share.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.ShareNetwork;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.ViewUtils;
import com.meldevel.module_common.utils.KeyboardsUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TradingPoolFilterDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Used as the context for the nested date picker and the project picker popup.
     */
    private final Context mContext;

    private ShareScreeningPopupListener listener;
    /**
     * The selected project, or null. It is passed back unchanged by both submit and reset.
     */
    private ShareProjectBean bean;
    private String mProjectId;
    private String mProjectName;
    /**
     * The four quantity and amount fields only fill the edit texts in onCreate; submit reads fresh
     * values from the edit texts into local variables.
     */
    private String startNum;
    private String endNum;
    private String startMoney;
    private String endMoney;
    /**
     * The date strings that submit reports. The date picker updates them, and each picked date is
     * checked against the other one.
     */
    private String startData;
    private String endData;
    /**
     * The initial amount text, shown exactly as given, without the division by 100 that the event
     * handler applies.
     */
    private final String money;
    private List<ShareProjectBean> mProjects = new ArrayList<>();

    private TextView tvTitle, tv_trading_pool_filter_name, tvShareScreeningStartTime, tvShareScreeningEndTime, tv_trading_pool_cur_money;
    private ImageView imgClose;
    private EditText etShareScreeningNum1, etShareScreeningNum2, etShareScreeningMoney1, etShareScreeningMoney2;

    public TradingPoolFilterDialog(Context context,
                                   String startNum, String endNum, String startMoney, String endMoney,
                                   String startData, String endData, String money,
                                   ShareProjectBean bean, List<ShareProjectBean> projectList,
                                   ShareScreeningPopupListener listener) {
        super(context);
        this.mProjects = projectList;
        this.mContext = context;
        this.listener = listener;
        this.bean = bean;
        this.money = money;
        this.startNum = startNum;
        this.endNum = endNum;
        this.startMoney = startMoney;
        this.endMoney = endMoney;
        this.startData = startData;
        this.endData = endData;
        // When bean is null, mProjectId and mProjectName stay null and the project label keeps its
        // layout text.
        if(bean != null){
            mProjectId = bean.getProjectId();
            mProjectName = bean.getProjectName();
        }
        // Only the first matching project is checked, and other flags are left as they are. When
        // mProjectId is null, TextUtils.equals counts two nulls as equal, so the first project
        // with a null id is checked.
        if(mProjects != null && mProjects.size() > 0){
            for(ShareProjectBean project: mProjects) {
                if(TextUtils.equals(mProjectId,project.getProjectId())){
                    project.setChecked(true);
                    break;
                }
            }
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Registers this popup for the @EvtNormal callback below; onDestroy undoes it.
        InjectUtils.injectController(this);
        tvTitle = findViewById(R.id.tv_title);
        TextView btnSubmit = findViewById(R.id.btn_trading_pool_submit);
        TextView btnReset = findViewById(R.id.btn_trading_pool_reset);
        imgClose = findViewById(R.id.img_close);
        etShareScreeningNum1 = findViewById(R.id.tv_trading_pool_filter_num_min);
        etShareScreeningNum2 = findViewById(R.id.tv_trading_pool_filter_num_max);
        etShareScreeningMoney1 = findViewById(R.id.tv_trading_pool_filter_money_min);
        etShareScreeningMoney2 = findViewById(R.id.tv_trading_pool_filter_money_max);

        // Quantities accept only digits, while the two amount fields below also accept a decimal
        // point.
        etShareScreeningNum1.setInputType(InputType.TYPE_CLASS_NUMBER);

        etShareScreeningNum2.setInputType(InputType.TYPE_CLASS_NUMBER);

        etShareScreeningMoney1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etShareScreeningMoney2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        ViewUtils.setEditInputTwoPoint(etShareScreeningMoney1, 6);
        ViewUtils.setEditInputTwoPoint(etShareScreeningMoney2, 6);

        tvShareScreeningStartTime = findViewById(R.id.tv_trading_pool_filter_time_min);
        tvShareScreeningEndTime = findViewById(R.id.tv_trading_pool_filter_time_max);
        tv_trading_pool_filter_name = findViewById(R.id.tv_trading_pool_filter_name);
        tv_trading_pool_cur_money = findViewById(R.id.tv_trading_pool_cur_money);
        // An empty prefill value leaves the label or field with whatever the layout shows.
        if(!TextUtils.isEmpty(mProjectName)){
            tv_trading_pool_filter_name.setText(mProjectName);
        }
        if(!TextUtils.isEmpty(startNum)) {
            etShareScreeningNum1.setText(startNum);
        }
        if(!TextUtils.isEmpty(endNum)) {
            etShareScreeningNum2.setText(endNum);
        }
        if(!TextUtils.isEmpty(startMoney)) {
            etShareScreeningMoney1.setText(startMoney);
        }
        if(!TextUtils.isEmpty(endMoney)) {
            etShareScreeningMoney2.setText(endMoney);
        }
        if(!TextUtils.isEmpty(startData)) {
            tvShareScreeningStartTime.setText(startData);
        }
        if(!TextUtils.isEmpty(endData)) {
            tvShareScreeningEndTime.setText(endData);
        }
        if(!TextUtils.isEmpty(money)){
            tv_trading_pool_cur_money.setText("当前单笔份额：" + money + "(元)");
        }

        tv_trading_pool_filter_name.setOnClickListener(this);

        tvShareScreeningStartTime.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        tvShareScreeningEndTime.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnReset.setOnClickListener(this);
    }


    /**
     * 打开日期选择器
     *
     * @param type :1 startDate 2 endDate
     */
    private void openTimePickerPopup(int type) {
        //选择器Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext);
        datePickerDialog.setTitle("");
        datePickerDialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            // The picker gives a zero-based month, so 1 is added. %02d pads the month and day to
            // two digits, giving a year-month-day string with hyphens.
            String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
            switch (type){
                case 1:
                    // A start date later than the stored end date is refused with a toast and not
                    // stored. Equal dates are accepted.
                    if (!TextUtils.isEmpty(endData)) {
                        long start = DateUtil.dateToStamp2(date);
                        long rightTime = DateUtil.dateToStamp2(endData);
                        if (start > rightTime) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    startData = date;
                    tvShareScreeningStartTime.setText(startData);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(startData)) {
                        long start = DateUtil.dateToStamp2(date);
                        long leftTime = DateUtil.dateToStamp2(startData);
                        // The same rule applied to the other end: an end date earlier than the
                        // stored start date is refused and not stored.
                        if (start < leftTime) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    endData = date;
                    tvShareScreeningEndTime.setText(endData);
                    break;
            }
        });
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard before any click is handled, so the picker dialogs are not
        // covered.
        KeyboardsUtils.hintKeyBoards(etShareScreeningMoney1);
        switch (view.getId()) {
            case R.id.tv_trading_pool_filter_name:
                // Passes the shared project list and the current id. The picker's constructor
                // resets the checked flags on those beans so they match this id.
                MineChangeProjectDialog mineChangeProjectDialog = new MineChangeProjectDialog(mContext,mProjectId,mProjects);
                mineChangeProjectDialog.setListener(bean -> {
                    this.bean = bean;
                    // The price result comes back through onFindNowSharePriceByProjectIDFinish,
                    // not as a return value.
                    ShareNetwork.getHourPrice(bean.getProjectId(),"S.Http.Share_getHourPrice");
                    mProjectId = bean.getProjectId();
                    mProjectName = bean.getProjectName();
                    tv_trading_pool_filter_name.setText(bean.getProjectName());
                });
                new XPopup.Builder(mContext)
                        .asCustom(mineChangeProjectDialog)
                        .show();
                break;

            case R.id.tv_trading_pool_filter_time_min:
                openTimePickerPopup(1);
                break;

            case R.id.tv_trading_pool_filter_time_max:
                openTimePickerPopup(2);
                break;

            case R.id.btn_trading_pool_submit:
                // These locals hide the fields with the same names, so submit always uses what the
                // user has typed.
                String startNum = etShareScreeningNum1.getText().toString().trim();
                String endNum = etShareScreeningNum2.getText().toString().trim();


                String startMoney = etShareScreeningMoney1.getText().toString().trim();
                String endMoney = etShareScreeningMoney2.getText().toString().trim();

                // The numbers are compared only when both ends are filled in, so a range with one
                // end open passes. BigDecimal compares by numeric value: 10 against 9 is refused,
                // while 9 against 10 or 5 against 5 passes.
                if (!TextUtils.isEmpty(startNum) && !TextUtils.isEmpty(endNum)) {
                    int compareNum = BigDecimalUtils.compare(new BigDecimal(startNum), new BigDecimal(endNum));
                    //startNum > endNum
                    if (compareNum == 1) {
                        ToastUtils.show("最大数量不能小于最小数量值");
                        return;
                    }
                }



                // The same both-ends check for amounts. For example, 2.50 against 2.5 compares as
                // equal and passes.
                if (!TextUtils.isEmpty(startMoney) && !TextUtils.isEmpty(endMoney)) {
                    int compareMoney = BigDecimalUtils.compare(new BigDecimal(startMoney), new BigDecimal(endMoney));
                    //startMoney > endMoney
                    if (compareMoney == 1) {
                        ToastUtils.show("最大金额不能小于最小金额");
                        return;
                    }
                }

                // Reports the dates from the fields and the quantities and amounts from the edit
                // texts, and leaves the popup open.
                listener.onShareScreening(bean, startData, startNum, startMoney, endData, endNum, endMoney);

                break;

            case R.id.img_close:
                dismiss();
                break;

            case R.id.btn_trading_pool_reset:
                // Clearing and reporting run in the callback handed to dismissWith, once the popup
                // has been dismissed.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        etShareScreeningNum1.setText("");
                        etShareScreeningNum2.setText("");

                        etShareScreeningMoney1.setText("");
                        etShareScreeningMoney2.setText("");

                        tvShareScreeningStartTime.setText("");
                        tvShareScreeningEndTime.setText("");

                        // Keeps the selected project but sends every range value as an empty
                        // string.
                        listener.onShareScreening(bean, "", "", "", "", "", "");
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * The event tag must stay the one the price request is paired with; otherwise the label is
     * never updated.
     */
    @EvtNormal("S.UI.Share_getHourPrice")
    public void onFindNowSharePriceByProjectIDFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean bean = (CheckBean) data;
            if(bean.correct){
                // On success the CheckBean carries the price text in its error field. Dividing by
                // 100 turns 12345 into 123.45 for the label.
                String currentPrice = bean.error;
                String price = BigDecimalUtils.scaleDivide(new BigDecimal(currentPrice), 100);
                tv_trading_pool_cur_money.setText("当前单笔份额：" + price + "(元)");
            }else {
                // A failed lookup shows zero instead of leaving the previous amount on screen.
                tv_trading_pool_cur_money.setText("当前单笔份额：0.0(元)");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the event handler so that a closed popup no longer receives price results.
        InjectUtils.uninject(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_trading_pool_filter;
    }

    public interface ShareScreeningPopupListener {
        /**
         * The parameter order interleaves start and end values: start date, start quantity, start
         * amount, then end date, end quantity, end amount.
         */
        void onShareScreening(ShareProjectBean bean, String startData, String startNum, String startMoney, String endData, String endNum, String endMoney);
    }
}
