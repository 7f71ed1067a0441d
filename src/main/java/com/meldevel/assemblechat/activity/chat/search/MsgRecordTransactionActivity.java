/*
 * Lists one chat's red-packet (pouch) and transfer messages, grouped by day, and lets the user
 * jump from a row to that message in the chat. start passes the chat id and group flag, which
 * initView reads before it wires the title bar and the adapter. initData runs findMsgRecord: it
 * reads messages on a background task, then publishes the grouped rows to DataBus under a key that
 * onFindMsgRecordFinish handles on the UI thread. Refresh notices and successful results from
 * child screens rerun the load. Pouch check and receive results also arrive as DataBus events, and
 * their handlers open the detail page or the opening popup.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.OpenPouchActivity;
import com.meldevel.assemblechat.activity.chat.ReceiveTransferActivity;
import com.meldevel.assemblechat.activity.chat.search.adapter.MsgRecordTransactionAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.TestMsgRecordTransactionBean;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.OpenPouchPopupWindow;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 交易记录页面，展示红包、转账消息
 */
@BindLayout(R.layout.activity_msg_record_transaction)
public class MsgRecordTransactionActivity extends ACBaseActivity {
    /**
     * Intent extra keys shared by start, which writes them, and initView, which reads them back.
     */
    private static final String TYPE_CHATID = "TYPE_CHATID";
    private static final String TYPE_IS_GROUP = "TYPE_IS_GROUP";
    private static final String testUrl = "https://picx.zhimg.com/80/v2-6c5ff4ef0bb78991ed03ab720f1b2447_720w.webp?source=1940ef5c";
    @BindView(R.id.tb_top)
    private ACTitleBar toolBar;
    @BindView(R.id.transactionList)
    private RecyclerView transactionRecordList;

    /**
     * Created in initListener and attached in initRecyclerView, so those two calls must keep their
     * order.
     */
    private MsgRecordTransactionAdapter adapter;

    private String mChatID;
    private boolean isGroup;
    /**
     * Last row list delivered by onFindMsgRecordFinish, including header rows; the row click
     * callback checks its size before acting.
     */
    List<TestMsgRecordTransactionBean> tempList;

    /**
     * Launches with request code 1011 and plays the enter animation on the calling activity.
     */
    public static void start(Activity context, String chatId, boolean isGroup) {
        Intent intent = new Intent(context, MsgRecordTransactionActivity.class);
        intent.putExtra(TYPE_CHATID, chatId);
        intent.putExtra(TYPE_IS_GROUP, isGroup);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        initData();
    }

    @Override
    protected void initView() {
        // The extras are read before initListener because the click callback reads isGroup.
        mChatID = getIntent().getStringExtra(TYPE_CHATID);
        isGroup = getIntent().getBooleanExtra(TYPE_IS_GROUP, false);
        // initListener creates the adapter that initRecyclerView attaches; swapping these calls
        // would attach a null adapter.
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        toolBar.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        adapter = new MsgRecordTransactionAdapter(this);
        // Row taps are ignored while the list is empty. A position with no bean shows an error
        // toast; otherwise the chat screen opens at the tapped message.
        adapter.setCallback(position -> {
            if (tempList.size() == 0) return;
            TestMsgRecordTransactionBean bean = adapter.getBeanByPosition(position);
            if (bean != null) {
                EventBus.postEvent("S.Event.CHAT_MORE_CLICK_CLOSE", new CheckBean(true));
                // The chat id is the group id or the user id, chosen by the message's own group
                // flag rather than by this screen's isGroup.
                MainCrazeActivity.start(mActivity, isGroup, bean.getMsg().isGroup ? bean.getMsg().groupID : bean.getMsg().userID, bean.getMsg().msgID);
            } else {
                showToast("当前消息有误");
            }
        });
    }

    private void initRecyclerView() {
        transactionRecordList.setAdapter(adapter);
        // Vertical list with horizontal scrolling turned off.
        transactionRecordList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        findMsgRecord();
    }

