/*
 * Shows one bound bank card and unbinds it when a child activity returns result code 1031. start
 * passes the card as a Serializable extra under "key_Bean". initView reads it back, and refreshUI
 * fills in the logo, bank name, masked number and card type. On 1031, onUnBindBankCard asks
 * AccountModel to unbind by account and card uuid. A successful "S.UI.un_bind_bankcard" event then
 * shows a toast and closes the screen.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.BankCardUnbindEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 查看银行卡信息 && 解绑页
 */

@BindAction(BankCardUnbindEvent.class)
@BindLayout(R.layout.activity_pouch_unbind)
public class BankCardUnbindActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_unbind_bankcard)
    public ImageView ivBankcard;
    @BindView(R.id.tv_unbind_cardname)
    public TextView tvCardname;
    @BindView(R.id.tv_unbind_cardnumber)
    public TextView tvCardnumber;
    @BindView(R.id.tv_unbind_type)
    public TextView tvType;

    /**
     * Taps are tied to the unbound action by name. The unbind request itself is sent only from
     * onSuccessActivityResult.
     */
    @ActOnClick(method = "unbound", value = R.id.tv_btn_unbound)
    public TextView tvUnbound;

    private BankCardBean mBankCardInfo;

    public static void start(Activity activity, BankCardBean bean) {
        Intent intent = new Intent(activity, BankCardUnbindActivity.class);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // initView.
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Unbind", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1031 starts the unbind; any other result is ignored.
        if (resultCode == 1031) {
            onUnBindBankCard();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // If the extra is missing, mBankCardInfo stays null and refreshUI leaves the views
        // untouched.
        mBankCardInfo = (BankCardBean) getIntent().getSerializableExtra("key_Bean");
        refreshUI();
    }

    private void refreshUI() {
        if (mBankCardInfo != null) {
            GlideUtils.loadImage(mContext, mBankCardInfo.getLogo(), ivBankcard);
            tvCardname.setText(StringUtils.judgeNullStr(mBankCardInfo.getBankName()));

            String cardId = StringUtils.judgeNullStr(mBankCardInfo.getCardId());
            int length = cardId.length();
            // Only the last 16 characters are kept before masking. A 19-digit id keeps
            // substring(3, 19), while ids of 16 or fewer pass through whole.
            if (length > 16) {
                cardId = cardId.substring(length - 16, length);
            }

            tvCardnumber.setText(HideDataUtil.hideCardNo2(cardId));
            // A card with an empty expiration is labeled a plain bank card; one with an expiration
            // is labeled a credit card.
            tvType.setText(TextUtils.isEmpty(mBankCardInfo.getExpiration()) ? "银行卡" : "信用卡");
        }
    }

    private void onUnBindBankCard() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Unbinds by the cached user's account and this card's uuid; the outcome returns as the
        // "S.UI.un_bind_bankcard" event.
        AccountModel.getInstance().unBindBankCardList(userInfo.account, mBankCardInfo.getUuid());

    }

    @EvtNormal(value = "S.UI.un_bind_bankcard")
    public void onUnBindFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean res = (CheckBean) aosData;
            // Only a successful result shows the toast and closes the screen; a failed result
            // leaves it open with no message.
            if (res.correct) {
                showToast("解绑成功");
                finishWithAnimation();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

}
