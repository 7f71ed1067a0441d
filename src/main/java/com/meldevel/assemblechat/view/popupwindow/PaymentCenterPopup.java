/*
 * Shows a centered list of payment choices and marks as selected the entry that matches a given
 * coin name and token number. The constructor stores the list, title, current selection and
 * callback. onCreate registers the popup with InjectUtils, finds the views, builds the list and
 * sets the title, and onDestroy unregisters it. Tapping an item reports that item through
 * chooseItem, and the back icon reports the adapter's selected item and dismisses.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.SecondPaymentPopupAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class PaymentCenterPopup extends CenterPopupView implements View.OnClickListener, SubscriberHandler {

    // Activity
    private Context mContext;

    private SecondPaymentPopupAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private ImageView ivClose;
    private TextView tvTitle,tvBtnSure;

    // 交易类型
    private int mTransactionType;
    // 功能
    private int mFunc;
    // 列表数据
    private List<PaymentTypeBean> mList;
    // 当前已选中{币种, Token}
    private String  selectedName, selectedTokenNo;
    // 当前选中位置
    private int mPosition;

    private String mTitle;

    private PopupClickCallBack mCallBack;

    public interface PopupClickCallBack{
        void chooseItem(PaymentTypeBean item);
    }

    public PaymentCenterPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * list must be non-null, and each entry must have a non-null name and tokenNo, because
     * onCreate iterates the list and calls equals on those fields.
     */
    public PaymentCenterPopup(@NonNull Context context, int function, int transactionType, String title, List<PaymentTypeBean> list, String holderCoin, String tokenNo, PopupClickCallBack callBack) {
        super(context);
        this.mContext = context;
        this.mTransactionType = transactionType;
        this.mFunc = function;
        this.mTitle = title;
        this.mList = list;
        this.selectedName = holderCoin;
        this.selectedTokenNo = tokenNo;
        this.mCallBack = callBack;
    }

    /**
     * Returns the popup so calls can be chained; the list is handed to the adapter during
     * onCreate, so it has to be set before the popup is created to be shown.
     */
    public PaymentCenterPopup setList(List<PaymentTypeBean> list){
        this.mList = list;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        InjectUtils.injectController(this);
        initView();
        initListener();
        initRecyclerView();
        initUI();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made by injectController in onCreate, before the base teardown
        // runs.
        InjectUtils.uninject(this);
        super.onDestroy();
    }


    private void initView(){
        mRecyclerView = findViewById(R.id.rv_payment);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_btn_back);
    }

    private void initListener(){
        ivClose.setOnClickListener(this);
    }


    private void initRecyclerView() {

        for (int i = 0; i < mList.size(); i++) {

            // An entry is selected only when both fields match. With selectedName A and
            // selectedTokenNo 1, an entry A/2 is unselected. Duplicate matching entries would all
            // be marked.
            mList.get(i).isSellect = mList.get(i).name.equals(selectedName) && mList.get(i).tokenNo.equals(selectedTokenNo);
        }
        mAdapter = new SecondPaymentPopupAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setData(mList);
        // Item taps call the callback directly, with no null check, and leave the popup open.
        mAdapter.setItemClick(position -> {
            mCallBack.chooseItem(mList.get(position));
        });

    }

    private void initUI(){
        // A null or empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
    }


    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the back icon neither reports a choice nor dismisses; with one, the
        // adapter's current selection is reported and then the popup closes.
        if (v.getId() == R.id.iv_btn_back) {
                if (mCallBack != null) {
                    PaymentTypeBean data = mAdapter.getSelectData();
                    mCallBack.chooseItem(data);
                dismiss();
                }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_adapter2_payment_page;
    }
}
