/*
 * Shows the current user's friend list in a RecyclerView, with a side letter bar for jumping
 * through it. On create it posts the "S.Init.Mail_List" event. initData shows a loading dialog and
 * asks ImFriendModel for friends. The reply comes back through onGetFriends, which pulls the list
 * from ImUserBeanHelper and hands it to the adapter. The same list field drives the letter-bar
 * lookup, so letter jumps beyond the first row only work after a successful load; tapping a row
 * opens that member's info screen.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.adapter.MailListAdapter;
import com.meldevel.assemblechat.activity.func.event.MailListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

import java.util.List;

@BindLayout(R.layout.activity_addressbook)
@BindAction(MailListEvent.class)
public class MailListActivity extends ACBaseActivity {
    @BindView(R.id.rv_addressbook)
    public RecyclerView rvAddressbook;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.sidrbar_addressbook)
    public SlideBar sidrbarAddressbook;
    @ActOnClick(method = "newfriend", value = R.id.tv_btn_addressbook_newfriend)
    public TextView tvNewfriend;
    @ActOnClick(method = "groupchat", value = R.id.tv_btn_addressbook_groupchat)
    public TextView tvGroupchat;

    MailListAdapter adapter;
    /**
     * Latest friend list from a successful load; it is null until then, and the letter bar reads
     * it to find scroll targets.
     */
    List<ImUserInfoBean> imUserInfoBeans;

    /**
     * Starts this screen with request code 1011 so the caller gets a result back, then plays the
     * shared enter animation on the calling activity.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MailListActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the screen's init event with no payload once the base onCreate has returned.
        EventBus.postEvent("S.Init.Mail_List", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result routed here triggers a full reload, so changes made in a screen opened from
        // this list show up on return.
        initData();
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_title_bar));
        //返回键
        tb_top.setOnTitleBarLeftBtnListener((v) -> {
            finishWithAnimation();
        });
        //recyclerView
        initRecycler();
        //右侧搜索条的点击监听
        sidrbarAddressbook.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            if (s.equals("↑") || s.equals("A")) {
                // The top arrow and "A" both go straight to row 0 without searching the list.
                rvAddressbook.smoothScrollToPosition(0);
            } else if (imUserInfoBeans != null && imUserInfoBeans.size() != 0) {
                // Linear search for the first friend whose sort letter matches, ignoring case. For
                // example, touching "C" with letters [A, B, C, C] scrolls to index 2. A letter
                // that no friend has leaves the list where it is.
                for (int i = 0; i < imUserInfoBeans.size(); i++) {
                    String sortLetter = imUserInfoBeans.get(i).getSortLetters();
                    if (s.equalsIgnoreCase(sortLetter)) {
                        rvAddressbook.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading dialog opened here is closed in onGetFriends when the reply arrives, whether
        // the load succeeded or failed.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        ImFriendModel.getInstance().getFriends();
    }

    private void initRecycler() {
        adapter = new MailListAdapter(this);
        rvAddressbook.setLayoutManager(new LinearLayoutManager(this));
        rvAddressbook.setAdapter(adapter);
        // Rows with an empty or null id are ignored; other rows open the member info screen for
        // that id.
        adapter.setItemClick(id -> {
            if (!TextUtils.isEmpty(id)) {
                ImMemberInfoActivity.start(this, id);
            }
        });
    }

    @EvtNormal("S.Data.IM_Friend_Map")
    public void onGetFriends(AosData data) {
        // The dialog is dismissed before the type check, so any reply under this key closes it.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // The list is read from ImUserBeanHelper, not from the event, which is used only
                // for its success flag and error message.
                imUserInfoBeans = ImUserBeanHelper.getInstance().getCurrentUserFriendList();
                //更新数据
                if (adapter != null) {
                    // Guarded because the adapter only exists once initView has run initRecycler.
                    adapter.setData(imUserInfoBeans);
                }
            } else {
                // On failure the previous list stays in place and only the error text is shown.
                showToast(checkBean.error);
            }
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }
}
