/*
 * Displays a group's announcement screen and shows its confirm view only to members allowed to
 * edit the notice. initView reads the group ID from the intent and loads two records from
 * DbHelper: the group, and the current user's membership in it. It then wires the title bar and
 * sets the confirm view's visibility. A click on the confirm view is routed by annotation to the
 * method named onSure. When a launched screen returns result code 1021, this screen closes too.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ShowGroupAnnouncementsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(ShowGroupAnnouncementsEvent.class)
@BindLayout(R.layout.activity_chat_group_showannouncement)
public class ShowGroupAnnouncementsActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top ;
    @BindView(R.id.tv_showannouncement_announcement)
    public TextView tvAnnouncement ;

    @ActOnClick(value = R.id.tv_btn_showannouncement_establish , method = "onSure")
    public TextView tvBtnEnter ;

    public String mChatID ;
    /**
     * Read only from the local database; its isEditNotice flag decides whether administrators get
     * the confirm view.
     */
    public ImGroupInfo mGroupInfo ;
    /**
     * The current user's membership, found by group ID and the account in selfInfo; its role
     * drives refreshUI.
     */
    private ImGroupMemberInfo mSelfMemberInfo ;

    public static void start(Activity activity , String chatID){
        Intent intent = new Intent(activity , ShowGroupAnnouncementsActivity.class) ;
        intent.putExtra("key_Parames_1" , chatID) ;
        // Opens with request code 1011, passing the group ID under the same extra key that
        // initView reads.
        activity.startActivityForResult(intent , 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Show_GroupAnnouncements", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves this screen open.
        if (resultCode == 1021){
            finishWithAnimation();
        }
    }

    @Override
    protected void initView() {
        // Tints the status bar to match the gray title bar color resource.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        mChatID = getIntent().getStringExtra("key_Parames_1") ;
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mChatID) ;
        // Both lookups must be done before refreshUI runs, because it reads the member role and
        // the group's edit flag.
        mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID , selfInfo.account) ;
        initListener();
        refreshUI();
    }

    // The owner, or an admin when notice editing is allowed, may edit the announcement
    private void refreshUI() {
        // For example, an administrator in a group whose isEditNotice is false gets the view set
        // to GONE, while the owner always sees it.
        if (mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER ||
                (mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR && mGroupInfo.isEditNotice)){
            tvBtnEnter.setVisibility(View.VISIBLE);
        }else {
            tvBtnEnter.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The title bar's left button closes the screen through finishWithAnimation.
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {
    }

    @Override
    public boolean performClick(View v) {
        return true ;
    }
}
