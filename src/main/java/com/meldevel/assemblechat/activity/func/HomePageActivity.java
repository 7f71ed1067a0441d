/*
 * Shows the contacts returned after an address-list upload, each with an add-friend action. The
 * activity receives a phone-list string as an intent extra. If that string is "1", it reads the
 * list already cached in DataBus under "S.Data.Friend_UploadAddressList"; otherwise it calls
 * getMailList and fills the list when that event arrives. Coming back from a launched screen
 * re-reads the same cached data.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.adapter.HomePageAdapter;
import com.meldevel.assemblechat.activity.func.event.HomePageEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_addressbook_lookaddress)
@BindAction(HomePageEvent.class)
public class HomePageActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_lookaddress)
    public RecyclerView rvLookaddress;

    HomePageAdapter adapter;
    List<HomePageBean> beanList;
    /**
     * Read from the intent in initView, before initData uses it.
     */
    private String phoneList;

    public static void start(Activity activity, String phoneList) {
        Intent intent = new Intent(activity, HomePageActivity.class);
        intent.putExtra("key_Parames_1", phoneList);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Home_Page", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from a screen opened here, such as AddFriendActivity, redraws the list from
        // the cached data without a new request.
        setRecyclerview();
    }

    @Override
    protected void initView() {
        tb_top.getLeftView().setOnClickListener(v -> {
            finishWithAnimation();
        });
        // A missing extra leaves this null, which takes the getMailList branch in initData.
        phoneList = getIntent().getStringExtra("key_Parames_1");
        initRecycler();
    }

    private void initRecycler() {
        adapter = new HomePageAdapter(this);
        rvLookaddress.setLayoutManager(new LinearLayoutManager(this));
        rvLookaddress.setAdapter(adapter);
        adapter.setItemClick(new HomePageAdapter.ItemClickAddFriend() {
            @Override
            public void AddFriend(String bean) {
                // Opens the add-friend screen with the string that the tapped row supplies.
                AddFriendActivity.start(HomePageActivity.this, bean);
            }
        });
    }

    @Override
    protected void initData() {
        // "1" means the upload reply is already cached, so no request is made; any other value,
        // including null, is sent to getMailList.
        if ("1".equals(phoneList))
            setRecyclerview();
        else
            ImFriendModel.getInstance().getMailList(phoneList);
    }

    private void setRecyclerview() {
        // The cast below needs DataBus to return an ArrayList. The adapter null check skips the
        // update if the list view was not set up yet.
        beanList = DataBus.getBeanList("S.Data.Friend_UploadAddressList", HomePageBean.class, 0);
        if (adapter != null) {
            adapter.setData((ArrayList<HomePageBean>) beanList);
        }
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable e) {

    }

    // 上传通讯录后返回的数据
    @EvtNormal("S.Data.Friend_UploadAddressList")
    public void showDatas(AosData aosData) {
        // Same read as setRecyclerview, run when the upload event fires, so a request started in
        // initData fills the list here.
        beanList = DataBus.getBeanList("S.Data.Friend_UploadAddressList", HomePageBean.class, 0);
        if (adapter != null) {
            adapter.setData((ArrayList<HomePageBean>) beanList);
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

}
