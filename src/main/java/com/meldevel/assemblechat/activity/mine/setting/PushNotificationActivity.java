/*
 * Settings screen for push notifications, built from seven switches. initView sets each switch
 * from stored state before initListener attaches the listeners, so restoring the switches triggers
 * nothing. The no-disturb, friend-circle and system-update switches record their state and send a
 * user-info update through SettingModel; the other four only record their state. Results for the
 * three server-backed switches come back as CheckBean events. On success the switch value is
 * copied into selfInfo.userInfo and saved through DbHelper; on failure the switch is flipped back
 * with its listener detached and the error is shown.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.PushNotificationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 推送通知设置
 */
@BindAction(PushNotificationEvent.class)
@BindLayout(R.layout.activity_setting_pushnotification)
public class PushNotificationActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Each switch is set in initView and wired in initListener; the annotation also ties the
     * switch id to a named framework handler.
     */
    @ActOnCheckedChange(value = R.id.switch_btn_push_nodisturbing, method = "onNoDisturbChanged")
    public Switch sNoDisturb;
    @ActOnCheckedChange(value = R.id.switch_btn_push_aitemi, method = "onAtMeChanged")
    public Switch sAtMe;
    @ActOnCheckedChange(value = R.id.switch_btn_push_comment, method = "onComponentChanged")
    public Switch sComponent;
    @ActOnCheckedChange(value = R.id.switch_btn_push_chat, method = "onChatChanged")
    public Switch sChat;
    @ActOnCheckedChange(value = R.id.switch_btn_push_showtogether, method = "onFriendCircleChanged")
    public Switch sFriendCircle;
    @ActOnCheckedChange(value = R.id.switch_btn_push_college, method = "onCollegeChanged")
    public Switch sCollege;
    @ActOnCheckedChange(value = R.id.switch_btn_push_system, method = "onUpdateChanged")
    public Switch sUpdate;

    /**
     * 启动
     *
     * @param activity Activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PushNotificationActivity.class);
        // Opens for result with request code 1011, then plays the enter transition on the calling
        // activity.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the screen's init event with no payload, only after super.onCreate has done the
        // base setup.
        EventBus.postEvent("S.Init.PushNotification", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Three switches come from the cached user info and four from DataBus booleans; all are
        // set before any listener exists, so the initial values send no update.
        sNoDisturb.setChecked(selfInfo.userInfo.isRecommendation());
        sAtMe.setChecked(DataBus.getBoolean("S.Event.Push_at_me"));
        sComponent.setChecked(DataBus.getBoolean("S.Event.Push_Component"));
        sChat.setChecked(DataBus.getBoolean("S.Event.Push_Chat"));
        sFriendCircle.setChecked(selfInfo.userInfo.isRecommendShowTogether());
        sCollege.setChecked(DataBus.getBoolean("S.Event.Push_College"));
        sUpdate.setChecked(selfInfo.userInfo.isRecommendSystemUpdates());
        // Must stay after the setChecked calls above; attaching the listeners first would send
        // updates and record states just for opening the screen.
        initListener();
    }

    /**
     * Replaces the listener on every switch, so the failure handlers also call it to re-attach a
     * listener after reverting a switch.
     */
    private void initListener() {
        sNoDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickedEventRecordUtil.saveSwitchState("S.Event.Push_NoDisturb", isChecked);
            if(isChecked) {
                // The two calls match except for the sixteenth argument, which carries the switch
                // state as 1 or 0.
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1, 1,1, -1, -1, 1); //是否接受消息推送
            }else {
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1,1,0,-1,-1, 1); //是否接受消息推送
                //注册推送
                PushHelper.getInstance().init(this);
            }
        });
        sFriendCircle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickedEventRecordUtil.saveSwitchState("S.Event.Push_NoDisturb", isChecked);
            if(isChecked) {
                // Here only the eighteenth argument differs, 1 when checked and 0 when not, and
                // the last argument is 3 instead of 1 or 2.
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1, 1,-1,-1,1, 3);
            }else {
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1, 1,-1,-1,0, 3);
            }
        });
        sUpdate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickedEventRecordUtil.saveSwitchState("S.Event.Push_NoDisturb", isChecked);
            if(isChecked) {
                // The seventeenth argument carries the state here, 1 or 0.
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1, 1,-1,1,-1, 2);//接收系统消息
            }else {
                SettingModel.getInstance().updateUserInfo("","","","",-1,"","","","","",-1,-1,-1, -1,1,-1,0,-1, 2);//接收系统消息
            }
        });
        checkedChangeListener(sAtMe, "S.Event.Push_at_me");
        checkedChangeListener(sComponent, "S.Event.Push_Component");
        checkedChangeListener(sChat, "S.Event.Push_Chat");
        checkedChangeListener(sCollege, "S.Event.Push_College");
    }

    /**
     * Only records the new state under eventName, which is the same key initView reads back from
     * DataBus; nothing is sent to the server.
     */
    public void checkedChangeListener(Switch view, String eventName) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickedEventRecordUtil.saveSwitchState(eventName, isChecked);
        });
    }

    @EvtNormal("S.UI.refresh_update_userinfo_push")
    public void onUpdatePushFinished(AosData data) {
        // Payloads of any other type are ignored, and the switch is left as it is.
        if (data instanceof CheckBean) {
            CheckBean callBack = (CheckBean) data;
            if (callBack.correct) {
                // The switch has already moved when this result arrives, so its current state is
                // taken as the new value: checked registers push, unchecked unregisters it.
                if(sNoDisturb.isChecked()) {
                    PushHelper.getInstance().init(this);
                }else {
                    PushHelper.getInstance().unRegisterPush(this);
                }
                // Example: with the switch on, isRecommendation becomes 1 and the whole selfInfo
                // is then saved.
                selfInfo.userInfo.isRecommendation = sNoDisturb.isChecked() ? 1 :0;
                DbHelper.getInstance().saveUserInfo(selfInfo);
            } else {
                // The listener is detached while the switch is flipped back, so the revert sends
                // no update.
                sNoDisturb.setOnCheckedChangeListener(null);
                // Negating the current state undoes the user's flip, so a switch turned on goes
                // back to off.
                sNoDisturb.setChecked(!sNoDisturb.isChecked());
                // Re-attaches listeners to all seven switches, including this one, now that the
                // revert is done.
                initListener();
                ToastUtils.show(callBack.error);
            }
        }
    }

    @EvtNormal("S.UI.refresh_update_userinfo_update")
    public void onUpdateSystemUpdateFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean callBack = (CheckBean) data;
            if (callBack.correct) {
                // On success the switch state is stored as 1 or 0 and the full user record is
                // saved; unlike the no-disturb result, push registration is not touched.
                selfInfo.userInfo.isRecommendSystemUpdates = sUpdate.isChecked() ? 1 :0;
                DbHelper.getInstance().saveUserInfo(selfInfo);
            } else {
                // Same revert as the no-disturb result: detach the listener, flip the switch back,
                // re-attach all listeners, show the error.
                sUpdate.setOnCheckedChangeListener(null);
                sUpdate.setChecked(!sUpdate.isChecked());
                initListener();
                ToastUtils.show(callBack.error);
            }
        }
    }

    @EvtNormal("S.UI.refresh_update_userinfo_ShowTogether")
    public void onUpdateShowTogetherFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean callBack = (CheckBean) data;
            if (callBack.correct) {
                // Checked becomes 1 and unchecked becomes 0, then the user record is saved.
                selfInfo.userInfo.isRecommendShowTogether = sFriendCircle.isChecked() ? 1 :0;
                DbHelper.getInstance().saveUserInfo(selfInfo);
            } else {
                // Detached so that flipping the switch back does not send another update.
                sFriendCircle.setOnCheckedChangeListener(null);
                sFriendCircle.setChecked(!sFriendCircle.isChecked());
                initListener();
                ToastUtils.show(callBack.error);
            }
        }
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        // Every click is reported as handled, with no further action.
        return true;
    }
}
