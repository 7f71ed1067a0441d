/*
 * Shows and edits the user's privacy settings: five switches and two single-choice dialogs, all
 * seeded from selfInfo.userInfo. Each switch change writes a 0/1 into a matching public int field
 * and sends a SettingModel request that carries only that field; the dialogs send a show-together
 * status or scope request instead. Replies come back as bus events, where the handler copies the
 * confirmed value into selfInfo, saves it through DbHelper and reruns initData so the labels and
 * dialog check states follow. A FIFO queue pairs each user-info reply with the switch that caused
 * it, and showTogetherWho does the same for the dialogs.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.PrivacyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.UserUntil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.ListDatasDialog;
import com.meldevel.assemblechat.view.dialog.entity.ListDatasDialogBean;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 *  隐私设置
 */
@BindLayout(R.layout.activity_setting_privacy)
@BindAction(PrivacyEvent.class)
public class PrivacyActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_privacy_addressbook)
    public TextView tvAddressbook;//是否能手机号搜索我 文字显示
    @ActOnClick(value = R.id.tv_btn_privacy_notalook, method = "onNoLookMeClicked")
    public TextView tvNoLookMe;//不让他（她）看我的 文字显示
    @ActOnClick(value = R.id.tv_btn_privacy_nolookta, method = "onNoLookTaClicked")
    public TextView tvNoLookTa;//不看他（她） 文字显示
    @ActOnCheckedChange(value = R.id.switch_btn_privacy_nophonesearch, method = "onSearchMeChanged")
    public Switch stSearchMe;//是否能手机号搜索我
    @BindView(R.id.switch_btn_privacy_strangermessage)
    public Switch switchStrangermessage;//不接受陌生人消息 switch
    @BindView(R.id.rl_privacy_strangermessage)
    public RelativeLayout rlStrangermessage;// 不接受陌生人消息
    @ActOnClick(value = R.id.tv_btn_privacy_blacklist, method = "blacklist")
    public TextView tvBlacklist;//黑名单
    @ActOnClick(value = R.id.ll_btn_privacy_consentfriendlook, method = "onAllowFriendClicked")
    public LinearLayout llAllowFriend;//允许好友能看我访问哪些人
    @BindView(R.id.tv_privacy_all)
    public TextView tvFriends;//允许好友能看我访问哪些人 - 文字
    public ListDatasDialog mDialog;// 列表弹框
    @BindView(R.id.switch_btn_privacy_allowrecommendgoodfriend)
    public Switch switchAllowrecommendgoodfriend;//允许向用户推荐好友
    @BindView(R.id.switch_btn_privacy_allowrecommendgoodfriendtoother)
    public Switch switchAllowrecommendgoodfriendtoother;//允许把我推荐给其他用户
    @BindView(R.id.switch_btn_privacy_allowrecommendgroupchat)
    public Switch switchGroupchat;//允许把群聊推送给我感兴趣的朋友
    @BindView(R.id.rl_privacy_addressbook)
    public RelativeLayout rlAddressbook;// 是否能手机号搜索我
    @BindView(R.id.ll_btn_privacy_visiblerange)
    public LinearLayout llVisiblerange;
    @BindView(R.id.tv_privacy_allvisible)
    public TextView tvAllvisible;// 一起秀可见范围 文字
    /**
     * Selection flags for the two dialogs. Each initData switch case sets exactly one flag of its
     * group true, and initDialogData passes them to the rows as their preselected state.
     */
    private boolean isYear, isMonth, isDays, isAll, isAllPeople, isPartialFriends;//可见范围
    /**
     * Rows of the friend-range dialog, in the order half year, month, 3 days, all. Created in
     * initView and refilled in place by initDialogData, so mDialog keeps seeing the same list
     * object.
     */
    private List<ListDatasDialogBean> mList;

    @Override
    public boolean performClick(View v) {
        // Returns true for any view passed in.
        return true;
    }

    //启动当前activity
    public static void start(Activity activity) {
        // Opened for a result under request code 1011, and the enter animation is played on the
        // calling activity right after.
        activity.startActivityForResult(new Intent(activity, PrivacyActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event for this screen on the bus with no payload.
        EventBus.postEvent("S.Init.Setting_Privacy", null);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // The switch is inverted against the stored flag: isLookAddressBook 1 shows it unchecked,
        // and any other value shows it checked.
        stSearchMe.setChecked(!(selfInfo.userInfo.isLookAddressBook == 1));//是否能手机号搜索我
        stSearchMe.setClickable(!UserUntil.getInstance().ordinaryUser(selfInfo.roleType));
        // The switches get their starting state before initListener runs, so setting them here
        // does not fire any listener or send an update request.
        switchStrangermessage.setChecked(selfInfo.userInfo.isReceiveStranger());//不接受陌生人消息
        switchAllowrecommendgoodfriend.setChecked(selfInfo.userInfo.isRecommendUser == 1);
        switchAllowrecommendgoodfriendtoother.setChecked(selfInfo.userInfo.isRecommendMe == 1);
        switchGroupchat.setChecked(selfInfo.userInfo.isRecommendGroup == 1);

//        普通用户隐藏是否能手机号搜索我
        tvAddressbook.setVisibility(UserUntil.getInstance().ordinaryUser(selfInfo.roleType) ? View.GONE : View.VISIBLE);
        rlAddressbook.setVisibility(UserUntil.getInstance().ordinaryUser(selfInfo.roleType) ? View.GONE : View.VISIBLE);

        // mList and mVisibleRangeList are first created here. initDialogData calls clear() on
        // both, so initView has to run before initData or that call throws on a null list.
        initListener();
        mList = new ArrayList<>();
        mDialog = new ListDatasDialog(mActivity, mList);
        mVisibleRangeList = new ArrayList<>();
        mVisibleRangeDialog = new ListDatasDialog(mActivity, mVisibleRangeList);
    }

    private void initListener() {
        stSearchMe.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isLookAddressBook = 0;
            } else {
                isLookAddressBook = 1;
            }
            updateUserInfo(1);
        });
        switchStrangermessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                strangermessage = 1;
            } else {
                strangermessage = 0;
            }
            updateUserInfo(2);
        });
        llVisiblerange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes who 2 so the item click and onUpdateFinished treat the choice as the
                // show-together scope.
                showAllowFriendDialog(mVisibleRangeDialog, 2);
            }
        });
        switchAllowrecommendgoodfriend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRecommendUser = 1;
            } else {
                isRecommendUser = 0;
            }
            updateUserInfo(3);
        });
        switchAllowrecommendgoodfriendtoother.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRecommendMe = 1;
            } else {
                isRecommendMe = 0;
            }
            updateUserInfo(4);
        });
        switchGroupchat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRecommendGroup = 1;
            } else {
                isRecommendGroup = 0;
            }
            updateUserInfo(5);
        });
    }

    /**
     * Pending show-together values. initData seeds them from selfInfo, and a dialog click
     * overwrites them before its request goes out. onUpdateFinished copies them into selfInfo only
     * after the server confirms.
     */
    public int friendRangeType = 0;
    public int togetherScope = 1;//可见范围
    /**
     * Default values until a switch listener or dialog click sets them. Each listener writes its
     * field before it calls updateUserInfo, so the request reads the new value.
     */
    public int isLookAddressBook = 1;// 是否可通过手机号码搜索到我
    public int strangermessage = 0;// 不接受陌生人消息
    public int isRecommendGroup = 1;//是否将群聊推荐
    public int isRecommendMe = 1;// 是否允许把我推送给其他用户
    public int isRecommendUser = 1;// 是否允许向用户推荐好友
    @Override
    protected void initData() {
        // With no loaded user info, the fields and labels keep their defaults, and initDialogData
        // still runs on the current flags.
        if (selfInfo != null && selfInfo.userInfo != null){
//            好友可见范围赋值
            friendRangeType = selfInfo.userInfo.showTogetherStatus;
            // Status 0 to 3 selects all, 3 days, a month or half a year. Any other value leaves
            // the label and flags as they were, while friendRangeType still takes the raw value.
            switch (selfInfo.userInfo.showTogetherStatus) {
                case 0:
                    tvFriends.setText("" + getResources().getString(R.string.str_text_privacy_all));
                    isYear = false;
                    isMonth = false;
                    isDays = false;
                    isAll = true;
                    break;
                case 1:
                    tvFriends.setText("" + getResources().getString(R.string.str_text_privacy_near_3_days));
                    isYear = false;
                    isMonth = false;
                    isDays = true;
                    isAll = false;
                    break;

                case 2:
                    tvFriends.setText("" + getResources().getString(R.string.str_text_privacy_near_a_month));
                    isYear = false;
                    isMonth = true;
                    isDays = false;
                    isAll = false;
                    break;

                case 3:
                    tvFriends.setText("" + getResources().getString(R.string.str_text_privacy_near_a_half_year));
                    isYear = true;
                    isMonth = false;
                    isDays = false;
                    isAll = false;
                    break;

            }

//              一起秀可见范围赋值
            togetherScope = selfInfo.userInfo.showTogetherScope;
            // Scope 1 is visible to all and 2 is friends only. Any other value leaves the label
            // and both flags unchanged.
            switch (selfInfo.userInfo.showTogetherScope) {
                case 1:
                    tvAllvisible.setText("" + getResources().getString(R.string.str_text_privacy_firend_allvisible));
                    isAllPeople = true;
                    isPartialFriends = false;
                    break;

                case 2:
                    tvAllvisible.setText("" + getResources().getString(R.string.str_text_privacy_firend_onlyfriends));
                    isAllPeople = false;
                    isPartialFriends = true;
                    break;

            }
        }

        // Runs on every initData call, including after each confirmed reply, so the dialog rows
        // always show the latest saved selection.
        initDialogData();

    }

    private void initDialogData() {
        // Each row's id is the server value it stands for, not its position. Tapping row 0 (half
        // year) yields id 3, which matches case 3 in initData.
        ListDatasDialogBean year = new ListDatasDialogBean(3, getResources().getString(R.string.str_text_privacy_near_a_half_year), isYear);
        ListDatasDialogBean month = new ListDatasDialogBean(2, getResources().getString(R.string.str_text_privacy_near_a_month), isMonth);
        ListDatasDialogBean days = new ListDatasDialogBean(1, getResources().getString(R.string.str_text_privacy_near_3_days), isDays);
        ListDatasDialogBean all = new ListDatasDialogBean(0, getResources().getString(R.string.str_text_privacy_all), isAll);
        mList.clear();
        mList.add(year);
        mList.add(month);
        mList.add(days);
        mList.add(all);


        // Scope rows: position 0 has id 1 (all visible) and position 1 has id 2 (friends only).
        ListDatasDialogBean allPeople = new ListDatasDialogBean(1, getResources().getString(R.string.str_text_privacy_firend_allvisible), isAllPeople);
        ListDatasDialogBean partialFriends = new ListDatasDialogBean(2, getResources().getString(R.string.str_text_privacy_firend_onlyfriends), isPartialFriends);
        mVisibleRangeList.clear();
        mVisibleRangeList.add(allPeople);
        mVisibleRangeList.add(partialFriends);
    }

    /**
     * 弹框数据
     */
    private List<ListDatasDialogBean> mVisibleRangeList;//可见范围
    private ListDatasDialog mVisibleRangeDialog;

    /**
     * 显示允许好友看我访问哪些人
     *
     */
    public void showAllowFriendDialog(ListDatasDialog datasDialog, int who) {
        // Saved in a field so that onUpdateFinished, which runs later on the bus, knows which of
        // the two values the reply confirms.
        showTogetherWho = who;
        if (datasDialog != null) {
            String title = getResources().getString(R.string.str_title_privacy_firend_range);
            if (who == 2) {
                title = "一起秀可见范围";
            }
            datasDialog.setSingle(true)
                    .setTitle(title)
                    .setCancelOutside(false)
                    .setOnThreeClickListener(new ListDatasDialog.OnThreeClickListener() {
                        @Override
                        public void onLiftClick() {
                            datasDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                        }

                        @Override
                        public void onItemClick(int which) {
                            // The captured who picks the list to index. The which position is read
                            // from that list, so a position-1 tap in the scope dialog gives
                            // togetherScope 2.
                            switch (who){
                                case 1:
                                    friendRangeType = mList.get(which).id;
                                    tvFriends.setText(mList.get(which).content);
                                    // Sets the local isLookAddressBook from the DataBus flag with
                                    // the same 0/1 inversion as the search switch. The request
                                    // below does not carry this value.
                                    if (DataBus.getBoolean("S.Event.Privacy_SearchMe")){
                                        isLookAddressBook = 0;
                                    }else {
                                        isLookAddressBook = 1;
                                    }
                                    // Passes -1 in the scope slot and 1 as the kind, so only the
                                    // status value is set in this call.
                                    SettingModel.getInstance().updateShowTogetherStatus(friendRangeType, -1, 1);
                                    break;
                                case 2:
                                    togetherScope = mVisibleRangeList.get(which).id;
                                    tvAllvisible.setText(mVisibleRangeList.get(which).content);
                                    // Mirrors case 1: -1 in the status slot, the chosen scope and
                                    // kind 2.
                                    SettingModel.getInstance().updateShowTogetherStatus(-1, togetherScope, 2);
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }


    //好友可见范围修改
    @EvtNormal(value = "S.UI.refresh_update_showTogetherStatus")
    public void onUpdateFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            // On success the confirmed field goes into selfInfo and is saved, and initData
            // rebuilds the label and dialog flags from the saved value. A showTogetherWho other
            // than 1 or 2 copies nothing but still saves and refreshes.
            if (checkBean.correct) {
                switch (showTogetherWho){
                    case 1:
                        selfInfo.userInfo.showTogetherStatus = friendRangeType;
                        break;
                    case 2:
                        selfInfo.userInfo.showTogetherScope = togetherScope;
                        break;
                }
                DbHelper.getInstance().saveUserInfo(selfInfo);
                initData();
            } else {
                // On failure selfInfo is left as it was. The label set in the item click keeps the
                // chosen text until initData runs again.
                ToastUtils.show(checkBean.error);
            }
        }
    }

    /**
     * Last dialog opened: 1 for friend range, 2 for show-together scope.
     */
    private int showTogetherWho;

    /**
     * @param who
     * 1：设置是否通过手机号可搜索到我
     * 2：设置暂不接受陌生人消息
     * 3：设置允许向用户推荐好友
     * 4：设置允许把我推送给其他用户
     * 5：设置是否推荐群聊
     */
    public void updateUserInfo(int who){
        // Each request's field is queued. The reply handler takes them in order to decide which
        // switch to copy into selfInfo.
        updateWho = who;
        // The local switch handlers run in tap order, so the queue holds requests in send order.
        // For example, toggling search then stranger messages queues [1, 2], and the first reply
        // is applied to the search switch.
        pendingWho.add(who);
        switch (who){
            case 1:
                // Only the chosen field carries a value. Strings are "" and the other int slots
                // are -1, as in every case here.
                SettingModel.getInstance().updateUserInfo("", "", "", "", isLookAddressBook, "", "", "", "", "", -1, -1, -1, -1);
                break;
            case 2:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", strangermessage, -1, -1, -1);
                break;
            case 3:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, -1, isRecommendUser);
                break;
            case 4:
                // Unlike the other cases, this call passes one extra trailing argument, 1.
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, isRecommendMe, -1, 1);
                break;
            case 5:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, isRecommendGroup, -1, -1);
                break;
        }
    }

    /**
     * Most recent who. It is used only when the queue is empty, so a reply with no queued request
     * falls back to the last switch changed.
     */
    private int updateWho;
    /**
     * FIFO of who values still waiting for a reply. Successful replies poll it in the switch
     * expression, and failed ones poll it in the else branch, so each reply removes exactly one
     * entry.
     */
    private final ArrayDeque<Integer> pendingWho = new ArrayDeque<>();
    @EvtNormal(value = "S.UI.refresh_update_userinfo")
    public void onUpdateLookAddressBook(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (checkBean.correct) {
                // Matching works only if replies arrive in the order their requests were sent. A
                // reply that comes back out of order would be applied to the wrong switch.
                switch (pendingWho.isEmpty() ? updateWho : pendingWho.poll()){
                    case 1:
                        LogUtil.i("隐私政策 -- 可通过手机号查询"+stSearchMe.isChecked());
                        // The value is read from the switch's current state, not from the value
                        // that was sent. A toggle made after the request went out, whose own reply
                        // is still pending, is what gets saved here.
                        selfInfo.userInfo.isLookAddressBook = !stSearchMe.isChecked() ? 1 : 0;
                        break;
                    case 2:
                        LogUtil.i("隐私政策 -- 不接受陌生人消息"+switchStrangermessage.isChecked());
                        selfInfo.userInfo.isReceiveStranger = switchStrangermessage.isChecked() ? 1 : 0;
                        break;
                    case 3:
                        LogUtil.i("隐私政策 -- 允许推荐好友"+switchAllowrecommendgoodfriend.isChecked());
                        selfInfo.userInfo.isRecommendUser = switchAllowrecommendgoodfriend.isChecked() ? 1 : 0;
                        break;
                    case 4:
                        LogUtil.i("隐私政策 -- 允许把我推荐给其他用户"+switchAllowrecommendgoodfriendtoother.isChecked());
                        selfInfo.userInfo.isRecommendMe = switchAllowrecommendgoodfriendtoother.isChecked() ? 1 : 0;
                        break;
                    case 5:
                        LogUtil.i("隐私政策 -- 是否推荐群聊"+switchGroupchat.isChecked());
                        selfInfo.userInfo.isRecommendGroup = switchGroupchat.isChecked() ? 1 : 0;
                        break;
                }
                // Saves the whole selfInfo, then initData refreshes the show-together labels. The
                // switches keep their own checked state and are not reset from selfInfo.
                DbHelper.getInstance().saveUserInfo(selfInfo);
                initData();
            } else {
                // Drops the failed request's entry so the next reply lines up with the next queued
                // switch. With queue [1, 2] and a failing first reply, the second reply still maps
                // to 2.
                pendingWho.poll();
                ToastUtils.show(checkBean.error);
            }
        }
    }

}
