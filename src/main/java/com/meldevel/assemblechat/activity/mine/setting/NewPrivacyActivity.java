/*
 * Shows the signed-in user's privacy and recommendation settings from selfInfo.userInfo and sends
 * each change to the server through SettingModel. Each of the five switches sets one int field and
 * calls updateUserInfo with a code from 1 to 5. That code is queued in pendingWho so the shared
 * "S.UI.refresh_update_userinfo" handler knows which value to copy into selfInfo and save through
 * DbHelper. The two visibility choices go through a single-choice ListDatasDialog and
 * updateShowTogetherStatus, and their result handler uses showTogetherWho to write the chosen id
 * back. After each successful update, initData rebuilds the labels and dialog selections from
 * selfInfo.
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

@BindAction(PrivacyEvent.class)
@BindLayout(R.layout.activity_setting_privacy)
public class NewPrivacyActivity extends ACBaseActivity {

    @ActOnClick(method = "blacklist", value = R.id.tv_btn_privacy_blacklist)
    public TextView tvBlacklist;

    /**
     * Holds the chosen showTogetherStatus id, following the mapping in initData: 0 all, 1 three
     * days, 2 one month, 3 half a year.
     */
    public int friendRangeType = 0; //看我朋友圈范围

    public int togetherScope = 1; //"类型 1、所有人 2、好友可见",

    public int isLookAddressBook = 1;//允许陌生人搜索我 0 允许  1 不允许搜索

    public int strangermessage = 0; //不接受陌生人消息 0 是不关闭 1 是关闭

    public int isRecommendGroup = 1; //是否允许群自动推荐给其他人 0 不允许 1 允许

    public int isRecommendMe = 1; //类型 0不允许 1允许将我推荐给新朋友

    public int isRecommendUser = 1; //类型 0不允许 1允许推好友 默认1

    /**
     * Last code passed to updateUserInfo. The response handler uses it only when pendingWho is
     * empty.
     */
    private int updateWho;

    /**
     * FIFO of codes for requests still waiting for a reply. Every success or failure reply to
     * updateUserInfo removes the head.
     */
    private final ArrayDeque<Integer> pendingWho = new ArrayDeque<>();

    /**
     * Status options, filled by initDialogData in the order half year, month, three days, all, so
     * position 0 maps to id 3.
     */
    private List<ListDatasDialogBean> mList;

    /**
     * Scope options: position 0 is id 1 and position 1 is id 2.
     */
    private List<ListDatasDialogBean> mVisibleRangeList;

    public ListDatasDialog mDialog;

    private ListDatasDialog mVisibleRangeDialog;

    /**
     * These four flags mark which status option starts selected. initData sets exactly one of them
     * when the status is 0 to 3.
     */
    private boolean isYear; // 半年内可见

    private boolean isMonth; // 近一个月可见

    private boolean isDays; // 近三天可见

    private boolean isAll; // 所有可见

    /**
     * Selection flags for the scope dialog, set by initData when the scope is 1 or 2.
     */
    private boolean isAllPeople; // 所有人可见

    private boolean isPartialFriends; // 好友可见

    /**
     * Which dialog was opened last (1 status, 2 scope). onUpdateFinished reads it to pick the
     * field to write back.
     */
    private int showTogetherWho;

    /**
     * Starts the screen with request code 1011 so the caller gets a result callback, then plays
     * the shared enter animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewPrivacyActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no payload once super.onCreate has finished.
        EventBus.postEvent("S.Init.Setting_Privacy", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    protected void initView() {

        // The switch is checked when isLookAddressBook is anything but 1, so a stored 0 shows as
        // checked.
        stSearchMe.setChecked(!(selfInfo.userInfo.isLookAddressBook == 1));

        // For ordinary users the search switch is made not clickable and the address-book label
        // and row are hidden.
        stSearchMe.setClickable(!UserUntil.getInstance().ordinaryUser(selfInfo.roleType));
        switchStrangermessage.setChecked(selfInfo.userInfo.isReceiveStranger());
        switchAllowrecommendgoodfriend.setChecked((selfInfo.userInfo.isRecommendUser == 1));
        switchAllowrecommendgoodfriendtoother.setChecked((selfInfo.userInfo.isRecommendMe == 1));
        switchGroupchat.setChecked((selfInfo.userInfo.isRecommendGroup == 1));
        tvAddressbook.setVisibility(UserUntil.getInstance().ordinaryUser(selfInfo.roleType) ? View.GONE : View.VISIBLE);
        rlAddressbook.setVisibility(UserUntil.getInstance().ordinaryUser(selfInfo.roleType) ? View.GONE : View.VISIBLE);

        // Listeners are attached only after every switch holds its saved state, so the setChecked
        // calls above send no update requests.
        initListener();

        // Both dialogs are built once around empty lists. initData fills those lists, so initView
        // must run before it.
        mList = new ArrayList<>();
        mDialog = new ListDatasDialog(mActivity, mList);

        mVisibleRangeList = new ArrayList<>();
        mVisibleRangeDialog = new ListDatasDialog(mActivity, mVisibleRangeList);
    }

    private void initListener() {
        // Each listener stores the new value in its field, then sends only that field. The code
        // passed to updateUserInfo picks both the request and the write-back in
        // onUpdateLookAddressBook.
        stSearchMe.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isLookAddressBook = 0;
            } else {
                isLookAddressBook = 1;
            }
            updateUserInfo(1);
        });

        // Checked sends 1 and unchecked sends 0. The reply handler stores the same 1 or 0 in
        // isReceiveStranger.
        switchStrangermessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                strangermessage = 1;
            } else {
                strangermessage = 0;
            }
            updateUserInfo(2);
        });

        // Opens the scope dialog paired with who 2, so item clicks index mVisibleRangeList.
        llVisiblerange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllowFriendDialog(mVisibleRangeDialog, 2);
            }
        });

        switchAllowrecommendgoodfriend.setOnCheckedChangeListener((buttonView, isChecked) -> { //推荐给好友
            if (isChecked) {
                isRecommendUser = 1;
            } else {
                isRecommendUser = 0;
            }
            updateUserInfo(3);
        });

        switchAllowrecommendgoodfriendtoother.setOnCheckedChangeListener((buttonView, isChecked) -> { //推荐给新朋友
            if (isChecked) {
                isRecommendMe = 1;
            } else {
                isRecommendMe = 0;
            }
            updateUserInfo(4);
        });

        switchGroupchat.setOnCheckedChangeListener((buttonView, isChecked) -> { //群聊
            if (isChecked) {
                isRecommendGroup = 1;
            } else {
                isRecommendGroup = 0;
            }
            updateUserInfo(5);
        });
    }

    /**
     * Copies the two visibility values from selfInfo.userInfo into friendRangeType and
     * togetherScope and sets their labels, then rebuilds the dialog options.
     */
    @Override
    protected void initData() {
        // If selfInfo or its userInfo is null, the labels and flags keep their previous values,
        // but the dialog lists are still rebuilt.
        if (null != selfInfo && null != selfInfo.userInfo) {
            friendRangeType = selfInfo.userInfo.showTogetherStatus; //可看自己朋友圈的范围
            // A status outside 0 to 3 matches no case and leaves the label and all four flags
            // unchanged.
            switch (selfInfo.userInfo.showTogetherStatus) {
                case 0:
                    tvFriends.setText(getResources().getString(R.string.str_text_privacy_all));
                    isYear = false;
                    isMonth = false;
                    isDays = false;
                    isAll = true;
                    break;
                case 1:
                    tvFriends.setText(getResources().getString(R.string.str_text_privacy_near_3_days));
                    isYear = false;
                    isMonth = false;
                    isDays = true;
                    isAll = false;
                    break;
                case 2:
                    tvFriends.setText(getResources().getString(R.string.str_text_privacy_near_a_month));
                    isYear = false;
                    isMonth = true;
                    isDays = false;
                    isAll = false;
                    break;
                case 3:
                    tvFriends.setText(getResources().getString(R.string.str_text_privacy_near_a_half_year));
                    isYear = true;
                    isMonth = false;
                    isDays = false;
                    isAll = false;
                    break;
            }

            togetherScope = selfInfo.userInfo.showTogetherScope;
            // A scope other than 1 or 2 likewise leaves the label and both flags as they were.
            switch (selfInfo.userInfo.showTogetherScope) {
                case 1:
                    tvAllvisible.setText(getResources().getString(R.string.str_text_privacy_firend_allvisible));
                    isAllPeople = true;
                    isPartialFriends = false;
                    break;
                case 2:
                    tvAllvisible.setText(getResources().getString(R.string.str_text_privacy_firend_onlyfriends));
                    isAllPeople = false;
                    isPartialFriends = true;
                    break;
            }
        }
        // Runs on every call, so the dialog selections follow the values just read, including
        // after each successful update.
        initDialogData();
    }

    /**
     * Each bean carries the id sent to the server, its label and whether it starts selected.
     */
    private void initDialogData() {
        ListDatasDialogBean yearBean = new ListDatasDialogBean(3, getResources().getString(R.string.str_text_privacy_near_a_half_year), isYear);
        ListDatasDialogBean monthBean = new ListDatasDialogBean(2, getResources().getString(R.string.str_text_privacy_near_a_month), isMonth);
        ListDatasDialogBean daysBean = new ListDatasDialogBean(1, getResources().getString(R.string.str_text_privacy_near_3_days), isDays);
        ListDatasDialogBean allBean = new ListDatasDialogBean(0, getResources().getString(R.string.str_text_privacy_all), isAll);

        // The list instances handed to the dialogs in initView are cleared and refilled rather
        // than replaced.
        mList.clear();
        mList.add(yearBean);
        mList.add(monthBean);
        mList.add(daysBean);
        mList.add(allBean);

        ListDatasDialogBean allvisibleBean = new ListDatasDialogBean(1, getResources().getString(R.string.str_text_privacy_firend_allvisible), isAllPeople);
        ListDatasDialogBean onlyfriendsBean = new ListDatasDialogBean(2, getResources().getString(R.string.str_text_privacy_firend_onlyfriends), isPartialFriends);

        mVisibleRangeList.clear();
        mVisibleRangeList.add(allvisibleBean);
        mVisibleRangeList.add(onlyfriendsBean);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_privacy_all)
    public TextView tvFriends;

    @ActOnClick(method = "onAllowFriendClicked", value = R.id.ll_btn_privacy_consentfriendlook)
    public LinearLayout llAllowFriend;

    @BindView(R.id.tv_privacy_allvisible)
    public TextView tvAllvisible;

    @BindView(R.id.ll_btn_privacy_visiblerange)
    public LinearLayout llVisiblerange;

    @BindView(R.id.rl_privacy_strangermessage)
    public RelativeLayout rlStrangermessage;

    @ActOnClick(method = "onNoLookMeClicked", value = R.id.tv_btn_privacy_notalook)
    public TextView tvNoLookMe;

    @ActOnClick(method = "onNoLookTaClicked", value = R.id.tv_btn_privacy_nolookta)
    public TextView tvNoLookTa;

    @BindView(R.id.rl_privacy_addressbook)
    public RelativeLayout rlAddressbook;

    @BindView(R.id.switch_btn_privacy_strangermessage)
    public Switch switchStrangermessage;

    @BindView(R.id.switch_btn_privacy_allowrecommendgoodfriend)
    public Switch switchAllowrecommendgoodfriend; //允许智能推荐给好友

    @BindView(R.id.switch_btn_privacy_allowrecommendgoodfriendtoother)
    public Switch switchAllowrecommendgoodfriendtoother; //允许智能推荐给新朋友

    @BindView(R.id.switch_btn_privacy_allowrecommendgroupchat)
    public Switch switchGroupchat;

    @ActOnCheckedChange(method = "onSearchMeChanged", value = R.id.switch_btn_privacy_nophonesearch)
    public Switch stSearchMe;

    @BindView(R.id.tv_privacy_addressbook)
    public TextView tvAddressbook;

    /**
     * Shows the single-choice dialog for one visibility setting. who must match the dialog passed
     * in, because item clicks read mList for 1 and mVisibleRangeList for 2 whichever dialog was
     * given. With a null dialog, only showTogetherWho changes.
     */
    public void showAllowFriendDialog(ListDatasDialog datasDialog, int who) {
        showTogetherWho = who;
        if (null != datasDialog) {
            String title = getResources().getString(R.string.str_title_privacy_firend_range);
            // The scope dialog uses a fixed literal title instead of the string resource.
            if (who == 2)
                title = "一起秀可见范围";
            datasDialog.setSingle(true).setTitle(title).setCancelOutside(false).setOnThreeClickListener(new ListDatasDialog.OnThreeClickListener() {
                @Override
                public void onLiftClick() {
                    datasDialog.dismiss();
                }

                @Override
                public void onRightClick() {

                }

                @Override
                public void onItemClick(int position) {
                    switch (who) {
                        case 1:
                            // Maps the position through mList to a status id. For example,
                            // position 1 gives id 2, the one-month option.
                            friendRangeType = mList.get(position).id;
                            tvFriends.setText(mList.get(position).content);
                            // Resets isLookAddressBook from the search-me flag in DataBus: true
                            // gives 0, and anything else gives 1.
                            if (DataBus.getBoolean("S.Event.Privacy_SearchMe")) {
                                isLookAddressBook = 0;
                            } else {
                                isLookAddressBook = 1;
                            }
                            // Sends the status with scope 0. The last argument equals who.
                            SettingModel.getInstance().updateShowTogetherStatus(friendRangeType, 0, 1);
                            break;
                        case 2:
                            // Example: position 1 sets togetherScope to 2, shows the friends-only
                            // label and sends (0, 2, 2). On success, onUpdateFinished copies 2
                            // into showTogetherScope.
                            togetherScope = mVisibleRangeList.get(position).id;
                            tvAllvisible.setText(mVisibleRangeList.get(position).content);
                            SettingModel.getInstance().updateShowTogetherStatus(0, togetherScope, 2);
                            break;
                    }
                }
            }).show();
        }

    }

    /**
     * Handles the status or scope reply. A success writes the local choice into selfInfo according
     * to showTogetherWho and reruns initData. It does not save through DbHelper. A failure only
     * shows the error text and keeps the label already set in onItemClick.
     */
    @EvtNormal("S.UI.refresh_update_showTogetherStatus")
    public void onUpdateFinished(AosData data) {
        // Payloads that are not CheckBean are ignored.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                if (showTogetherWho == 1)
                    selfInfo.userInfo.showTogetherStatus = friendRangeType;
                else if (showTogetherWho == 2)
                    selfInfo.userInfo.showTogetherScope = togetherScope;
                initData();
            } else
                ToastUtils.show(checkBean.error);
        }
    }

    public void updateUserInfo(int who) {
        // Each call is queued. The shared response handler takes them in order to decide which
        // field to copy back into selfInfo.
        updateWho = who;
        // The code is queued before the request is sent, so it is already waiting when the reply
        // arrives.
        pendingWho.add(who);
        // Each case fills one slot with its field and leaves the other slots as empty strings or
        // -1.
        switch (who) {
            case 1:
                SettingModel.getInstance().updateUserInfo("", "", "", "", isLookAddressBook, "", "", "", "", "", -1, -1, -1, -1);
                break;
            case 2:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", strangermessage, -1, -1, -1);
                break;
            case 3:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, -1, isRecommendUser);
                break;
            case 4:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, isRecommendMe, -1, 1);
                break;
            case 5:
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, isRecommendGroup, -1, -1);
                break;
        }
    }

    /**
     * Handles the shared user-info reply. On success it takes the oldest queued code, or updateWho
     * if the queue is empty, copies the matching switch's state into selfInfo.userInfo, saves
     * selfInfo and reruns initData. Example: toggling search-me and then group chat queues [1, 5].
     * The first reply writes isLookAddressBook and the second writes isRecommendGroup.
     */
    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateLookAddressBook(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {

                switch (pendingWho.isEmpty() ? updateWho : pendingWho.poll()) {
                    case 1:
                        LogUtil.i("隐私政策 -- 可通过手机号查询" + stSearchMe.isChecked());
                        // Reads the switch state at reply time, not the value that was sent.
                        // Checked stores 0, matching the inverted mapping in initView.
                        selfInfo.userInfo.isLookAddressBook = stSearchMe.isChecked() ? 0 : 1;
                        break;
                    case 2:
                        LogUtil.i("隐私政策 -- 不接受陌生人消息" + switchStrangermessage.isChecked());
                        selfInfo.userInfo.isReceiveStranger = switchStrangermessage.isChecked() ? 1 : 0;
                        break;
                    case 3:
                        LogUtil.i("隐私政策 -- 允许推荐好友" + switchAllowrecommendgoodfriend.isChecked());
                        selfInfo.userInfo.isRecommendUser = switchAllowrecommendgoodfriend.isChecked() ? 1 : 0;
                        break;
                    case 4:
                        LogUtil.i("隐私政策 -- 允许把我推荐给其他用户" + switchAllowrecommendgoodfriendtoother.isChecked());
                        selfInfo.userInfo.isRecommendMe = switchAllowrecommendgoodfriendtoother.isChecked() ? 1 : 0;
                        break;
                    case 5:
                        LogUtil.i("隐私政策 -- 是否推荐群聊" + switchGroupchat.isChecked());
                        selfInfo.userInfo.isRecommendGroup = switchGroupchat.isChecked() ? 1 : 0;
                        break;
                }
                DbHelper.getInstance().saveUserInfo(selfInfo);
                initData();
            } else {
                // A failed reply still removes the head, so later replies stay matched to their
                // own requests.
                pendingWho.poll();
                ToastUtils.show(checkBean.error);
            }
        }
    }


    @Override
    public void onEventException(String methodName, AosData error, Throwable throwable) {

    }

    /**
     * Reports every view as handled and does nothing else.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }
}
