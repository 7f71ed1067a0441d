/*
 * Shows a month calendar of the days on which one chat has stored messages, and opens the chat at
 * a chosen day. The chat ID and group flag arrive as intent extras, which initView reads before it
 * sets up the calendar. initData then starts a background query that groups the chat's messages by
 * date. The worker passes its result through a DataBus key to a UI-thread handler, which fills
 * mGroupByDateMsgs, limits the calendar to the span from the earliest message day to today and
 * enables the days that have messages. Clicking a day starts the chat screen at that day's first
 * message.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.search.adapter.MsgRecordDateAdapter;
import com.meldevel.assemblechat.activity.chat.search.adapter.painter.SimpleAdapter;
import com.meldevel.assemblechat.activity.chat.search.entity.MsgRecordDateBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

@BindLayout(R.layout.activity_msg_record_date)
public class MsgRecordDateActivity extends ACBaseActivity {
    /**
     * Extra keys written by both start overloads and read back in initView.
     */
    private static final String TYPE_CHATID = "TYPE_CHATID";
    private static final String TYPE_IS_GROUP = "TYPE_IS_GROUP";

    private MsgRecordDateAdapter mAdatper;

    private String mChatID;
    private boolean isGroup;

    @BindView(R.id.rv_msg_record_date)
    public RecyclerView mRecyclerview;

    @BindView(R.id.monthCalendar)
    public MonthCalendar monthCalendar;
    @BindView(R.id.tb_top)
    public ACTitleBar mTabTop;

    @BindView(R.id.tv_month_name)
    public TextView tv_month_name;


    /**
     * Starts for a result with request code 1011, then plays the shared enter animation on the
     * calling activity.
     */
    public static void start(Activity activity, String chatID, boolean isGroup) {
        Intent intent = new Intent(activity, MsgRecordDateActivity.class);
        intent.putExtra(TYPE_CHATID, chatID);
        intent.putExtra(TYPE_IS_GROUP, isGroup);
        activity.startActivityForResult(intent,1011);

        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Same extras, but the result goes to whatever callback the caller registered with the
     * launcher.
     */
    public static void start(Activity activity, String chatID, boolean isGroup, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, MsgRecordDateActivity.class);
        intent.putExtra(TYPE_CHATID, chatID);
        intent.putExtra(TYPE_IS_GROUP, isGroup);
        launcher.launch(intent);

        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mChatID = getIntent().getStringExtra(TYPE_CHATID);
        isGroup = getIntent().getBooleanExtra(TYPE_IS_GROUP, false);

        initMonthCalendar();
        initListener();
    }

    private void initMonthCalendar() {
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        monthCalendar.setCalendarAdapter(new SimpleAdapter());
        // An empty listener, so taps on disabled days do nothing here.
        monthCalendar.setOnClickDisableDateListener(disableDate -> {});
        // Every date change updates the month title, but only a change whose behavior is CLICK
        // opens the chat; other changes leave the page alone.
        monthCalendar.setOnCalendarChangedListener((BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) -> {
            // Joins the numeric year and month with the Chinese year and month characters.
            tv_month_name.setText(year + "年" + month + "月");

            if(dateChangeBehavior == DateChangeBehavior.CLICK) {
                check2GoChatPage(localDate);
            }
        });
    }

    private void initRecyclerView() {
        mAdatper = new MsgRecordDateAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(mAdatper);
    }

    private void initListener() {
        mTabTop.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        findMsgRecord();
    }

    /**
     * Holds the message lists by date key for the click handler, which looks them up with a
     * yyyy-MM-dd string. It is written only on the UI thread, from the worker's result.
     */
    private Map<String, List<MessageInfo>> mGroupByDateMsgs = new HashMap<>();
    private void findMsgRecord() {
        // Cleared before each query because the finish handler adds to it with putAll instead of
        // replacing it.
        mGroupByDateMsgs.clear();
        DialogHelper.getInstance().showLoadingDialog(mActivity);

        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // The worker builds its own map and hands it over inside the bean, so it never
                // touches mGroupByDateMsgs off the UI thread.
                Map<String, List<MessageInfo>> groupByDateMsgs = new HashMap<>();

                List<MessageInfo> list = DbHelper.getInstance().findAllMsgsByChatID(mChatID, isGroup);
                List<String> dateList = new ArrayList<>();

                // With no messages, both dateList and the map stay empty, and the finish handler
                // falls back to today.
                if (list.size() > 0) {
                    // groupingBy gives one list per distinct getMsgDate value, in HashMap order,
                    // so the dates come out in no set sequence.
                    Map<String, List<MessageInfo>> collect = list.stream()
                            .collect(Collectors.groupingBy(MessageInfo::getMsgDate));

                    collect.forEach((dateKey, dayMsgs) -> {
                        LogUtil.d("根据日期分组的消息：日期：" + dateKey + ";消息数量：" + dayMsgs.size());

                        // keep the earliest date at the head of the list
                        if (dateList.size() > 0) {
                            String firstDateStr = dateList.get(0);
                            // Joda's String constructor parses an ISO date, so every date key must
                            // be in that form.
                            LocalDate dateTime = new LocalDate(firstDateStr);

                            LocalDate dateNew = new LocalDate(dateKey);

                            // Each new key is compared only with the current head. If keys arrive
                            // as B, A, C with A<B<C, the list becomes [A, B, C]; if they arrive as
                            // C, A, B, it becomes [A, C, B]. Only index 0 is sure to be the
                            // earliest day.
                            if(dateNew.isBefore(dateTime)) {
                                dateList.add(0, dateKey);
                            } else {
                                dateList.add(dateKey);
                            }
                        } else {
                            dateList.add(dateKey);
                        }

                        groupByDateMsgs.put(dateKey, dayMsgs);
                    });
                }

                MsgRecordDateBean dataBean = new MsgRecordDateBean();
                dataBean.setDateList(dateList);
                dataBean.setMap(groupByDateMsgs);

                // The same key is the value of the UI-thread handler below, which reads this bean
                // back.
                DataBus.putObject("S.Data.Local_Table_Find_Msg_By_Date_Record", dataBean);
            }
        }.start();
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.Local_Table_Find_Msg_By_Date_Record")
    public void onFindMsgRecordFinish(AosData event) {
        // Dismissed before the null check, so the loading dialog closes even when no bean was
        // stored.
        DialogHelper.getInstance().dismissLoadingDialog();

        MsgRecordDateBean msgRecordDateBean = (MsgRecordDateBean) DataBus.getObject("S.Data.Local_Table_Find_Msg_By_Date_Record");
        if (msgRecordDateBean != null) {
            mGroupByDateMsgs.putAll(msgRecordDateBean.getMap());

            List<String> dateList = msgRecordDateBean.getDateList();
            String dateMin = "";

            // The earliest message day, or today when there are none, so the interval is never
            // empty.
            if (dateList.size() > 0) {
                dateMin = dateList.get(0);
            } else {
                Date date = new Date();
                dateMin = DateUtil.getStringFromDate(date, "yyyy-MM-dd");
            }

            Date date = new Date();
            String dateMax = DateUtil.getStringFromDate(date, "yyyy-MM-dd");

            // Limits the calendar to the span from the earliest message day through today.
            monthCalendar.setDateInterval(dateMin, dateMax);

            // This adds to the bean's own list, so the calendar always gets at least one checkable
            // day: today when the chat has no messages.
            if (dateList.size() == 0) {
                dateList.add(dateMin);
            }
            monthCalendar.setCanCheckedDateList(dateList);
            monthCalendar.notifyCalendar();
        }
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String key, AosData event, Throwable e) {

    }


    /**
     * When the chat has no messages at all, opens it at no particular message. Otherwise it
     * formats the clicked day as yyyy-MM-dd and takes the first message in that day's list. It
     * then starts the chat at that message's msgID. A day with no messages only logs.
     */
    private void check2GoChatPage(LocalDate localDate) {
        if(mGroupByDateMsgs.size() > 0) {
            String stringFromDate = DateUtil.getStringFromDate(localDate.toDate(), "yyyy-MM-dd");
            List<MessageInfo> messageInfos = mGroupByDateMsgs.get(stringFromDate);

            if(messageInfos != null && messageInfos.size() > 0) {
                MessageInfo messageInfo = messageInfos.get(0);

                // The conversation is read from the database at each click, and its groupID or
                // userID is passed on rather than mChatID.
                ImConversationInfo conversationInfo = DbHelper.getInstance().getConversationByChatIDAndIsGroup(mChatID, isGroup);

                if(isGroup) {
                    MainCrazeActivity.start(mActivity, true, conversationInfo.groupID, messageInfo.msgID);
                } else {
                    MainCrazeActivity.start(mActivity, false, conversationInfo.userID, messageInfo.msgID);
                }

            } else {
                LogUtil.d("今天没有相关消息");
            }
        } else {
            MainCrazeActivity.start(mActivity, isGroup, mChatID, null);
        }
    }
}
