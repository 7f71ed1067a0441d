/*
 * Shows a group's handled join requests in two tabs, approved and rejected, each a ViewPager page
 * backed by an ApplicationHistoryFragment built from the tab label and the group id. initView must
 * read the group id from the launching intent before the pager is built, because every fragment
 * receives it. Selecting a tab restyles the custom tab views and stores the current tab in status.
 * emptyAgreeRejectHistory asks for confirmation and sends a clear request for that status. The
 * completion event then shows a toast and closes the dialog.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ApplicationHistoryEvent;
import com.meldevel.assemblechat.activity.chat.fragment.ApplicationHistoryFragment;
import com.meldevel.assemblechat.activity.find.adapter.BaseMainAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：群申请历史记录
 */
@BindAction(ApplicationHistoryEvent.class)
@BindLayout(R.layout.activity_chat_group_applyhistory)
public class ApplicationHistoryActivity extends ACBaseActivity {
    @ActOnClick(value = R.id.iv_btn_applyhistory_back, method = "back")
    public ImageView ivBack;
    @ActOnClick(value = R.id.tv_btn_applyhistory_clearinghistory, method = "clearinghistory")
    public TextView tvClearinghistory;
    @BindView(R.id.tl_applyhistory)
    public TabLayout tlApplyhistory;
    @BindView(R.id.vp_applyhistory)
    public ViewPager vpApplyhistory;
    /**
     * Parallel lists: index i holds the title and the fragment for tabData[i], and both go to the
     * pager adapter in that order.
     */
    List<Fragment> fragmentArray;
    List<String> titleList;

    private String mGroupID;
    /**
     * Tab order matters: index 0 maps to status 1 and index 1 maps to status 2 in the selection
     * listener.
     */
    String[] tabData = new String[]{"通过", "拒绝"};

    /**
     * Puts the group id under key_Parames_1, which initView reads back, and starts with request
     * code 1011; the enter animation runs after the start call.
     */
    public static void start(Activity activity, String gid) {
        Intent intent = new Intent(activity, ApplicationHistoryActivity.class);
        intent.putExtra("key_Parames_1", gid);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no payload once super.onCreate has returned.
        EventBus.postEvent("S.Init.Application_History", null);
    }

    @Override
    protected void initView() {
        mGroupID = getIntent().getStringExtra("key_Parames_1");

        initViewPager();
    }

    @Override
    protected void initData() {

    }

    private void initViewPager() {

        titleList = new ArrayList<>();
        fragmentArray = new ArrayList<>();

        // Each label adds a tab, a title and a fragment for the same index, so the three stay
        // aligned.
        for (String str : tabData) {
            tlApplyhistory.addTab(tlApplyhistory.newTab().setText(str));//TabLayout添加菜单布局
            titleList.add(str);
            fragmentArray.add(ApplicationHistoryFragment.getInstance(str, mGroupID));
        }

        BaseMainAdapter adapter = new BaseMainAdapter(getSupportFragmentManager(), fragmentArray, titleList);
        vpApplyhistory.setAdapter(adapter);
        vpApplyhistory.setCurrentItem(0);
        // With only two pages, an offscreen limit of 1 keeps both fragments alive while either one
        // is shown.
        vpApplyhistory.setOffscreenPageLimit(1);
        // setupWithViewPager rebuilds the tab list from the adapter, so the custom tab views are
        // attached in the loop below, after this call, rather than alongside addTab above.
        tlApplyhistory.setupWithViewPager(vpApplyhistory);


        for (int i = 0; i < tlApplyhistory.getTabCount(); i++) {
            TabLayout.Tab tab = tlApplyhistory.getTabAt(i);
            // getTabAt can return null, and such an index is skipped instead of failing on
            // setCustomView.
            if (tab == null) {
                continue;
            }
            tab.setCustomView(getTabView(i));
        }

        tlApplyhistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                vpApplyhistory.setCurrentItem(pos);
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView tvTabContent = (TextView) view;
                    tvTabContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//选中时加粗
                    tvTabContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_FF9113));
                }

                // Any position other than 1 gives status 1, so the first tab means approved
                // history (1) and the second means rejected history (2).
                status = 1;
                if (pos ==1) {
                    status = 2;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView tvTabContent = (TextView) view;
                    tvTabContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvTabContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_333333));

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Position 0 is styled bold and orange up front, because the listener that styles selected
     * tabs is added only after the first tab is already selected.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tvTabContent = view.findViewById(R.id.tab_content);
        tvTabContent.setText(tabData[position]);
        if (position == 0) {
            tvTabContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//选中时加粗
            tvTabContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_FF9113));
        }
        return view;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Starts at 1 to match the initially shown first tab and is changed only by onTabSelected.
     */
    private int status = 1;
    /**
     * Kept as a field so that the completion handler can dismiss it; the confirm button sends the
     * request but leaves the dialog open.
     */
    NormalDialog dialog;
    /**
     * The title depends on status: 1 asks to clear approved history, 2 asks to clear rejected
     * history.
     */
    public void emptyAgreeRejectHistory(){
        String title =  "确定清除通过历史记录？";
        if(status==2){
            title =  "确定清除拒绝历史记录？";
        }
        dialog = new NormalDialog(mActivity);
        dialog.setContent(title) .setOnClickListener(new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Sends status as a string, for example "2" while the rejected tab is selected.
                ImModel.getInstance().emptyAgreeRejectHistory(mGroupID, String.valueOf(status));
            }
        }) .show();

    }

    /**
     * Runs when the clear request completes; it closes the dialog that emptyAgreeRejectHistory
     * left open.
     */
    @EvtNormal("S.IM.IM_agreeReject_EmptyHistory")
    public void onEmptyAgreeRejectHistoryFinished(AosData data) {
        ToastUtils.show("操作成功");
        dialog.dismiss();
    }

    @Override
    public void onEventException(String eventID, AosData result, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
