/*
 * Binds one sent voice message into a chat row. Avatar, time, send state and multi-select are
 * handled through MsgHolderUtil, and then the sound payload fills in the duration label and the
 * tap and long-press actions. bindData resolves the payload once and caches it on the MessageInfo.
 * When the message has no local path yet, bindData calls getSoundFile, which writes a path to
 * info.dataPath; the tap handler then passes info on to playSound.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.http.DownloadCallback;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.meldevel.module_common.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_sound)
public class MineSoundMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(R.id.cl_btn_item_chat_mine_voice)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(R.id.ll_btn_item_chat_mine_play)
    private LinearLayout layoutSound;
    @BindView(R.id.iv_item_mine_voice)
    private ImageView ivSound;
    @BindView(R.id.tv_item_me_sound)
    private TextView tvSound;

    /**
     * Set from the context argument on every bindData call.
     */
    private Context mContext;

    public MineSoundMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean mIsEdit, ChatOperationCallBack callBack) {
        mContext = context;
        //处理用户头像、时间UI
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);
        //处理我的发送状态
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, tvRevoke, layoutIntercept, callBack);
        //处理多选状态
        MsgHolderUtil.getInstance().setEditState(info, mIsEdit, cbChat, layoutIntercept);
        // The checkbox visibility and the setmIntercept flag both follow mIsEdit on each bind, so
        // a recycled row drops its previous edit state.
        cbChat.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(mIsEdit);
        //语音消息
        CustomSoundMsg soundMsg = info.soundMsg;
        // The parsed payload is stored back on info.soundMsg, so later binds of the same message
        // skip getTargetCustomMsg.
        if (soundMsg == null) {
            soundMsg = info.getTargetCustomMsg(CustomSoundMsg.class);
            info.soundMsg = soundMsg;
        }
        // Without a sound payload, the duration and listeners from an earlier bind are cleared.
        if (soundMsg == null) {
            tvSound.setText("");
            layoutSound.setOnClickListener(null);
            layoutSound.setOnLongClickListener(null);
            return;
        }
        // A double-apostrophe suffix marks the duration, so a duration of 5 displays as 5''.
        tvSound.setText(soundMsg.duration + "''");
        // A file lookup runs only while dataPath is empty; once a path has been set, rebinding
        // leaves it alone.
        if (TextUtils.isEmpty(info.dataPath)) {
            getSoundFile(info, soundMsg);
        }
        // The lambdas below need an effectively final variable, and soundMsg may have been
        // reassigned above.
        CustomSoundMsg finalSoundMsg = soundMsg;
        layoutSound.setOnClickListener(view -> {
            MsgHolderUtil.getInstance().playSound(info, finalSoundMsg, ivSound);
        });
        // Returning true consumes the long press, so the tap listener does not also fire.
        layoutSound.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            operations.add(Operation.WITHDRAW);
            MsgHolderUtil.getInstance().onLongClick(context, layoutSound, info, operations, callBack);
            return true;
        });
    }

    /**
     * Finds a playable path and stores it in info.dataPath. The file name comes from the payload
     * uuid, so uuid abc maps to APP_ROOT_PATH/abc.mp3.
     */
    private void getSoundFile(MessageInfo info, CustomSoundMsg soundMsg) {
        String fileName = soundMsg.uuid + ".mp3";
        String fileLocate = FileUtils.APP_ROOT_PATH;
        String filePath = fileLocate + "/" + fileName;
        LogUtil.i("最终文件地址：" + filePath);
        File soundFile = new File(filePath);
        // A file already on disk at that path is reused without any network call.
        if (soundFile.exists()) {
            LogUtil.i("已存在");
            info.dataPath = filePath;
        } else {
            // With no remote url, the payload's own path is used as it is.
            if (TextUtils.isEmpty(soundMsg.url)) {
                info.dataPath = soundMsg.path;
            } else {
                // The download runs asynchronously into the same directory and file name checked
                // above, so a later lookup finds the finished file on disk.
                HttpUtils.download(new HttpParams("S.Http.Down_Message_Sound", soundMsg.url), fileLocate, fileName, false, new DownloadCallback() {
                    @Override
                    protected void callback(long fileSize, long downFileSize, double downRate) {
                        // dataPath is set only when the downloaded size equals the total size;
                        // until then info.dataPath stays empty.
                        if (fileSize == downFileSize) {
                            LogUtil.i("语音文件下载完成");
                            info.dataPath = filePath;
                        }
                    }
                });
            }
        }
    }

}
