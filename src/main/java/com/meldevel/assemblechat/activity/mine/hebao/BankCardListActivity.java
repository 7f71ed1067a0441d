/*
 * Lists the user's bound bank cards and routes taps to the unbind or quick-pay screens. initView
 * builds the RecyclerView with a BankInfoAdapter that reports clicks back to this activity.
 * initData requests the cards through AccountModel, and the "S.Data.Account_Bank_Card_list" event
 * then pulls them from DataBus into list and the adapter. The position-based callbacks index into
 * that same list. A child returning 1021, or a successful settlement change, triggers a fresh
 * request.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.meldevel.assemblechat.activity.mine.hebao.adapter.BankInfoAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.event.BankCardListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 已添加的银行卡列表
 */
@BindAction(BankCardListEvent.class)
@BindLayout(R.layout.activity_pouch_bankcard)
public class BankCardListActivity extends ACBaseActivity implements BankInfoAdapter.OnItemClick {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rv_bankcard)
    public RecyclerView rvBankcard;

    @ActOnClick(method = "add", value = R.id.tv_btn_bankcard_add)
    public TextView tvAdd;

    private BankInfoAdapter mAdapter;

    /**
     * Set only by onGetDataFinished and null before the first list event. The positions handed to
     * the item callbacks index into it.
     */
    public ArrayList<BankCardBean> list;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.BankCard_list", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen returning 1021 re-runs initData, so the list is fetched again.
        if (resultCode == 1021) {
            initData();

        }
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new BankInfoAdapter(mActivity);
        mAdapter.setItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBankcard.setLayoutManager(manager);
        rvBankcard.setAdapter(mAdapter);
        // Fixed size tells the RecyclerView that item changes do not resize it, and nested
        // scrolling is turned off for it.
        rvBankcard.setHasFixedSize(true);
        rvBankcard.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        // The request is keyed by the cached user's member account. The cards arrive later as an
        // event rather than as a return value.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        AccountModel.getInstance().getBankCardList(userInfo.getMemberAccount());
    }

    @EvtNormal(value = "S.Data.Account_Bank_Card_list")
    public void onGetDataFinished(AosData aosData) {
        // All cached cards replace the previous list and are passed to the adapter in one call.
        list = DataBus.getBeanListAll("S.Data.Account_Bank_Card_list", BankCardBean.class);
        mAdapter.setData(list);
    }

    @EvtNormal(value = "S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData aosData) {
        // Only a CheckBean marked incorrect produces a toast with its error text; any other
        // payload is ignored.
        if (aosData instanceof CheckBean) {
            CheckBean res = (CheckBean) aosData;
            if (!res.correct) {
                ToastUtils.show(res.error);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position must index into list, the same data the adapter was given.
        BankCardBean bean = list.get(position);
        BankCardUnbindActivity.start(mActivity, bean);
    }

    @Override
    public void onOpenPay(int position) {
        // Opens phone verification for this card's number and uuid with code 19; the add screen
        // uses 20 for the same screen.
        PhoneNumberVerificationActivity.start(mActivity, list.get(position).getTelNo(), list.get(position).getUuid(),19);
    }

    @Override
    public void onSettlement(int position, boolean check) {
    }
    @EvtNormal(value = "S.UI.Setting_Settlement")
    public void OnSettingSettlementFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean result = (CheckBean) aosData;
            // Only a successful settlement result triggers a new card-list request.
            if (result.correct) {
                //这边做更改后重新请求一次数据
                UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                AccountModel.getInstance().getBankCardList(userInfo.account);
            }
        }
    }

    @Override
    public void onCloseSettlement(int position) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