    /**
     * 查找聊天记录
     */
    private void findMsgRecord() {
        // The loading dialog stays up until onFindMsgRecordFinish receives the result.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // Runs on the TaskUtils background task, so the database read stays off the UI
                // thread.
                List<MessageInfo> msgList = DbHelper.getInstance().findAllMsgsByChatID(mChatID, isGroup);
                List<TestMsgRecordTransactionBean> dataList = new ArrayList<>();
                // 筛选红包和转账消息，按照日期分组，每天内再按照时间倒序排序
                if (msgList.size() > 0) {
                    // Keeps only messages that isPouchOrTransactionMsg accepts; an empty result
                    // gives an empty map and no rows.
                    msgList = msgList.stream().filter(MessageInfo::isPouchOrTransactionMsg).collect(Collectors.toList());
                    // Messages are sorted newest first before grouping into an insertion-ordered
                    // map, so day groups appear newest first, as do rows inside a day. Each day adds one
                    // header bean holding just the date, then its messages. Example: two messages
                    // on day A and one on day B give five rows: header A, two rows, header B, one
                    // row.
                    Map<String, List<MessageInfo>> groupMsgs = msgList.stream().sorted(Comparator.comparing(MessageInfo::getTimestamp).reversed()).collect(Collectors.groupingBy(MessageInfo::getMsgDate, LinkedHashMap::new, Collectors.toList()));
                    groupMsgs.forEach((date, value) -> {
                        LogUtil.d("根据日期分组的消息：日期：" + date + ";消息数量：" + value.size());
                        dataList.add(new TestMsgRecordTransactionBean(date));
                        List<MessageInfo> infos = value.stream().sorted(Comparator.comparing(MessageInfo::getTimestamp).reversed()).collect(Collectors.toList());
                        for (MessageInfo info : infos) {
                            TestMsgRecordTransactionBean transactionBean = new TestMsgRecordTransactionBean(date, info);
                            dataList.add(transactionBean);
                        }
                    });
                }
                // Published even when no messages were found, so the handler still closes the
                // dialog and the adapter receives an empty list.
                DataBus.putObject("S.Data.Local_Table_Find_Msg_By_Transaction_Record", dataList);
            }
        }.start();
    }

    /**
     * Runs on the UI thread, as TaskType.UI requests, so it can touch the dialog and the adapter.
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Data.Local_Table_Find_Msg_By_Transaction_Record")
    public void onFindMsgRecordFinish(AosData event) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // tempList takes the value even when it is null, but the adapter is only updated for a
        // non-null list.
        List<TestMsgRecordTransactionBean> list = (List<TestMsgRecordTransactionBean>) DataBus.getObject("S.Data.Local_Table_Find_Msg_By_Transaction_Record");
        tempList = list;
        if (list != null) {
            adapter.setDateList(list);
        }
    }

    // 按消息类型处理：红包进行校验，转账进入收款页
    private void checkMsgTodo(MessageInfo messageInfo) {
        // Message type 2 is a pouch, which is checked with the server; type 3 is a transfer, which
        // opens the receive page. Other types do nothing. An already parsed pouchMsg or eftMsg on
        // the message is used before msgJson is parsed.
        CustomMsg customMsg = JsonUtils.toModel(messageInfo.customJson, CustomMsg.class);
        if (customMsg.msgType == 2) {
            CustomPouchMsg customPouchMsg = messageInfo.pouchMsg != null ? messageInfo.pouchMsg : JsonUtils.toModel(customMsg.msgJson, CustomPouchMsg.class);
            checkPouch(messageInfo, customPouchMsg);
        } else if (customMsg.msgType == 3) {
            CustomEFTMsg eftMessage = messageInfo.eftMsg != null ? messageInfo.eftMsg : JsonUtils.toModel(customMsg.msgJson, CustomEFTMsg.class);
            ReceiveTransferActivity.start(mActivity, messageInfo.msgID, eftMessage.uuid);
        }
    }

    /**
     * 校验红包
     */
    private void checkPouch(MessageInfo messageInfo, CustomPouchMsg customPouchMsg) {
        // 点击红包后，校验红包
        ImModel.getInstance().checkPouchFromRecordPage(messageInfo.msgID, customPouchMsg.uuid, mChatID);
    }

    /**
     * Handles the result of checkPouchFromRecordPage and returns silently when there is no bean.
     */
    @EvtNormal("S.Data.IM_Check_Pouch_From_Record_Page")
    public void onCheckPouchFinished(AosData event) {
        PouchReceiveBean pouchReceiveBean = DataBus.getBean("S.Data.IM_Check_Pouch_From_Record_Page", PouchReceiveBean.class);
        if (pouchReceiveBean == null) {
            return;
        }
        // A pouch that is already opened or finished goes straight to the detail page.
        if (pouchReceiveBean.isOpened == 1 || pouchReceiveBean.isFinished == 1) {
            OpenPouchActivity.start(mActivity, pouchReceiveBean);
        } else {
            // 自己发的红包就直接进入详情页
            if (!isGroup && pouchReceiveBean.sendId.equals(selfInfo.account)) {
                OpenPouchActivity.start(mActivity, pouchReceiveBean);
            } else {
                // Otherwise a popup asks the user to open it. Confirming sends receivePouch, whose
                // result arrives in onOpenPouchFinished.
                OpenPouchPopupWindow openPouchPopupWindow = new OpenPouchPopupWindow(mContext, pouchReceiveBean, () -> {
                    // 点击拆开，请求领取红包的接口
                    ImModel.getInstance().receivePouch(pouchReceiveBean.targetMsgID, pouchReceiveBean.id, mChatID);
                });
                // The popup is destroyed on dismiss, so each check builds a new one.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(openPouchPopupWindow).show();
            }
        }
    }

    /**
     * Handles the result of receivePouch and opens the detail page when a bean arrived.
     */
    @EvtNormal("S.Data.IM_Receive_Pouch_From_Record_Page")
    public void onOpenPouchFinished(AosData event) {
        PouchReceiveBean pouchReceiveBean = DataBus.getBean("S.Data.IM_Receive_Pouch_From_Record_Page", PouchReceiveBean.class);
        if (pouchReceiveBean != null) {
            OpenPouchActivity.start(mActivity, pouchReceiveBean);
        }
    }

    @EvtNormal("S.UI.Notice_Chat_Page_Refresh")
    public void onSholudRefreshUI(AosData event) {
        // Each notice reloads the whole list from the database, but only when antiSshakeTool(200L)
        // returns true.
        if (new AppFuncHelper().antiSshakeTool(200L)) {
            initData();
        }
    }

    @Override
    public boolean performClick(View view) {
        // Returns false; row clicks are handled by the adapter callback set in initListener.
        return false;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable error) {

    }
}
