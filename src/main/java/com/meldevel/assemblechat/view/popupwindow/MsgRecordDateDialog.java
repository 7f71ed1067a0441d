/*
 * An attached calendar popup for jumping into a chat's history by date. onCreate wires the month
 * calendar and the arrow buttons, then findMsgRecord loads every stored message of the chat set
 * through setChatID and setIsGroup in a TaskUtils task, groups them by message date and stores the
 * result in DataBus under a fixed key. onFindMsgRecordFinish is subscribed to that same key on the
 * UI thread; it copies the groups into mGroupByDateMsgs and limits the calendar to dates that have
 * messages. Clicking a date resolves the chat target and that day's first message, then hands both
 * to the CallBack after dismissing.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.search.adapter.painter.SimpleAdapter;
import com.meldevel.assemblechat.activity.chat.search.entity.MsgRecordDateBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.core.AttachPopupView;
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

/**
 * description: 查找消息记录弹窗 -- 按日期
 */

public class MsgRecordDateDialog extends AttachPopupView implements SubscriberHandler {

    /**
     * Filled only by the result handler and read on date clicks; its keys are
     * MessageInfo.getMsgDate values, which are looked up as yyyy-MM-dd strings.
     */
    private Map<String, List<MessageInfo>> mGroupByDateMsgs = new HashMap<>();
    private boolean isGroup;
    private String mChatID;
    private MonthCalendar mMonthCalendar;
    private TextView tv_month_name;
    private ImageView imgBtnLeft,imgBtnRight;
    private CallBack mCallBack;

