/*
 * Shows a fixed list of two advertising options in a RecyclerView and opens a details screen for
 * the tapped one. initView builds the list through addData, hands it to AdvertisingAdapter, and
 * turns item position 0 or 1 into the details screen's type argument. Taps on any other position
 * do nothing. onCreate posts this screen's init event on the EventBus once the base activity has
 * run.
 */
package com.meldevel.assemblechat.activity.mine.share;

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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.AdvertisingAdapter;
import com.meldevel.assemblechat.activity.mine.share.event.AdvertisingEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AdvertisingBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_shared_participation_advertising)
@BindAction(AdvertisingEvent.class)
public class AdvertisingActivity extends ACBaseActivity {
    @BindView(R.id.rv_advertising)
    public RecyclerView rvAdvertising;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    private String telephone;
    AdvertisingAdapter advertisingAdapter;
    private List<AdvertisingBean> mList;

    /**
     * Opens this screen for a result with request code 1011 and plays the shared enter animation
     * on the calling activity.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AdvertisingActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The init event carries no payload, only its tag.
        EventBus.postEvent("S.Init.Shared_Participation_Advertising", null);
    }

    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        // The list has to exist before the addData calls below, since each call appends to mList.
        mList = new ArrayList<>();
        // Call order sets list order: this first entry sits at position 0, which opens details
        // type 0.
        addData(R.mipmap.img_ioc_shared_advertising_top_1,"聚信广告","聚信广告是出现在一起秀、发现和搜索中,以一种更加贴近用户生活的方式呈现",
                R.mipmap.img_ioc_shared_advertising_juxin);
        addData(R.mipmap.img_ioc_shared_advertising_top_2,"商城广告","依托商城强大的用户群体做背书,精准识别受众用户群体，基于特定的计算模型智能投…",
                R.mipmap.img_ioc_shared_advertising_renhe);
        advertisingAdapter = new AdvertisingAdapter(mContext);
        rvAdvertising.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before setData, so the list is filled on an adapter that is
        // already shown.
        rvAdvertising.setAdapter(advertisingAdapter);
        advertisingAdapter.setData(mList);
        advertisingAdapter.setItemClickListener(new AdvertisingAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Position maps one to one onto the details type, so a third addData entry would
                // need its own case here.
                switch (position){
                    case 0:
                        AdvertisingDetailsActivity.start(AdvertisingActivity.this,0);
                        break;
                    case 1:
                        AdvertisingDetailsActivity.start(AdvertisingActivity.this,1);
                        break;
                }
            }
        });


    }

    /**
     * Overwritten by every addData call, so it only ever holds the last bean added.
     */
    AdvertisingBean advertisingBean;

    /**
     * Fills a new AdvertisingBean with two image resources and two texts and appends it to mList.
     */
    private void addData(int topImg,String title,String content,int bottomImg){
        advertisingBean = new AdvertisingBean();
        advertisingBean.setTopImg(topImg);
        advertisingBean.setTitle(title);
        advertisingBean.setContent(content);
        advertisingBean.setBottomImg(bottomImg);
        mList.add(advertisingBean);
    }

    @Override
    protected void initData() {
        telephone="000-0000-0000";
    }

    @Override
    public void onEventException(String evtTag, AosData evtData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every view and does no handling of its own.
        return true;
    }


}
