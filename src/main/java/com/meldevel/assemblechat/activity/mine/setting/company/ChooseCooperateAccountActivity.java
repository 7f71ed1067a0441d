/*
 * Lets the user pick one of their cooperate accounts and hands the chosen account back to the
 * calling screen. On start it requests the user's account list. The search button, or clearing the
 * search box, queries the server again, and each request answers asynchronously through one of the
 * @EvtNormal handlers, which refill the shared list and the adapter. Tapping an approved account
 * asks for the card's last four digits when the screen was opened with type Withdraw_Cash, stores
 * the tapped position and then checks the account state; only a correct state check finishes with
 * the bean. The apply button confirms in a dialog and submits an application, and a successful
 * application reloads the list.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.company.adapter.CooperateAccountRecyclerViewAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CooperateInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.InputCooperateAccountCheckPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@BindLayout(R.layout.activity_cooperate_account)
public class ChooseCooperateAccountActivity extends ACBaseActivity {
    //View层
    @BindView(R.id.tb_top)
    private ACTitleBar tb_top;
    @BindView(R.id.et_cooperateAccountSearchEdit)
    private EditText et_cooperateAccountSearchEdit;
    @BindView(R.id.tv_searchBtn)
    private TextView tv_searchBtn;
    @BindView(R.id.tv_accountRecyclerViewTip)
    private TextView tv_accountRecyclerViewTip;
    @BindView(R.id.rv_searchResultRecyclerView)
    private RecyclerView rv_searchResultRecyclerView;


    private CooperateAccountRecyclerViewAdapter mAdapter;
    /**
     * Backing list for adapter positions. The search handler clears and refills it in place, while
     * the list-load handler replaces the reference with the list read from DataBus, so callbacks
     * read the field at tap time.
     */
    private List<CooperateInfoBean> mCooperateInfoBeanList = new ArrayList<>();
    /**
     * Sent as the status argument of every apply request; nothing in this class changes it from
     * Withdraw_Cash.
     */
    private int status = Withdraw_Cash;
    //弹窗回调时需要的相关信息
    private int mPosition = -1;
    private int mType = 0;
    /**
     * Value of mType that enables the card check on item tap; start(activity) passes 0, so with
     * that entry a tap on an approved account opens nothing.
     */
    public static final int Withdraw_Cash = 1;


    /**
     * 界面启动入口
     */
    public static void start(Activity activity) {
        start(activity, 0);
    }

    /**
     * Launches for result with request code 1011 and stores the type under key_Parames_1, which
     * initView reads back into mType; a selection comes back through finishWithAnimation(1031,
     * intent) with the bean under key_Bean.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ChooseCooperateAccountActivity.class);
        intent.putExtra("key_Parames_1", type);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        //不同时界面的不同处理方式
        mType  = getIntent().getIntExtra("key_Parames_1", 0);
        initListener();
        initRecyclerView();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press without key repeat leaves through finishWithAnimation(1031) with no bean,
        // like the title bar's left button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithAnimation(1031);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The reply is handled in selectCooperateAccountListFinish.
     */
    @Override
    protected void initData() {
        //查询该用户的合作账户
        SettingModel.getInstance().selectCooperateAccountList(selfInfo.account);
    }

    /**
     * 初始化View层的监听事件
     */
    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation(1031);
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Searching needs a network connection and a non-blank trimmed keyword; a blank keyword
        // does nothing, and results arrive in searchCoopearteAccountFinish.
        tv_searchBtn.setOnClickListener(v->{
            if (!NetworkUtils.isNetAvailable()){
                showToast(getResources().getString(R.string.common_net_error_msg));
                return;
            }
            String keyword = et_cooperateAccountSearchEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(keyword)){
                SettingModel.getInstance().searchCooperateAccount(selfInfo.account,keyword);
            }
        });
        et_cooperateAccountSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, or leaving only spaces, reloads the full account list so an
                // earlier search result is replaced.
                if(TextUtils.isEmpty(s.toString().trim())){
                    SettingModel.getInstance().selectCooperateAccountList(selfInfo.account);
                }
            }
        });


    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(){
        mAdapter = new CooperateAccountRecyclerViewAdapter();
        // State 0 is the normal list; the search handler switches to state 1 when nothing is
        // found, and a correct CheckBean reply to the list load sets 0 again.
        mAdapter.setShowState(0);
        mAdapter.setVerifyBtnCallBack(position ->{
            DialogHelper.getInstance().showVerifyDialog(mContext, "确认要申请使用此账户吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // Only an empty list is rejected; the position is used as given to index
                    // mCooperateInfoBeanList.
                    if (mCooperateInfoBeanList == null || mCooperateInfoBeanList.size() <= 0) {
                        return;
                    }
                    // The account id is the uuid when present, else the corpmemberId; an item with
                    // no uuid and corpmemberId c7 sends c7. The reply is handled in
                    // applyCooperateAccountFinish.
                    SettingModel.getInstance().applyCooperateAccount(selfInfo.account,
                            TextUtils.isEmpty(mCooperateInfoBeanList.get(position).getUuid()) ?
                                    mCooperateInfoBeanList.get(position).getCorpmemberId() : mCooperateInfoBeanList.get(position).getUuid(), status);
                }
            });
        });
        mAdapter.setCallback(position -> {
            //弹窗校验卡号后四位，通过后才允许选择
            if(mCooperateInfoBeanList.size() == 0)
                return;
            CooperateInfoBean data = mCooperateInfoBeanList.get(position);
            // Only accounts with examine status 2 react, and only when the screen was opened with
            // type Withdraw_Cash; other taps are ignored.
            if(data != null && data.getExamineStatus()==2) {
                if (mType == Withdraw_Cash) {
                    // The popup gets the last four characters of the card number (6222001234 gives
                    // 1234), so getCardNo must be non-null and at least four characters long.
                    new XPopup.Builder(mContext)
                            .asCustom(new InputCooperateAccountCheckPopup(mContext, data.getCardNo().substring(data.getCardNo().length() - 4), new InputCooperateAccountCheckPopup.InputCooperateAccountCheckPopupCallback() {
                                @Override
                                public void onCallback() {
                                    // Stored because checkCooperateAccountStateFinish arrives
                                    // later as an event and uses this index to choose the bean it
                                    // returns; the id uses the same uuid-or-corpmemberId rule as
                                    // the apply request.
                                    mPosition = position;
                                    //校验通过后查询账户状态，确认选择该账户
                                    SettingModel.getInstance().checkCooperateAccountState(selfInfo.account, TextUtils.isEmpty(mCooperateInfoBeanList.get(position).getUuid()) ? mCooperateInfoBeanList.get(position).getCorpmemberId() : mCooperateInfoBeanList.get(position).getUuid());
                                }
                            }))
                            .show();
                }
            }

        });
        rv_searchResultRecyclerView.setAdapter(mAdapter);
        rv_searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    /**
     * A correct reply replaces the list with check.list and hides the tip; otherwise the adapter
     * switches to state 1 with no rows.
     */
    @EvtNormal("S.Data.searchCooperateAccount")
    public void searchCoopearteAccountFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean check = (CheckBean) data;
            if(check.correct){
                mCooperateInfoBeanList.clear();
                mCooperateInfoBeanList.addAll((Collection<? extends CooperateInfoBean>)check.list);
                mAdapter.setData(mCooperateInfoBeanList);
                tv_accountRecyclerViewTip.setVisibility(View.GONE);
            }else{
                //没有搜到对应合作账户，显示申请账户
                mAdapter.setShowState(1);
                mAdapter.setData(new ArrayList<>());
            }
        }
    }

    /**
     * A CheckBean reply carries either an empty result (correct) or an error to toast. Any other
     * reply means the account list was stored in DataBus under this key, so it is read back from
     * there and shown with the tip visible.
     */
    @EvtNormal("S.Data.selectCooperateAccountList")
    public void selectCooperateAccountListFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean check = (CheckBean) data;
            if(check.correct){
                // 没有已绑定的账户时显示空列表
                mAdapter.setShowState(0);
                mAdapter.setData(new ArrayList<>());
            }else{
                showToast(check.error);
            }

        }else{
            mCooperateInfoBeanList = DataBus.getBeanList("S.Data.selectCooperateAccountList", CooperateInfoBean.class, 0);
            mAdapter.setData(mCooperateInfoBeanList);
            tv_accountRecyclerViewTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a successful application the list is requested again so the account's new state
     * appears.
     */
    @EvtNormal("S.Data.applyCooperateAccount")
    public void applyCooperateAccountFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean check = (CheckBean) data;
            if(check.correct){
                showToast("申请成功");
                SettingModel.getInstance().selectCooperateAccountList(selfInfo.account);
            }else{
                showToast(check.error);
            }
        }
    }

    /**
     * Depends on mPosition from the popup callback and on the list still holding that account; on
     * success the bean goes back to the caller under key_Bean.
     */
    @EvtNormal("S.Data.checkCooperateAccountState")
    public void checkCooperateAccountStateFinish(AosData data){
        if(data instanceof CheckBean) {
            CheckBean check = (CheckBean) data;
            if (check.correct) {
                CooperateInfoBean bean = mCooperateInfoBeanList.get(mPosition);
                Intent intent = new Intent();
                intent.putExtra("key_Bean",bean);
                finishWithAnimation(1031,intent);
            } else {
                showToast(check.error);
            }
        }
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