    public MsgRecordDateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_msg_record_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        attachPopupContainer.setElevation(0);
        //相关事件注解
        InjectUtils.injectController(this);
        tv_month_name = findViewById(R.id.tv_month_name);
        imgBtnLeft = findViewById(R.id.img_btn_left);
        imgBtnRight = findViewById(R.id.img_btn_right);
        mMonthCalendar = findViewById(R.id.monthCalendar);
        initMonthCalendar();
        initListener();
        // Runs last so the calendar and its listeners exist before the result is applied; the chat
        // ID and group flag must already be set.
        findMsgRecord();
    }

    private void initListener() {
        imgBtnLeft.setOnClickListener(view -> {
            if (mMonthCalendar != null){
                mMonthCalendar.toLastPager();
            }
        });

        imgBtnRight.setOnClickListener(view -> {
            if (mMonthCalendar != null){
                mMonthCalendar.toNextPager();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the event wiring made in onCreate once the popup is dismissed.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }


    @Override
    public boolean performClick(View v) {
        return false;
    }

    private void findMsgRecord() {
        // Refilled only in onFindMsgRecordFinish, so a date clicked before the result arrives
        // takes the empty-map path in check2GoChatPage.
        mGroupByDateMsgs.clear();
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                Map<String, List<MessageInfo>> map = new HashMap<>();
                List<MessageInfo> messageInfos = DbHelper.getInstance().findAllMsgsByChatID(mChatID,isGroup);
                List<String> dates = new ArrayList<>();
                // With no messages, the bean still carries an empty list and map, which the
                // handler treats as a chat with no history.
                if (messageInfos.size() > 0) {
                    Map<String, List<MessageInfo>> dateListMap = messageInfos.stream()
                            .collect(Collectors.groupingBy(MessageInfo::getMsgDate));
                    dateListMap.forEach((key, messages) -> {

                        LogUtil.d("根据日期分组的消息：日期：" + key + ";消息数量：" + messages.size());

                        // Only the head is kept ordered: a key earlier than the current head goes
                        // to the front, and any other key is appended. For example, keys arriving
                        // as C, A, B with A earliest give [A, C, B]. The head is always the
                        // earliest date, which is what the handler uses as the calendar start.
                        if (dates.size() > 0) {
                            String firstDate = dates.get(0);
                            // Joda parses the key as an ISO date string, so a key in another
                            // format throws here.
                            LocalDate firstLocalDate = new LocalDate(firstDate);
                            LocalDate currentLocalDate = new LocalDate(key);
                            boolean before = currentLocalDate.isBefore(firstLocalDate);
                            if (before) {
                                dates.add(0, key);
                            } else {
                                dates.add(key);
                            }
                        } else {
                            dates.add(key);
                        }
                        map.put(key, messages);
                    });
                }
                MsgRecordDateBean msgRecordDateBean = new MsgRecordDateBean();
                msgRecordDateBean.setDateList(dates);
                msgRecordDateBean.setMap(map);
                // The handler below reads the bean back from DataBus under this same key.
                DataBus.putObject("S.Data.Local_Table_Find_Msg_By_Date_Record", msgRecordDateBean);
            }
        }.start();
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.Local_Table_Find_Msg_By_Date_Record")
    public void onFindMsgRecordFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        MsgRecordDateBean msgRecordDateBean = (MsgRecordDateBean)
                DataBus.getObject("S.Data.Local_Table_Find_Msg_By_Date_Record");
        if (msgRecordDateBean != null) {
            mGroupByDateMsgs.putAll(msgRecordDateBean.getMap());

            List<String> dateList = msgRecordDateBean.getDateList();
            String startDate;
            // The earliest message date starts the calendar range; with no messages, the range is
            // just today.
            if (dateList.size() > 0){
                startDate = dateList.get(0);
            }else {
                startDate = DateUtil.getStringFromDate(new Date(), "yyyy-MM-dd");
            }
            String endDate = DateUtil.getStringFromDate(new Date(), "yyyy-MM-dd");
            //设置开始结束日期
            mMonthCalendar.setDateInterval(startDate, endDate);
            // Gives the empty case a single checkable date, today, so the calendar still has a
            // selectable day.
            if (dateList.size() == 0){
                dateList.add(startDate);
            }
            mMonthCalendar.setCanCheckedDateList(dateList);
            mMonthCalendar.notifyCalendar();
        }
    }

    private void initMonthCalendar() {
        mMonthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        mMonthCalendar.setCalendarAdapter(new SimpleAdapter());
        mMonthCalendar.setOnClickDisableDateListener(localDate -> {

        });

        //根据是否有上一页/下一页更新翻页按钮
        mMonthCalendar.setOnCalendarMonthChangedListener((totalPages, currentPage, hasNext, hasPrevious) -> {
            LogUtil.d("总页数：" + totalPages + "当前页码：" + currentPage + "是否有下一页：" + hasNext + "是否有上一页：" + hasPrevious);
            // Selected and enabled follow each other, so an arrow cannot be pressed when there is
            // no month in that direction.
            imgBtnLeft.setSelected(hasPrevious);
            imgBtnLeft.setEnabled(hasPrevious);
            imgBtnRight.setSelected(hasNext);
            imgBtnRight.setEnabled(hasNext);

        });

        //日历切换事件
        mMonthCalendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            tv_month_name.setText(year + " - " + month);
            // Only user clicks open a chat; other date changes just update the month title.
            if (dateChangeBehavior == DateChangeBehavior.CLICK) {
                check2GoChatPage(localDate);
            }
        });
    }

    private void check2GoChatPage(LocalDate date) {
        // With no grouped messages, any clicked date passes the raw chat ID and a null message ID
        // to the callback.
        if (mGroupByDateMsgs.size() <= 0){
            if (mCallBack != null){
                dismiss();
                mCallBack.onClick(mChatID,null);
            }
            return;
        }

        // The format must match the getMsgDate keys; otherwise every lookup misses and only the
        // log line below runs.
        String dateStr = DateUtil.getStringFromDate(date.toDate(), "yyyy-MM-dd");
        List<MessageInfo> messageInfos = mGroupByDateMsgs.get(dateStr);
        if (messageInfos != null && messageInfos.size() > 0) {
            // The day's first message in the order findAllMsgsByChatID returned, since groupingBy
            // keeps encounter order within each list.
            MessageInfo currentMsgInfo = messageInfos.get(0);
            ImConversationInfo conversationInfo = DbHelper.getInstance().getConversationByChatIDAndIsGroup(mChatID,isGroup);
            // Group chats use the conversation's group ID, and one-to-one chats use its user ID.
            String targetID = isGroup ? conversationInfo.groupID : conversationInfo.userID;
            String msgID = currentMsgInfo.msgID;
            if (mCallBack != null){
                dismiss();
                mCallBack.onClick(targetID,msgID);
            }
        } else {
            LogUtil.d("今天没有相关消息");
        }
    }

    @Override
    public void onEventException(String strEvent, AosData loaded, Throwable e) {

    }

    /**
     * Read by findMsgRecord and check2GoChatPage, so the group flag and chat ID must be set before
     * the popup is shown.
     */
    public MsgRecordDateDialog setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
        return this;
    }

    public MsgRecordDateDialog setChatID(String chatID) {
        mChatID = chatID;
        return this;
    }

    public MsgRecordDateDialog setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack{
        void onClick(String targetID,String msgID);
    }

}
