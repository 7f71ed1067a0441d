/*
 * Shows the user's join-us application notices in a list and decides whether the join-us button
 * appears. onCreate posts an init event, initView builds the list and adapter, and initData asks
 * ApplyModel for the notices by account. The reply arrives as the "S.Data.Applay_Notices_list"
 * event and is read back from DataBus into the list the adapter shows. Coming back from request
 * 1011 with result 1021 reloads the notices.
 */
package com.meldevel.assemblechat.activity.mine.apply;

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
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.adapter.ApplyNoticesAdapter;
import com.meldevel.assemblechat.activity.mine.apply.event.AddApplyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ApplyNoticesBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 加入我们
 */
@BindAction(AddApplyEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_joinus)
public class AddApplyActivity extends ACBaseActivity {
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled, never
     * replaced; it must exist before initRecyclerView builds the adapter.
     */
    private List<ApplyNoticesBean> mList;
    private ApplyNoticesAdapter mAdapter;
    @BindView(R.id.rv_joinus)
    public RecyclerView mRecyclerView;
    @ActOnClick(value = R.id.iv_btn_joinus_back, method = "back")
    public ImageView ivBack;
    @ActOnClick(value = R.id.tv_btn_joinus, method = "joinus")
    public TextView tvJoinus;

    public static void start(Activity activity) {
        // Request code 1011 is what onSuccessActivityResult checks before reloading.
        activity.startActivityForResult(new Intent(activity, AddApplyActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 发送初始化事件
        EventBus.postEvent("S.Init.Add_Apply", null);
    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1011 && resultCode == 1021){
            initData();
        }

    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Needs the user info already stored in DataBus; a missing bean would make bean.account
        // throw.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        ApplyModel.getInstance().getApplyJoinUsDatas(bean.account);

    }

    /**
     * 设置recyclerView
     */
    private void initRecyclerView() {
        mAdapter = new ApplyNoticesAdapter(mList ,mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // 设置这个线性布局为平滑移动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The position indexes mList directly, so it stays valid only while the list matches what
        // the adapter was last told about.
        mAdapter.setOnItemClickListener((view, position) -> {
            NotifyActivity.start(mActivity, mList.get(position));
        });
    }
    @EvtNormal("S.Data.Applay_Notices_list")
    public void onGetApplayNoticesFinished(AosData aosData) {
        List<ApplyNoticesBean> list = DataBus.getBeanList("S.Data.Applay_Notices_list",
                ApplyNoticesBean.class,0);
        // Clearing and refilling in place keeps the adapter's reference valid, and
        // notifyDataSetChanged then redraws from the new contents.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // With no notices the button keeps whatever visibility it already had.
        if (mList.isEmpty()) {
            return;
        }
        // Only the first notice is checked; type 2 shows the button.
        tvJoinus.setVisibility(mList.get(0).getType() == 2 ? View.VISIBLE : View.GONE);
        String dueDate = mList.get(0).getDueDate();
        // A non-empty due date overrides the type rule, so a type 1 notice with a due date can
        // still show the button if compareTwoDay(now, due) is true.
        if (!TextUtils.isEmpty(dueDate)) {
            Date dateFromString = DateUtil.getDateFromString(dueDate);
            tvJoinus.setVisibility(DateUtil.compareTwoDay(new Date(),dateFromString) ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
