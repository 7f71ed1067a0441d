/*
 * Shows a bottom popup where the user picks a payment method, or a withdrawal method when the
 * transaction type is 1, and hands the choice back through PopupClickCallBack. onCreate binds the
 * views, picks the title, reads the user from DataBus and then fills the list in one of two ways.
 * Withdrawals by a user whose roleType is 200 get a single local entry. Everyone else gets a bank
 * card request whose success or error event arrives at the @EvtNormal handlers. Both handlers mark
 * the entry that matches the preselected paymentTypeBean before giving the list to the adapter.
 * Confirmation happens either by tapping a type-0 item or by pressing the confirm button with a
 * selection.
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
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.assemblechat.view.popupwindow.adapter.SecondPaymentPopupAdapter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SecondPaymentPopupWindow extends BottomPopupView implements View.OnClickListener, SubscriberHandler {
    private Context mContext;
    private String mTitle;
    private RecyclerView mRecyclerView;
    private SecondPaymentPopupAdapter mAdapter;
    private TextView tvTitle;
    private ImageView ivClose;
    private TextView tvBtnSure;

    private String account ;//账号
    private int mTransactionType;//1提现
    /**
     * The preselected method; it must be non-null, because onCreate and both event handlers read
     * its type or tokenNo to decide which entry starts out selected.
     */
    private PaymentTypeBean paymentTypeBean;//已选择支付类型
    /**
     * The list shown in the adapter, replaced wholesale by onCreate or by an event handler; item
     * clicks index into it, so it must match what the adapter displays.
     */
    private List<PaymentTypeBean> paymentTypeBeanList;//展示所有的银行卡 微信 支付宝
    private PopupClickCallBack mCallBack;
    private int mPosition;

    private UserInfo selfInfo;// 自己的信息

    public SecondPaymentPopupWindow(Context context) {
        super(context);
    }

    public SecondPaymentPopupWindow(Context context, String account ,int mTransactionType,
                                    PaymentTypeBean paymentTypeBean, PopupClickCallBack callBack) {
        super(context);
        this.mContext = context;
        this.account = account;
        this.mTransactionType = mTransactionType;
        this.paymentTypeBean = paymentTypeBean;
        this.mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_payment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Hooks this popup into the event framework so the @EvtNormal methods below receive the
        // bank card events; it runs before the request further down so the response is not missed,
        // and onDestroy undoes it.
        InjectUtils.injectController(this);
        initView();
        if (mTransactionType == 1){
            tvTitle.setText(mContext.getString(R.string.str_input_show_withdrawaltype));
        }else {
            tvTitle.setText(mContext.getString(R.string.str_input_show_paytype));
        }

        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        initListener();
        initRecyclerView();
        initUI();
        // A withdrawal by a roleType 200 user is served from a local public-withdraw entry and
        // makes no network call; the entry starts selected only when the preselected type is 0.
        if (mTransactionType == 1 && selfInfo.roleType == 200){
            paymentTypeBeanList = new ArrayList<>();
            PaymentTypeBean pay = BankCardList.getInstance().getAddToPublicWithdraw();
            pay.isSellect = paymentTypeBean.type == 0;
            paymentTypeBeanList.add(pay);
            mAdapter.setData(paymentTypeBeanList);
        }else {
            // Any other case fetches the member's bank cards, and the list is built later in
            // onApplyJoinGroupListFinished or in the error handler.
            AccountModel.getInstance().getBankCardList(selfInfo.getMemberAccount());
        }

    }

    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData requestData) {
        ArrayList<BankCardBean> bankCardBeans = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);
        // Under the same condition as in onCreate the list was already built there, so this
        // handler only rebinds it to the adapter.
        if (mTransactionType == 1 && selfInfo.roleType == 200){
        }else {
            paymentTypeBeanList = BankCardList.getInstance().getBankCardList(bankCardBeans);

            // For type 5 the match is by tokenNo rather than by type, so only the entry whose
            // token equals the preselected token is marked; entries with an empty token are
            // cleared explicitly.
            if (paymentTypeBean.type == 5){
                for (int i = 0 ; i < paymentTypeBeanList.size() ; i++){
                    if (!TextUtils.isEmpty(paymentTypeBeanList.get(i).tokenNo)){
                        paymentTypeBeanList.get(i).isSellect = paymentTypeBeanList.get(i).tokenNo.equals(paymentTypeBean.tokenNo);
                    }else {
                        paymentTypeBeanList.get(i).isSellect = false;
                    }
                }
            }else {
                // For other types the match is by type, so every entry sharing the preselected
                // type is marked.
                for (int i = 0 ; i < paymentTypeBeanList.size() ; i++){
                    paymentTypeBeanList.get(i).isSellect = (paymentTypeBean.type == paymentTypeBeanList.get(i).type);
                }
            }
        }
        mAdapter.setData(paymentTypeBeanList);
    }

    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData requestData) {
        if (mTransactionType == 1 && selfInfo.roleType == 200){
        }else {
            // If the card request fails, a fallback list from getAddOther is shown instead, with
            // the selection matched by type as in the success path.
            paymentTypeBeanList = BankCardList.getInstance().getAddOther("\u5fae\u4fe1", 1);
            if (paymentTypeBeanList.size() != 0){
                for (int i = 0; i < paymentTypeBeanList.size(); i++) {
                    paymentTypeBeanList.get(i).isSellect = (paymentTypeBean.type == paymentTypeBeanList.get(i).type);
                }
            }
        }
        mAdapter.setData(paymentTypeBeanList);
    }

    @Override
    public void onDestroy() {
        InjectUtils.uninject(this);
        super.onDestroy();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title_name);
        ivClose = findViewById(R.id.iv_paymentl_top_close);
        tvBtnSure = findViewById(R.id.tv_btn_paymentl);
        mRecyclerView = findViewById(R.id.rv_popup_paymentl);
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        tvBtnSure.setOnClickListener(this);
    }

    private void initRecyclerView() {
        mAdapter = new SecondPaymentPopupAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Tapping a type-0 entry confirms at once through the callback without the confirm button;
        // tapping any other entry only moves the adapter's selection.
        mAdapter.setItemClick(position -> {
            if (paymentTypeBeanList.get(position).type == 0 ){
                mCallBack.onSureBtn(paymentTypeBeanList.get(position));
            }else {
                this.mPosition = position;
                mAdapter.setSelectPosition(position);
            }

        });
    }

    /**
     * 设置默认参数
     */
    private void initUI() {
        // The title chosen from the transaction type in onCreate is replaced only when mTitle is
        // non-empty.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_paymentl_top_close:
                dismiss();
                break;

            case R.id.tv_btn_paymentl:
                // The confirm button needs a callback and adapter data; a selection of type -1
                // means nothing was chosen, so a toast is shown and the popup stays open.
                // Otherwise the choice is passed on, and dismissing is left to the callback.
                if (mCallBack != null && mAdapter.getData() != null) {
                    if (mAdapter.getSelectData().type == -1){
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    mCallBack.onSureBtn( mAdapter.getSelectData());
                }
                break;
        }
    }

    public interface PopupClickCallBack {
        /**
         * 底部确定按钮回调
         */
        void onSureBtn(PaymentTypeBean paymentTypeBean);
    }
}
