/*
 * Lets the user choose or take a photo and sets it as the background of one conversation. The
 * launcher passes a chat id and group flag, which initView reads back. The photo comes from the
 * gallery picker, from the picture selector camera, or on Huawei and Honor ROMs from
 * TakeVideoOrPhoneActivity, whose result arrives in onSuccessActivityResult. Every path ends in
 * settingChatBg, which uploads the file with this activity as the upload callback. On upload
 * success the first returned entry is sent to the IM server. Only after the server accepts it is
 * the entry saved locally, the background change broadcast and the chat screen opened.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ChatBackgroundEvent;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

@BindAction(ChatBackgroundEvent.class)
@BindLayout(R.layout.activity_chat_setchatbackground)
public class ChatBackgroundActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {
    /**
     * Opens this screen for a result with request code 1011 and plays the enter animation; chatId
     * and isGroup together identify the conversation, and initView reads them back under the same
     * extra keys.
     */
    public static void start(Activity activity, String chatId, boolean isGroup) {
        Intent intent = new Intent(activity, ChatBackgroundActivity.class);
        intent.putExtra("key_Parames_1", chatId);
        intent.putExtra("key_Boolean", isGroup);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * 顶部返回栏
     */
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnClick(value = R.id.tv_btn_setchatbackground_photoselect, method = "onPhotoSelect")
    public TextView tvPhotoselect;

    @ActOnClick(value = R.id.tv_btn_setchatbackground_takea, method = "ontakeAphoto")
    public TextView tvTakea;

    @ActOnClick(value = R.id.tv_btn_setchatbackground_selectbackground, method = "selectBackground")
    public TextView tvSelectbackground;

    public String mChatID;
    public boolean isGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Background", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 20000 with no video URL is handled, so a captured photo becomes the
        // background while a recorded video is ignored.
        if (resultCode == 20000) {
            String imgurl = data.getStringExtra("key_Url_Image");
            String videourl = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(videourl)) {
                LogUtil.i("拍照地址：" + imgurl);
                settingChatBg(imgurl);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mChatID = getIntent().getStringExtra("key_Parames_1");
        isGroup = getIntent().getBooleanExtra("key_Boolean", false);
    }

    public void shoosePictures() {
        // Requests a single picture and uses the first entry of the returned list as the
        // background path.
        PictureselectorUtil.choosePicture(mActivity, false, false, 1, true, mediaList -> settingChatBg(mediaList.get(0)));
    }

    public void photoPic() {
        // On Huawei or Honor ROMs the custom capture screen is started with request code 257, and
        // its photo comes back through onSuccessActivityResult instead of a lambda.
        if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
            takeAVideo();
        } else {
            photograph();
        }
    }

    private void takeAVideo() {
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    public void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1, 1, true, mediaList -> settingChatBg(mediaList.get(0)));
    }

    /**
     * The upload manager takes a list, so the single path is wrapped in one; "ChatBG" and 0 are
     * passed to it as given.
     */
    private void settingChatBg(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        AliYunUploadManager.getInstance().uploadFiles(paths, "ChatBG", 0, this);
    }

    @Override
    public void onUploadProgress(String file, long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(List<String> files, AliYunUploadManager.AliUploadCarry carry) {
        // The server call uses the conversation UUID built from mChatID and isGroup. Local storage
        // changes only in onSuccess, so a failed call leaves the stored background as it was.
        ImModel.getInstance().setChatBG(files.get(0), ImConversationInfo.getConversationUUID(mChatID, isGroup), new ImConversationCallback() {
            @Override
            public void onSuccess() {
                // The background is stored twice: once keyed by chat id, and once on the
                // conversation record's backdrop field before that record is saved.
                DbHelper.getInstance().saveChatBackground(mChatID, files.get(0));
                ImConversationInfo conversationInfo = ImConversationInfo.getConversationInfo(mChatID, isGroup);
                conversationInfo.backdrop = files.get(0);
                DbHelper.getInstance().saveConversation(conversationInfo);
                // Listeners on S.Event.CHANGE_CHAT_BACKGROUND are notified with an empty string
                // before the chat screen is opened.
                LiveDataBus.get().with("S.Event.CHANGE_CHAT_BACKGROUND").setValue("");
                MainCrazeActivity.start(mContext, isGroup, mChatID, null);
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    public void onFail(List<String> files, AliYunUploadManager.AliUploadCarry carry, String errMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the singleton upload manager, so an upload that finishes
        // later does not call back into a destroyed screen.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
