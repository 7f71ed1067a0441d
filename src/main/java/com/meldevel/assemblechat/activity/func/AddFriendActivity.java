/*
 * Screen for adding a friend. It is opened with a user id under "key_Parames_1", which initView
 * copies into mUserId. onCreate posts "S.Init.Add_Friend" once the base setup has run. The outcome
 * comes back on the "S.Data.IM_Add_Friend" event, handled by addSuccess. Taps on the clear icon
 * and the finish text are bound to the methods "empty" and "add" through @ActOnClick.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.AddFriendEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

@BindAction(AddFriendEvent.class)
@BindLayout(R.layout.activity_addressbook_addfriend)
public class AddFriendActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.et_addfriend_content)
    public EditText etContent;
    @BindView(R.id.et_input_addfriend_remark)
    public EditText etRemark;
    @BindView(R.id.switch_btn_addfriend_nohelook)
    public Switch switchNohelook;
    @BindView(R.id.switch_btn_addfriend_nolookhe)
    public Switch switchNolookhe;
    @ActOnClick(value = R.id.iv_btn_addfriend_empty, method = "empty")
    public ImageView ivEmpty;
    @ActOnClick(value = R.id.tv_btn_addfriend_accomplish, method = "add")
    public TextView tvAccomplish;

    /**
     * Id of the user being added, read from the launch intent in initView; it stays null if the
     * starter put no extra.
     */
    public String mUserId;

    /**
     * Opens the screen for a result with request code 1011, then plays the shared enter animation
     * on the calling activity.
     */
    public static void start(Activity activity,String userId){
        Intent intent = new Intent(activity, AddFriendActivity.class);
        intent.putExtra("key_Parames_1",userId);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Variant for the Activity Result API: the launcher delivers the result, so no request code is
     * passed here.
     */
    public static void start(Activity activity, String userId, ActivityResultLauncher<Intent> activityResultLauncher){
        Intent intent = new Intent(activity, AddFriendActivity.class);
        intent.putExtra("key_Parames_1",userId);
        activityResultLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Starts the screen from any Context with no result expected and no enter animation.
     */
    public static void start(Context context,String userId){
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("key_Parames_1",userId);
        context.startActivity(intent);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The init event carries no payload and is posted only after super.onCreate has finished.
        EventBus.postEvent("S.Init.Add_Friend",null);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, so mUserId can be null.
        mUserId = getIntent().getStringExtra("key_Parames_1");
    }

    @Override
    protected void initData() {

    }

    @EvtNormal("S.Data.IM_Add_Friend")
    public void addSuccess(AosData aosData){
        // The success toast is shown for any payload, but the steps below run only when the
        // payload is an ImUserInfoBean.
        ToastUtils.show(getResources().getString(R.string.str_text_pouch_addsucceed));
        if (aosData instanceof ImUserInfoBean){
            ImUserInfoBean imUserInfoBean = (ImUserInfoBean) aosData;
            // Builds an add-friend chat message from the returned user info and stores it as a
            // one-to-one (C2C) message, so the new contact has a local message record.
            MessageInfo messageInfo = ImMessageUtil.buildAddFriendMessage(imUserInfoBean);
            DbHelper.getInstance().saveC2CMsg(messageInfo);
            // Opens the main screen for the new account, then re-runs the precise search with
            // MainCrazeActivity's static keyWord and tells the recommend list which account was
            // added.
            MainCrazeActivity.start(mActivity,false,imUserInfoBean.getAccount(),null);
            EventBus.postEvent("S.Data.Get_Main_search_precise",new CheckBean(true,MainCrazeActivity.keyWord));
            EventBus.postEvent("S.UI.Recommend_addRecommendFriends",new CheckBean(true,imUserInfoBean.getAccount()));
        }
    }

    @Override
    public void onEventException(String key, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every click, so all clicks count as consumed.
        return true;
    }
}
