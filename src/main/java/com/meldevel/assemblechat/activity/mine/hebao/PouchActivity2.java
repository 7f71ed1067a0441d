/*
 * Shows a simpler wallet screen whose layout, views and clicks are bound through annotations:
 * @BindView fills the fields and @ActOnClick links each view id to a method name. Balances are
 * drawn after a "S.Data.Account_My" event by reading the account from DataBus, and the bank card
 * label changes with the card count. openChoosePop offers a choice between percentage and
 * fixed-amount timed transfers and opens TimeActivity with the matching type.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.PouchEvent2;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds this screen to the PouchEvent2 action class and to the activity_pouch2 layout.
 */
@BindAction(PouchEvent2.class)
@BindLayout(R.layout.activity_pouch2)
public class PouchActivity2 extends ACBaseActivity {
    public AccountBean mAccountBean;

    @BindView(R.id.tv_pouch_cash)
    public AppCompatTextView tvCash;
    @BindView(R.id.tv_pouch_voucher)
    public AppCompatTextView tvVoucher;
    @BindView(R.id.tv_pouch_integral)
    public AppCompatTextView tvIntegral;
    @BindView(R.id.tv_btn_add_bankcard)
    public TextView tvBtnAddBankcard;
    @ActOnClick(method = "myassets", value = R.id.cl_btn_pouch_myassets)
    public ConstraintLayout clMyassets;

    @ActOnClick(method = "pay", value = R.id.cl_btn_pouch_pay)
    public ConstraintLayout clPay;
    @ActOnClick(method = "withdrawdeposit", value = R.id.cl_btn_pouch_withdrawdeposit)
    public ConstraintLayout clWithdrawdeposit;
    @ActOnClick(method = "transfer", value = R.id.cl_btn_pouch_transfer)
    public ConstraintLayout clTransfer;
    @ActOnClick(method = "conversion", value = R.id.cl_btn_pouch_conversion)
    public ConstraintLayout clConversion;
    @ActOnClick(method = "bankcard", value = R.id.cl_btn_pouch_bankcard)
    public ConstraintLayout clBankcard;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Built on the first openChoosePop call and reused afterwards, so its items are fixed at that
     * point.
     */
    private NormalPopupWindow mPopupWindow;


    public static void start(Activity activity) {
        // Same request code 1011 as the other wallet screen's start method.
        activity.startActivityForResult(new Intent(activity, PouchActivity2.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Pouch", null);
    }

    /**
     * The event payload is not used; the bean is read from DataBus under the same key as the event
     * name.
     */
    @EvtNormal("S.Data.Account_My")
    public void onGetDataFinished(AosData data) {
        mAccountBean = DataBus.getBean("S.Data.Account_My", AccountBean.class);
        refreshUI();
    }

    /**
     * Errors are ignored, so the last values drawn stay on screen.
     */
    @Override
    public void onEventException(String actionName, AosData data, Throwable throwable) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Returns true without doing anything else.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {

    }

    /**
     * With no account loaded, the texts are left as they are.
     */
    private void refreshUI() {
        if (mAccountBean != null) {
            // Cash gets the CNY string as a prefix; voucher and integral are shown without it, and
            // all three are divided by 100. A bank card count above 0 shows the "see" label, and 0
            // or less shows the "add now" label.
            tvCash.setText(getResources().getString(R.string.CNY) + BigDecimalUtils.scaleDivide(mAccountBean.obj.cash, 100));
            tvVoucher.setText(BigDecimalUtils.scaleDivide(mAccountBean.obj.money, 100));
            tvIntegral.setText(BigDecimalUtils.scaleDivide(mAccountBean.obj.integral, 100));
            //银行卡
            tvBtnAddBankcard.setText(mAccountBean.bankCardCount > 0 ? getResources().getString(R.string.str_text_pouch_see) :
                    getResources().getString(R.string.str_text_pouch_immediatelyadd));
        }
    }

    public void openChoosePop() {
        if (mPopupWindow == null) {
            List<NormalPopupBean> itemList = new ArrayList<>();
            NormalPopupBean normalPopupBean4 = new NormalPopupBean("使用百分比定时转账", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            NormalPopupBean normalPopupBean5 = new NormalPopupBean("使用固定金额定时转账", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            itemList.add(normalPopupBean4);
            itemList.add(normalPopupBean5);

            // The list holds two content rows: percentage first, fixed amount second.
            mPopupWindow = new NormalPopupWindow(mActivity, itemList, "标题", "取消", false, true, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void onClickItem(int position) {
                    // Position 0 (percentage) maps to type 1 and position 1 (fixed amount) to type
                    // 2, the same types PouchActivity passes from its percentage and fixed
                    // buttons.
                    if (position == 0)
                        checkPermission(1);
                    else if (position == 1)
                        checkPermission(2);

                    // Closes the popup after any item tap, including positions other than 0 and 1.
                    mPopupWindow.dismiss();
                }

                @Override
                public void close() {

                }
            });
        }
        // autoDismiss(false) leaves closing to the dismiss call in onClickItem.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .autoDismiss(false)
                .asCustom(mPopupWindow)
                .show();


    }

    /**
     * Opens TimeActivity with the given type without any check first.
     */
    private void checkPermission(int type) {
        TimeActivity.start(this, type);
    }

}
