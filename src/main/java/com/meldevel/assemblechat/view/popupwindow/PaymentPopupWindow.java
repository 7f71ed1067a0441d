/*
 * Shows a bottom sheet listing payment types, lets the user pick one and hands the chosen entry to
 * a caller-supplied callback when the confirm button is tapped. onCreate wires the popup in a
 * fixed order: views are looked up first, since the listener, list and title steps all use them.
 * The list starts empty and is filled when the "S.Data.Get_Payment_type_list" event arrives, with
 * the rows read back from DataBus. The row callback and the confirm button share mPosition, the
 * index of the last picked row.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.PaymentPopupAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class PaymentPopupWindow extends BottomPopupView implements View.OnClickListener, SubscriberHandler {

    private PaymentTypeBean mPaymentType;

    /**
     * 控件
     */
    private PaymentPopupAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView tvTitle;
    private ImageView ivClose;
    private TextView tvBtnSure;

    private String mTitle;
    private int mFunc;
    /**
     * Index of the selected row; it stays 0 until a row is tapped, so confirming without a pick
     * sends the first entry.
     */
    private int mPosition;
    private int mTransactionType;

    private Context mContext;
    private PopupClickCallBack mCallBack;




    /**
     * With this constructor the title and callback stay null, so the layout's own title is kept
     * and the confirm button does nothing.
     */
    public PaymentPopupWindow(Context context) {
        super(context);
    }

    public PaymentPopupWindow(Context context, int mFunc, int mTransactionType, String mTitle,
                              PaymentTypeBean mPaymentType, PopupClickCallBack mCallBack) {
        super(context);
        this.mContext = context;
        this.mTransactionType = mTransactionType;
        this.mFunc = mFunc;
        this.mTitle = mTitle;
        this.mPaymentType = mPaymentType;
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_payment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Undone by uninject in onDestroy.
        InjectUtils.injectController(this);
        initView();
        initListener();
        initRecyclerView();
        initUI();
        initData();

    }

    @Override
    public void onDestroy() {
        InjectUtils.uninject(this);
        super.onDestroy();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_popup_paymentl);
        tvTitle = (TextView) findViewById(R.id.tv_title_name);
        ivClose = (ImageView) findViewById(R.id.iv_paymentl_top_close);
        tvBtnSure = (TextView) findViewById(R.id.tv_btn_paymentl);
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        tvBtnSure.setOnClickListener(this);
    }

    private void initRecyclerView() {
        mAdapter = new PaymentPopupAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Records the tapped row and passes the same index back to the adapter so its selection
        // matches what confirm will send.
        mAdapter.setCallback(position -> {
            mPosition = position;
            mAdapter.setSelectPosition(mPosition);
        });
    }

    private void initUI() {
        // An empty or null title leaves whatever text the layout gives.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
    }

    @EvtNormal("S.Data.Get_Payment_type_list")
    public void onGetDatasFinished(AosData data) {

        // The event's own data argument is ignored; the list is read from DataBus under the same
        // key.
        List<PaymentTypeBean> beans = DataBus.getBeanList("S.Data.Get_Payment_type_list", PaymentTypeBean.class, 0);
        // An empty result leaves the adapter's current rows in place instead of clearing them.
        if (beans.size() > 0){
            mAdapter.setData(beans);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_paymentl_top_close:
                dismiss();
                break;
            case R.id.tv_btn_paymentl:
                // The popup stays open after confirming; closing is left to the callback's owner
                // or the close icon.
                if (mCallBack != null && mAdapter.getData() != null){
                    mCallBack.onSureBtn(mAdapter.getItemBean(mPosition));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    private void initData(){
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    public interface PopupClickCallBack {
        /**
         * 点击确定按钮
         */
        void onSureBtn(PaymentTypeBean bean);
    }
}
