/*
 * Lets the user pick an account from a level-one or level-two account list and returns the pick to
 * the caller as an activity result. The start method puts the options into the intent, initView
 * reads them back and derives the title and level, and getData asks TimeModel for either the
 * account list or the percent list. The list handler groups the response into datas, which feeds
 * the main adapter, the letter index and the search. Taps move beans between the main adapter and
 * the horizontal selected-accounts adapter, and finishData reads the selected list to build the
 * result.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.AccountListAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.SelectedAccounAcapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.AccountListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountListBean;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

@BindAction(AccountListEvent.class)
@BindLayout(R.layout.activity_time_accountlist)
public class AccountListActivity extends ACBaseActivity {
    @ActOnClick(method = "back", value = R.id.iv_btn_accountlist_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @ActOnClick(method = "accomplish", value = R.id.tv_btn_selectbackground_accomplish)
    public TextView tvAccomplish;
    @BindView(R.id.rv_accountlist)
    public RecyclerView rvAccountlist;
    @BindView(R.id.et_input_accountlist_search)
    public EditText etSearch;
    @BindView(R.id.include)
    public ConstraintLayout include;
    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;
    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;//侧边右侧加字
    @BindView(R.id.tv_text_no_friends)
    public TextView tvFriends;
    private AccountListAdapter contextAdapter;
    private SelectedAccounAcapter accounAcapter;
    /**
     * The full list from the last response. The letter index and the search both read it, and the
     * search never replaces it, so clearing a filter can show everything again.
     */
    List<AccountListBean> datas = new ArrayList<>();
    /**
     * A value of 1 gives level "1" and the level-one title, and any other value gives level "2".
     * It is also returned under key_Who by finishData.
     */
    int type = 1;//1为一级账户
    /**
     * The field starts at 2, but initView overwrites it with the key_Who extra, which falls back
     * to 1 when absent. A value of 1 requests the percent list and adds key_Type2 to the result.
     */
    int who = 2;//1是获取占比方列表
    int payType = 1;
    /**
     * Passed with the fetched list to ImUserBeanHelper.getAccount. It is null when the caller gave
     * no key_Type2 extra, because getStringExtra returns null for a missing key.
     */
    String currentAccount = "";
    String level = "1";

    /**
     * Maps type to key_Type, account to key_Type2, who to key_Who and payType to key_Parames_1,
     * and uses request code 1011. The result intent reuses key_Type and key_Who for different
     * values: the picked account string and the level type.
     */
    public static void start(Activity activity,int type,int who,String account,int payType) {
        Intent intent = new Intent(activity, AccountListActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", account);
        intent.putExtra("key_Who", who);
        intent.putExtra("key_Parames_1",payType);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init." + "Time_AccountList", null);

    }
    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        // The extras must be read before the level branch and getData, which use type, who and
        // payType. Otherwise the query would go out with the field defaults.
        type = getIntent().getIntExtra("key_Type",1);
        currentAccount = getIntent().getStringExtra("key_Type2");
        who = getIntent().getIntExtra("key_Who",1);
        payType = getIntent().getIntExtra("key_Parames_1",1);
        if(type==1){
            tvTitle.setText("一级账户");
            level = "1";
        }else{
            tvTitle.setText("二级账户");
            level = "2";
        }
        getData();
        initOtehrView();
        initRecyclerView();
    }

    /**
     * Both queries send the user's own account, the derived level string and payType. Only who
     * decides which one is made.
     */
    private void getData(){
        if(who==1){
            //查询一级或二级账户占比方列表
            TimeModel.getInstance().queryPrimaryAccountPercent(selfInfo.account,level,payType);
        }else{
            //查询一级或二级账户列表
            TimeModel.getInstance().queryPrimaryAccount(selfInfo.account,level,payType);
        }
    }
    private void initOtehrView(){
        // The arrow or "A" jumps to the top. Any other letter scrolls to the first entry in datas
        // whose sortLetters matches ignoring case, and with no match the list stays where it is.
        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String i) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(i);
                if (i.equals("↑")||i.equals("A")) {
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                } else {
                    for (int index = 0; index < datas.size(); index++) {
                        if (i.equalsIgnoreCase(datas.get(index).sortLetters)) {
                            rvRecvclerandslidebar.smoothScrollToPosition(index);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Hides the floating letter shown during a drag on the index bar.
                tv_mark.setVisibility(View.GONE);
            }
        });
        // Filtering runs only on the keyboard's search action. Returning false lets the default
        // handling of that action go on.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                String text = etSearch.getText().toString().trim();
                // An empty query restores the whole of datas and hides any earlier "no results"
                // message.
                if (TextUtils.isEmpty(text)) {
                    include.setVisibility(View.VISIBLE);
                    tvFriends.setVisibility(View.GONE);
                    //显示全部好友
                    contextAdapter.setData(datas);
                } else {
                    // The search filters the whole list held in datas, not the earlier hits the
                    // adapter shows, and leaves datas whole. A match on either remark or account
                    // is enough.
                    List<AccountListBean> searchDatas = new ArrayList<>();
                    for(AccountListBean bean:datas){
                        if(bean.remark.contains(text)||bean.account.contains(text)){
                            searchDatas.add(bean);
                        }
                    }
                    // With no hits, the list container is hidden and the message is shown with the
                    // query formatted into the string resource.
                    if(searchDatas.size()==0){
                        include.setVisibility(View.GONE);
                        tvFriends.setText(String.format(getResources().getString(R.string.str_text_search_no_friends),text));
                        tvFriends.setVisibility(View.VISIBLE);
                    }else{
                        include.setVisibility(View.VISIBLE);
                        tvFriends.setVisibility(View.GONE);
                        contextAdapter.setData(searchDatas);
                    }
                }
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing does not filter. Only when the text becomes empty is the list fetched again,
            // and it comes back through the data handler.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    getData();
                }
            }
        });
    }

    private void initRecyclerView(){
        // The vertical adapter shows the grouped list, and the horizontal one shows the accounts
        // picked so far.
        contextAdapter = new AccountListAdapter(this);
        rvRecvclerandslidebar.setLayoutManager(new LinearLayoutManager(this));
        rvRecvclerandslidebar.setAdapter(contextAdapter);

        accounAcapter = new SelectedAccounAcapter(this);
        rvAccountlist.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        rvAccountlist.setAdapter(accounAcapter);

        contextAdapter.setItemClick(new AccountListAdapter.AccountListClick() {
            @Override
            public void addTop(AccountListBean bean) {
                // Adds the tapped bean to the selected list without marking it in the main list.
                accounAcapter.addData(bean);
            }

            @Override
            public void selected(AccountListBean bean) {
                // With exactly one account in the selected list the tap does nothing. With zero or
                // two or more, the bean is marked and the button state is refreshed.
                if(accounAcapter.getItemCount()==1){

                }else{
                    contextAdapter.setSelected(bean);
                    accomType();
                }
            }

            @Override
            public void cancel(AccountListBean bean) {
                // Unmarks the bean in the main list and removes it from the selected list, keeping
                // the two lists matched.
                contextAdapter.setCancelSelected(bean);
                accounAcapter.deleteData(bean);
                accomType();
            }
        });
        // A tap in the selected list undoes the selection in both adapters, just as cancel does.
        accounAcapter.setClick(bean -> {
            contextAdapter.setCancelSelected(bean);
            accounAcapter.deleteData(bean);
            accomType();
        });
    }
    private void accomType(){
        // The finish button is enabled only while at least one account is selected.
        tvAccomplish.setEnabled(accounAcapter.getItemCount()==0?false:true);
    }
    @Override
    protected void initData() {

    }

    @EvtNormal(value = "S.Data.Time_QueryPrimaryAccount")
    public void Time_QueryPrimaryAccount(AosData data) {
        // Reads the list stored at index 0 under this data key. The grouped result replaces datas,
        // and the views are reset in case a "no results" message was left from a search.
        ArrayList<AccountListBean> accountList = DataBus.getBeanList("S.Data.Time_QueryPrimaryAccount", AccountListBean.class,0);
        //将账户按照首字母分类
        datas = ImUserBeanHelper.getInstance().getAccount(accountList,currentAccount);
        include.setVisibility(View.VISIBLE);
        tvFriends.setVisibility(View.GONE);
        contextAdapter.setData(datas);
    }

    @Override
    public void onEventException(String event, AosData param, Throwable throwable) {

    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    /**
     * The loop overwrites on each pass, so the last selected bean wins. For example, with A
     * (payType 2) then B (payType 3), the result is account B and "3". With nothing selected, the
     * account is "" and the type is "1". key_Type2 is added only when who is 1.
     */
    public void finishData(){
        String account = "",type="1";
        List<AccountListBean> selected = accounAcapter.getList();
        for(AccountListBean one:selected){
            account = one.account;
            type = String.valueOf(one.payType);
        }
        Intent data = new Intent();
        data.putExtra("key_Type",account);
        data.putExtra("key_Who",this.type);
        if(who==1){
            //获取占比方列表
            data.putExtra("key_Type2",type);
        }
        finishWithAnimation(data);
    }
}
