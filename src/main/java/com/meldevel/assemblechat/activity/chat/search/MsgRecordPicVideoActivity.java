/*
 * Shows the image and video messages of one chat as a four-column grid grouped under year-month
 * titles, and lets the user view, delete or forward them. initData loads the chat's messages from
 * the local database on a background task and posts the filtered list through DataBus, and
 * onFindMsgRecordFinish then fills the adapter on the UI thread. The title bar's right button
 * toggles an edit mode in which taps select items instead of opening them. Forwarding runs from
 * the share button to the chooser activity, back through onSuccessActivityResult, into a
 * confirmation popup and finally one send per selected message.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendAndGroupChoseActivity;
import com.meldevel.assemblechat.activity.chat.VideoShowActivity;
import com.meldevel.assemblechat.activity.chat.adapter.MsgRecordPicVideoAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.FriendAndGroupInfo;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.MsgRecordPicVideoTitleBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.HoverListDecoration;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.ForwardPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_msg_record_pic_video)
public class MsgRecordPicVideoActivity extends ACBaseActivity {

    /**
     * Opens this screen for a result with request code 1011, passing the chat ID and whether it is
     * a group chat as extras that initView reads back.
     */
    public static void start(Activity activity, String chatID, boolean isGroup) {
        Intent intent = new Intent(activity, MsgRecordPicVideoActivity.class);
        intent.putExtra(TYPE_CHATID, chatID);
        intent.putExtra(TYPE_IS_GROUP, isGroup);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.tb_top)
    ACTitleBar acTitleBar;
    @BindView(R.id.rv_msg_record_pic_list)
    RecyclerView rvMsgRecordPicList;
    @BindView(R.id.btn_msg_record_pic_del)
    TextView btn_msg_record_pic_del;
    @BindView(R.id.btn_msg_record_pic_share)
    TextView btn_msg_record_pic_share;
    @BindView(R.id.ll_msg_record_pic_control)
    LinearLayoutCompat ll_msg_record_pic_control;

    private MsgRecordPicVideoAdapter msgRecordPicVideoAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each reload, so one
     * instance is reused.
     */
    private List<MsgRecordPicVideoTitleBean> mList = new ArrayList<>();
    private static final String TYPE_CHATID = "TYPE_CHATID";
    private static final String TYPE_IS_GROUP = "TYPE_IS_GROUP";
    private String mChatID;
    private boolean isGroup;
    /**
     * Set from the contact picked in the forward chooser and read by sendMessage to choose group
     * or one-to-one sending, so it must be assigned before any forward is sent.
     */
    private boolean isChooseGroup;

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2009, returned along with a picked contact under key_Bean, starts the
        // forward flow; other results are ignored.
        switch (resultCode) {
            case 2009:
                shreForwordCallback(data);
                break;
        }
    }

    private void shreForwordCallback(Intent data) {
        FriendAndGroupInfo temp = (FriendAndGroupInfo) data.getSerializableExtra("key_Bean");
        // Copies the picked contact into an ImUserInfoBean so the forward popup can show its
        // account, avatar and name.
        ImUserInfoBean imInfoBean = new ImUserInfoBean();
        imInfoBean.setAccount(temp.getId());
        imInfoBean.setAvatar(temp.getImgUrl());
        imInfoBean.setNickname(temp.getName());
        isChooseGroup = temp.isGroup();
        // The popup label includes the number of selected items, e.g. three selected items give a
        // count of 3 in the text.
        String forwardType = "[逐条发送]共" + msgRecordPicVideoAdapter.getSelectData().size() + "条消息";

        ForwardPopup mForwordPop = new ForwardPopup(mActivity, imInfoBean, forwardType).showLeaveMessage(true);
        // Reads the adapter's selection again when the popup confirms, so the messages sent are
        // the ones selected at that moment.
        mForwordPop.setmCallBack(leaveMessage -> {
            sendForwardMsg(msgRecordPicVideoAdapter.getSelectData() ,imInfoBean.getAccount(), leaveMessage);
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(mForwordPop)
                .show();

    }

    /**
     * Rebuilds each selected message as a fresh message and sends it separately. Type 2 is a
     * custom message and is forwarded only when its inner type is 102, a video. Type 3 is an image
     * and needs a non-empty fileUrl. Any other type is skipped without notice.
     */
    private void sendForwardMsg(List<MsgRecordPicVideoTitleBean> selectData, String chatID, String leaveMessage) {
        for (MsgRecordPicVideoTitleBean datum : selectData) {
            if (datum.getMsg().msgType == 2) {
                // The custom payload is stored as JSON in customJson, and the video details sit in
                // a second JSON layer inside msgJson.
                CustomMsg customMsg = JsonUtils.toModel(datum.getMsg().customJson, CustomMsg.class);
                if (customMsg.msgType == 102) {
                    CustomVideoMsg model = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
                    MessageInfo messageInfo = ImMessageUtil.buildVideoMessage(model.url, model.dataSize, model.duration, model.snapshotUrl);
                    messageInfo = ImMessageUtil.reBuildVideoMessage(messageInfo, model.url, model.dataSize, model.duration, model.snapshotUrl);
                    sendMessage(chatID, messageInfo);
                }
            } else if (datum.getMsg().msgType == 3) {
                String fileUrl = datum.getMsg().imageMsg.fileUrl;
                // An image without a file URL cannot be rebuilt, so the user sees an error toast
                // for that item while the rest of the loop carries on.
                if (!TextUtils.isEmpty(fileUrl)) {
                    MessageInfo messageInfo = ImMessageUtil.buildImageMessage(fileUrl);
                    sendMessage(chatID, messageInfo);
                } else {
                    ToastUtils.show("文件异常");
                }
            }
        }
    }



    private void sendMessage(String chatID, MessageInfo messageInfo) {
        // Each call sends one message and reports through its own callback, so forwarding several
        // items shows one success or failure toast per item.
        if (isChooseGroup) {
            ImMessageUtil.sendGroupMessage(messageInfo, chatID, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo messageInfo) {
                    LogUtil.i("消息发送成功");
                    ToastUtils.show("发送成功");
                }

                @Override
                public void onFail(String errorMessage) {
                    showToast(errorMessage);
                }

                @Override
                public void onProgress(int progress) {

                }
            });
        } else {
            ImMessageUtil.sendC2CMessage(messageInfo, chatID, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo messageInfo) {
                    LogUtil.i("消息发送成功");
                    ToastUtils.show("发送成功");
                }

                @Override
                public void onFail(String errorMessage) {
                    ToastUtils.show(errorMessage);
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        }
    }

    /**
     * Reads the chat ID and group flag before the list is built, because findMsgRecord queries by
     * them. Listeners are wired before the RecyclerView is set up.
     */
    @Override
    protected void initView() {
        View viewById = findViewById(R.id.base_status_view);
        viewById.setBackgroundColor(mContext.getResources().getColor(R.color.dracula_primary));
        mChatID = getIntent().getStringExtra(TYPE_CHATID);
        isGroup = getIntent().getBooleanExtra(TYPE_IS_GROUP, false);
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        acTitleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View view) {
                // Flips edit mode. Entering it shows the delete/share bar and relabels the button.
                // Leaving it hides the bar and clears every selection, so nothing stays selected
                // into the next edit session.
                msgRecordPicVideoAdapter.setEditStatus(!msgRecordPicVideoAdapter.isEditStatus);
                if (msgRecordPicVideoAdapter.isEditStatus) {
                    ll_msg_record_pic_control.setVisibility(View.VISIBLE);
                    acTitleBar.setRightTitle("取消");
                } else {
                    ll_msg_record_pic_control.setVisibility(View.GONE);
                    acTitleBar.setRightTitle("选择");
                    for (MsgRecordPicVideoTitleBean bean : msgRecordPicVideoAdapter.getList()) {
                        bean.setSelect(false);
                    }
                }
                // A full refresh is needed because leaving edit mode can change the selected state
                // of any item.
                msgRecordPicVideoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        btn_msg_record_pic_share.setOnClickListener(v -> {
            // The ID string is built only to test whether at least one item is selected. The
            // chooser is then opened, and its result comes back through onSuccessActivityResult.
            String ids = "";
            for (MsgRecordPicVideoTitleBean bean : msgRecordPicVideoAdapter.getList()) {
                if (bean.isSelect()) {
                    ids += bean.getId() + ",";
                }
            }
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.show("请选择要分享的记录");
                return;
            }
            FriendAndGroupChoseActivity.start(mActivity);
        });
    }

    /**
     * Reloads the whole list whenever the S.IM.IM_Delete_Msgs event arrives.
     */
    @EvtNormal("S.IM.IM_Delete_Msgs")
    public void onDelMsgsRefreshUI(AosData aosData) {
        initData();
    }

    private void initRecyclerView() {
        msgRecordPicVideoAdapter = new MsgRecordPicVideoAdapter();
        List<MsgRecordPicVideoTitleBean> list = msgRecordPicVideoAdapter.getList();
        // In edit mode a tap toggles that item's selection and redraws only its cell. Outside edit
        // mode, type 3 opens the image viewer and any other type is read as a video and opens the
        // video screen. Nothing happens if the video payload does not parse.
        msgRecordPicVideoAdapter.setItemListener(new MsgRecordPicVideoAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, View view) {
                if (msgRecordPicVideoAdapter.isEditStatus) {
                    MsgRecordPicVideoTitleBean bean = list.get(position);
                    bean.setSelect(!bean.isSelect());
                    msgRecordPicVideoAdapter.notifyItemChanged(position);
                } else {
                    MsgRecordPicVideoTitleBean bean = msgRecordPicVideoAdapter.getList().get(position);
                    if (bean.getMsg().msgType == 3) {
                        showImageMsg(position, view);
                    } else {
                        CustomMsg customMsg = JsonUtils.toModel(bean.getMsg().customJson, CustomMsg.class);
                        CustomVideoMsg customVideoMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
                        if (customVideoMsg == null) {
                            return;
                        }
                        VideoShowActivity.start(mActivity, customVideoMsg);
                    }
                }
            }
        });
        rvMsgRecordPicList.addItemDecoration(new HoverListDecoration(mContext));
        // Grid with four columns. The span lookup below decides how wide each header, footer and
        // content cell is.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers and ordinary items take one column each.
                if (msgRecordPicVideoAdapter.isItemHeader(position)) {
                    return 1;
                } else {
                    if (msgRecordPicVideoAdapter.isItemFooter(position)) {
                        // A footer's width follows the size of its group modulo 4: remainder 1
                        // gives 4 columns, 2 gives 3, 3 gives 2, and 0 gives 1. For example, a
                        // group of 6 gives 6 % 4 = 2, so its footer spans 3 columns.
                        int groupSize = msgRecordPicVideoAdapter.getGroupSize(position);
                        int num = groupSize % 4;
                        if (num == 1) {
                            return 4;
                        } else if (num == 2) {
                            return 3;
                        } else if (num == 3) {
                            return 2;
                        } else {
                            return 1;
                        }
                    } else {
                        return 1;
                    }
                }
            }
        });
        rvMsgRecordPicList.setLayoutManager(manager);
        rvMsgRecordPicList.setAdapter(msgRecordPicVideoAdapter);

        btn_msg_record_pic_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with sharing, the ID string only checks that something is selected. The
                // confirmation dialog opens only if it is not empty.
                String ids = "";
                for (MsgRecordPicVideoTitleBean bean : list) {
                    if (bean.isSelect()) {
                        ids += bean.getId() + ",";
                    }
                }
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.show("请选择要删除的记录");
                    return;
                }
                deleteMsgList();
            }
        });
    }

    private void deleteMsgList() {
        // Deletion happens only on the dialog's right button. The selected messages are removed
        // from the local database, and edit mode is switched off and the control bar hidden. The
        // left button does nothing.
        DialogHelper.getInstance().showVerifyDialog(mActivity, "确定删除吗？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                ArrayList<MessageInfo> datas = new ArrayList<>();
                for (MsgRecordPicVideoTitleBean bean : msgRecordPicVideoAdapter.getList()) {
                    if (bean.isSelect()) {
                        datas.add(bean.getMsg());
                    }
                }
                if (datas.size() > 0) {
                    DbHelper.getInstance().deleteMsgs(datas);
                    msgRecordPicVideoAdapter.setEditStatus(!msgRecordPicVideoAdapter.isEditStatus);
                    ll_msg_record_pic_control.setVisibility(View.GONE);
                    acTitleBar.setRightTitle("选择");
                }
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * 显示图片消息
     */
    private void showImageMsg(int position, View view) {
        // Builds the viewer's page list from every image message that has image data and is not in
        // state 6, using each one's originUrl. The same conditions decide which items the viewer
        // can page through.
        List<Object> imageDatas = new ArrayList<>();
        List<MsgRecordPicVideoTitleBean> list = msgRecordPicVideoAdapter.getList();
        for (MsgRecordPicVideoTitleBean datum : list) {
            if (datum.getMsg().imageMsg != null && datum.getMsg().msgType == 3 && datum.getMsg().msgState != 6) {
                imageDatas.add(datum.getMsg().imageMsg.originUrl);
            }
        }
        // A tapped item without image data cannot be shown, so a toast is displayed and no viewer
        // opens.
        if (list.get(position).getMsg().imageMsg == null) {
            showToast("图片破损，无法打开");
            return;
        }
        // Finds the tapped image's page by matching its originUrl. If several entries share that
        // URL, the first one wins. If none matches, the index stays at -1.
        int initCurrent = -1;
        for (int i = 0; i < imageDatas.size(); i++) {
            if (list.get(position).getMsg().imageMsg != null && imageDatas.get(i).equals(list.get(position).getMsg().imageMsg.originUrl)) {
                initCurrent = i;
                break;
            }
        }

        // The tapped cell must be an ImageView because it is cast to one and used as the viewer's
        // source view. BigImagePopupWindow supplies the image loading.
        new XPopup.Builder(mContext)
                .asImageViewer((ImageView) view, initCurrent, imageDatas, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                    }
                }, new BigImagePopupWindow())

                .show();
    }


    @Override
    protected void initData() {
        findMsgRecord();
    }

    /**
     * Shows a loading dialog, then queries the database off the UI thread. The result is published
     * under a DataBus key, and onFindMsgRecordFinish on the UI thread dismisses the dialog.
     */
    private void findMsgRecord() {
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                List<MessageInfo> allMsgInfoList = DbHelper.getInstance().findAllMsgsByChatID(mChatID, isGroup);
                if (allMsgInfoList.size() > 0) {
                    // Keeps only image or video messages that are not in state 6, then reverses
                    // the database order. When the query returns nothing, the empty list is
                    // published as it is.
                    List<MessageInfo> list = allMsgInfoList.stream().filter(messageInfo -> messageInfo.isImageOrVideoMsg()).filter(messageInfo -> messageInfo.msgState != 6).collect(Collectors.toList());
                    Collections.reverse(list);
                    allMsgInfoList = list;
                }
                DataBus.putObject("S.Data.Local_Table_Find_Msg_By_Image_Video_Record", allMsgInfoList);
            }
        }.start();
    }

    /**
     * Runs on the UI thread when the key is published, and rebuilds mList from the stored list.
     */
    @EvtNormal(value = "S.Data.Local_Table_Find_Msg_By_Image_Video_Record", thread = TaskType.UI)
    public void onFindMsgRecordFinish(AosData aosData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        List<MessageInfo> allMsgInfoList = (List<MessageInfo>) DataBus.getObject("S.Data.Local_Table_Find_Msg_By_Image_Video_Record");
        if (allMsgInfoList != null) {
            mList.clear();
            for (MessageInfo messageInfo : allMsgInfoList) {
                LogUtil.d("视频与图片消息：" + JsonUtils.toJson(messageInfo, 0));
                MsgRecordPicVideoTitleBean bean = new MsgRecordPicVideoTitleBean();
                // The timestamp is in seconds, so multiplying by 1000 gives milliseconds for
                // formatting. The resulting year-month string is the item's group title.
                bean.setTitle(DateUtil.getCustonFormatTime(messageInfo.timestamp * 1000L, "yyyy-MM"));
                bean.setMsg(messageInfo);
                bean.setId(messageInfo.msgID);
                mList.add(bean);
            }
            // With no items, the right title is blanked, so the select/cancel button shows no
            // label.
            if (mList.size() == 0) {
                acTitleBar.setRightTitle("");
            } else {
                acTitleBar.setRightTitle("选择");
            }
            msgRecordPicVideoAdapter.setList(mList);
        }
    }

    @Override
    public boolean performClick(View v) {
        // Returns false for every view, so clicks routed through this base-class hook are not
        // handled here.
        return false;
    }

    @Override
    public void onEventException(String identifier, AosData data, Throwable cause) {

    }
}
