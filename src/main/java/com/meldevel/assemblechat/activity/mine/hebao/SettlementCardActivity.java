/*
 * Lists the bank cards handed in by the caller that have no expiration value, and lets the user
 * switch which card is the settlement card. Each card's adapayId string is reduced to a boolean
 * flag. A tap on a card's settlement control calls AccountModel to open or close settlement for
 * that card, and remembers the card's uuid. When the result event reports success, the remembered
 * card's flag is flipped and every other card is cleared, so at most one card stays flagged. The
 * list is then redrawn.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.adapter.BankInfoAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.event.SettlementCardEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindAction(SettlementCardEvent.class)
@BindLayout(R.layout.activity_pouch_balancecardset)
public class SettlementCardActivity extends ACBaseActivity implements BankInfoAdapter.OnItemClick{


    @BindView(R.id.rv_balancecardset)
    public RecyclerView rvBalancecardset;
    @ActOnClick(value = R.id.iv_btn_balancecardset_back,method = "back")
    public ImageView ivBack;
    @ActOnClick(value = R.id.tv_btn_balancecardset_save,method = "save")
    public TextView tvSave;
    /**
     * Holds only the filtered cards; positions from the adapter index into this list.
     */
    private List<BankCardBean> mList;
    private BankInfoAdapter mAdapter;
    /**
     * The uuid of the card in the last request; the result handler uses it to know which card to
     * flip.
     */
    private String uuid;


    public static void start(Activity activity, List<BankCardBean> bankCardBeanList){
        Intent intent  = new Intent(activity,SettlementCardActivity.class);
        intent.putExtra("key_list", (Serializable) bankCardBeanList);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Settlement_Card", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        List<BankCardBean> list = (List<BankCardBean>) getIntent().getSerializableExtra("key_list");
        // Cards with an expiration value are skipped. Each kept card's string id becomes a flag,
        // for example a non-empty id gives true.
        for (BankCardBean bean:list){
            if (TextUtils.isEmpty(bean.getExpiration())){
                boolean bool = !TextUtils.isEmpty(bean.getAdapayId());
                bean.setAdapayId(bool);
                mList.add(bean);
            }
        }
        // With no cards kept, the RecyclerView and adapter are never created, so mAdapter stays
        // null and the result handler updates nothing.
        if(mList != null && mList.size() > 0){
            initRecyclerView();
        }
    }

    @Override
    protected void initData() {
    }

    private void initRecyclerView(){
        mAdapter = new BankInfoAdapter(mActivity);
        mAdapter.setItemClickListener(this);
        // Edit state is switched on for the adapter; it decides what that shows.
        mAdapter.setEditState(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvBalancecardset.setLayoutManager(layoutManager);
        rvBalancecardset.setAdapter(mAdapter);
        rvBalancecardset.setHasFixedSize(true);
        rvBalancecardset.setNestedScrollingEnabled(false);
        mAdapter.setData(mList);
    }

    @Override
    public void onOpenPay(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onSettlement(int position,boolean ischange) {
        // Stays visible until OnSettingSettlementFinished dismisses it.
        DialogHelper.getInstance().showLoadingDialog(this);
        uuid = mList.get(position).getUuid();
        // A card that is not flagged is opened as the settlement card; a flagged one is closed.
        if(!mList.get(position).isAdapayId()){
            AccountModel.getInstance().openSettlementCard(uuid);
        }else{
            AccountModel.getInstance().closeSettlementCard(uuid);
        }
    }

    @Override
    public void onCloseSettlement(int position) {

    }

    @EvtNormal("S.UI.Setting_Settlement")
    public void OnSettingSettlementFinished(AosData data){
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean && ((CheckBean)data).correct) {
           // Success on open flags the chosen card and clears the rest. Success on close clears
           // the chosen card, and the rest are cleared as well.
           if(mAdapter != null){
               for (BankCardBean bean:mList){
                   if(uuid.equals(bean.getUuid())){
                       bean.setAdapayId(!bean.isAdapayId());
                   }else{
                       bean.setAdapayId(false);
                   }
               }
                mAdapter.notifyDataSetChanged();
           }
        }else{
            // On failure, the error text from the CheckBean is shown and the list is left
            // unchanged.
            ToastUtils.show(((CheckBean)data).error);
        }
    }

    @Override
    public void onEventException(String event, AosData ao, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
