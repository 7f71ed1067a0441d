/*
 * Lists pending requests to join a group and lets the user approve or reject a chosen subset. The
 * list either comes in through the launching intent, in which case every entry starts selected, or
 * is fetched through ImModel when the intent carries none. The fetch result arrives as an event,
 * is read from DataBus and redrawn by refreshAdapter. After an approve or reject request
 * completes, the list is fetched again. The check-all box and the adapter's per-row selection are
 * kept in step in both directions.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meldevel.assemblechat.activity.chat.adapter.ApplicationListAdapter;
import com.meldevel.assemblechat.activity.chat.event.ApplicationListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 名称：群申请列表
 */
@BindAction(ApplicationListEvent.class)
@BindLayout(R.layout.activity_chat_group_applylist)
public class ApplicationListActivity extends ACBaseActivity {
    @ActOnClick(value = R.id.iv_btn_applylist_back, method = "back")
    public ImageView ivBack;
    @BindView(R.id.rv_applylist)
    public RecyclerView rvApplylist;
    @BindView(R.id.ll_applylist_list)
    public LinearLayout llList;
    @BindView(R.id.tv_applylist_noapplicationor)
    public TextView tvNoapplicationor;
    @BindView(R.id.cb_btn_applylist_checkall)
    public CheckBox cbCheckall;

    @ActOnClick(value = R.id.tv_btn_applylist_applyhistory, method = "applyhistory")
    public TextView tvApplyhistory;
    @ActOnClick(value = R.id.tv_btn_applylist_pass, method = "pass")
    public TextView tvPass;
    @ActOnClick(value = R.id.tv_btn_applylist_refuse, method = "refuse")
    public TextView tvRefuse;


    public String mGroupID;
    private List<ApplicationListBean> beanList;
    private ApplicationListAdapter adapter;

    /**
     * The list is cast to Serializable to fit putExtra, so the runtime list must actually be
     * serializable or the cast fails.
     */
    public static void start(Activity activity, String gid, List<ApplicationListBean> list) {
        Intent intent = new Intent(activity, ApplicationListActivity.class);
        intent.putExtra("key_Parames_1", gid);
        intent.putExtra("key_list", (Serializable) list);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Application_List", null);
    }

    @Override
    protected void initView() {
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        // Null when the caller passed no list; that case is handled just below by fetching the
        // list from the server.
        beanList = (List<ApplicationListBean>) getIntent().getSerializableExtra("key_list");
        if (beanList == null) {
            // The fetch is asynchronous: beanList stays null until onApplyJoinGroupListFinished
            // fills it, so initData's refresh does nothing in that case.
            findNewApplyJoinGroupList();
        }

        //传入的申请默认全选
        if (beanList != null && beanList.size() > 0) {
            for (ApplicationListBean bean : beanList) {
                bean.selected = true;
            }
            cbCheckall.setChecked(true);
        }

        initRecyclerView();
        initCheckBox();
    }

    private void initCheckBox() {
        // Applies the box's new checked state to every row at once.
        cbCheckall.setOnClickListener(v -> {
            adapter.setSelectedAll(cbCheckall.isChecked());
        });
    }

    private void initRecyclerView() {

        adapter = new ApplicationListAdapter(this);
        rvApplylist.setLayoutManager(new LinearLayoutManager(this));
        rvApplylist.setAdapter(adapter);
        // The check-all box ends up ticked only when every row is selected, for example 3 of 3;
        // with 2 of 3 it is cleared.
        adapter.setItemClick(position -> {
            adapter.setSelected(position);
            cbCheckall.setChecked(beanList.size() == adapter.getSelectedData().size());
        });
    }

    @Override
    protected void initData() {
        refreshAdapter();
    }

    private void findNewApplyJoinGroupList() {
        ImModel.getInstance().applyJoinGroupList(mGroupID);
    }

    @EvtNormal("S.IM.IM_apply_JoinGroupList")
    public void onApplyJoinGroupListFinished(AosData data) {
        // Replaces the whole list with the server result, then redraws it.
        beanList = DataBus.getBeanList("S.IM.IM_apply_JoinGroupList", ApplicationListBean.class, 0);
        refreshAdapter();
    }

    /**
     * A null list means nothing has loaded yet, so the views are left untouched; an empty list
     * hides the list area and shows the no-request message instead.
     */
    private void refreshAdapter() {
        if (beanList == null) {
            return;
        }

        if (beanList.size() == 0) {
            llList.setVisibility(View.GONE);
            tvNoapplicationor.setVisibility(View.VISIBLE);
        } else {
            llList.setVisibility(View.VISIBLE);
            tvNoapplicationor.setVisibility(View.GONE);
            adapter.setData(beanList);
        }
    }

    /**
     * The state value is sent as a string; nothing is sent when no row is selected.
     */
    public void agreeRejectJoinGroup(int state) {
        if (adapter.getSelectedData().size() == 0) {
            return;

        }
        // The selected entries are joined with commas into one parameter, for example "a,b,c".
        String ids = TextUtils.join(",", adapter.getSelectedData());
        ImModel.getInstance().agreeRejectJoinGroup(String.valueOf(state), ids, mGroupID);
    }

    @EvtNormal("S.IM.IM_AgreeReject_JoinGroup")
    public void onAgreeRejectJoinGroupFinished(AosData data) {
        // Fetches the list again after approve or reject, so the screen reflects the server's
        // remaining requests.
        findNewApplyJoinGroupList();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String eventID, AosData result, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {

        return true;
    }
}
