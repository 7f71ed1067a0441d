/*
 * Search screen for group chats, bound by annotations to its layout and to SearchGroupChatEvent as
 * its action class. Creating the screen posts "S.Init.Mail_SearchGroupChat" with no data on the
 * EventBus. The clear and cancel buttons are routed by @ActOnClick to methods named "empty" and
 * "cancel" rather than through performClick. Callers open it for a result under request code 1011.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.SearchGroupChatEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/**
 * @des: 搜索群聊
 */
@BindAction(SearchGroupChatEvent.class)
@BindLayout(R.layout.activity_addressbook_searchgroupchat)
public class SearchGroupChatActivity extends ACBaseActivity {

    @BindView(R.id.et_input_searchgroupchat)        // 输入框
    public EditText etSearchgroupchat;
    @BindView(R.id.rv_searchgroupchat)              // 数据列表
    public RecyclerView rvSearchgroupchat;
    @ActOnClick(method = "empty", value = R.id.iv_btn_searchgroupchat_empty)    // 清空按钮
    public ImageView ivEmpty;
    @ActOnClick(method = "cancel", value = R.id.tv_btn_searchgroupchat_cancel)  // 取消按钮
    public TextView tvCancel;

    /**
     * Opens the screen with startActivityForResult and request code 1011, so the result reaches
     * the caller's activity-result callback under that code. The enter animation is then applied
     * to the calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchGroupChatActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override public boolean performClick(View view) {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the init event is posted only once the base activity's own
        // creation has finished.
        EventBus.postEvent("S.Init.Mail_SearchGroupChat", null);
    }

    @Override protected void initView() {
        // Tints the status bar strip with the same light gray background colour resource so it
        // blends with the search header.
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
    }

    @Override protected void initData() {
    }
    
    @Override protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    
    }

    @Override public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }
}
