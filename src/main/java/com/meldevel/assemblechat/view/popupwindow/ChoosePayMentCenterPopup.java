/*
 * Center popup that lists payment methods. It starts with one locally built cash entry. Once an
 * "S.Data.Get_Payment_type_list" event reaches onGetDatasFinished, it replaces that entry with the
 * list read from DataBus and marks the entry matching the preset payment id. Picking an entry or
 * pressing back passes the result to ItemCallBack and closes the popup, and dismiss unregisters
 * this from EventBus and calls InjectUtils.uninject before the base dismiss. setTitle must be
 * called before the popup is created, and setSelectItem before the data event arrives, since each
 * value is read only then.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.PaymentPopupAdapter;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择弹框
 */
public class ChoosePayMentCenterPopup extends CenterPopupView implements SubscriberHandler {
    private Context mContext;
    //当前选中的支付方式id
    private String mPaymentID;
    private String mTitle;
    private RelativeLayout layout_title;
    private ImageView ivBack;
    private TextView tvTitle;
    private PaymentPopupAdapter mAdapter;
    private ItemCallBack mCallBack;

    private RecyclerView mRecyclerView;

    public ChoosePayMentCenterPopup(Context context) {
        super(context);
        mContext = context;
    }

    public ChoosePayMentCenterPopup(Context context, String paymentid) {
        super(context);
        mContext = context;
        mPaymentID = paymentid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        InjectUtils.injectController(this);
        initView();
        initRecyclerView();
        initData();
    }

    @Override
    public void dismiss() {
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        super.dismiss();
    }

    private void initView() {
        layout_title = findViewById(R.id.layout_title);
        ivBack = findViewById(R.id.iv_btn_back);
        tvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.rv_payment);
        // The back button passes null instead of a bean and closes the popup only when a callback
        // is set; without one the click does nothing.
        ivBack.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.chooseItem(null);
                dismiss();
            }
        });
        // mTitle is read once here, so a title set after creation is not shown; an empty or null
        // title hides the whole title bar.
        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(GONE);
            layout_title.setVisibility(GONE);
        } else {
            tvTitle.setText(mTitle);
        }
    }

    private void initRecyclerView() {
        mAdapter = new PaymentPopupAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter's selection moves on every click, but the callback and dismiss happen only
        // when mCallBack is set.
        mAdapter.setCallback(position -> {
            mAdapter.setSelectPosition(position);
            if (mCallBack != null) {
                mCallBack.chooseItem(mAdapter.getItemBean(position));
                dismiss();
            }
        });
    }

    private void initData() {

        // The cash entry is the only item until a payment-type list event replaces the adapter
        // data.
        PaymentTypeBean cashBean = new PaymentTypeBean();
        cashBean.id = "0";
        cashBean.type = 0;
        cashBean.name = "现金";
        cashBean.resourcesImageID = R.mipmap.img_ioc_yellow_loosechange;

        List<PaymentTypeBean> typeList = new ArrayList<>();
        typeList.add(cashBean);
        mAdapter.setData(typeList);
    }


    @Override
    public boolean performClick(View view) {
        return true;
    }

    @EvtNormal("S.Data.Get_Payment_type_list")
    public void onGetDatasFinished(AosData aosData) {
        List<PaymentTypeBean> list = DataBus.getBeanList("S.Data.Get_Payment_type_list", PaymentTypeBean.class, 0);
        LogUtil.e(toString());
        // An empty list keeps whatever the adapter already shows, such as the cash entry.
        if (list.size() > 0) {
            for (PaymentTypeBean bean : list) {
                // With no preset id, the first entry is marked and the loop stops, leaving the
                // other entries' flags as they came. Otherwise every entry is marked or cleared by
                // id: e.g. id "2" against ids "0", "2", "5" marks only the second.
                if (TextUtils.isEmpty(mPaymentID)) {
                    bean.isSellect = true;
                    break;
                } else if (mPaymentID.equals(bean.id)) {
                    bean.isSellect = true;
                } else {
                    bean.isSellect = false;
                }
            }
            List<PaymentTypeBean> newList = new ArrayList<>(list);
            mAdapter.setData(newList);
        }
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_adapter2_payment_page;
    }

    public ChoosePayMentCenterPopup setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public ChoosePayMentCenterPopup setSelectItem(String paymentid) {
        mPaymentID = paymentid;
        return this;
    }

    public ChoosePayMentCenterPopup setCallBack(ItemCallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface ItemCallBack {
        void chooseItem(PaymentTypeBean paymentTypeBean);
    }


}
