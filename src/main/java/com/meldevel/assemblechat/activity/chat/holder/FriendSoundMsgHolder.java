/*
 * Binds a received voice message row in the chat list. MsgHolderUtil draws the shared parts:
 * avatar, name, time, revoked state and edit checkbox. The parsed sound payload is cached on the
 * MessageInfo. The duration is shown, and the audio file is found at or downloaded to a local path
 * that is stored in data.dataPath. A click hands the message to MsgHolderUtil for playback, and a
 * long click opens a menu with multiple-select and delete. mContext is set only in bindData, so
 * playSound depends on an earlier bind.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.http.DownloadCallback;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.holder.holderinterface.HolderInterface;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_friend_sound)
public class FriendSoundMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {

    @BindView(R.id.ll_btn_item_chat_friend_voice)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.ll_btn_item_chat_friend_play)
    private LinearLayout layoutSound;
    @BindView(R.id.iv_item_firend_voice)
    private ImageView ivSound;
    @BindView(R.id.tv_item_firend_phone)
    private TextView tvSound;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;

    /**
     * Replaced on every bind and read later by the playback callbacks in playSound to load the
     * icon images.
     */
    private Context mContext;

    public FriendSoundMsgHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Context context, MessageInfo data, MessageInfo nextData, int position, boolean isEditOrMultiply, ChatOperationCallBack callBack) {
        this.mContext = context;

        MsgHolderUtil.getInstance().renderFriendUI(context, data, nextData, ivHead, tvName, tvTime, callBack);
        MsgHolderUtil.getInstance().changeFriendUIByState(data, tvRevoke, layoutIntercept);
        MsgHolderUtil.getInstance().setEditState(data, isEditOrMultiply, cbChat, layoutIntercept);

        // These run after setEditState, so they set the final checkbox visibility and touch
        // interception for edit or multi-select mode.
        cbChat.setVisibility(isEditOrMultiply ? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(isEditOrMultiply);

        // The payload is parsed from the message only the first time and stored in data.soundMsg,
        // so later binds of the same message reuse it.
        CustomSoundMsg info = data.soundMsg;
        if (info == null) {
            info = data.getTargetCustomMsg(CustomSoundMsg.class);
            data.soundMsg = info;
        }
        // Without a sound payload, the duration text and both listeners are cleared and no
        // download starts in this bind.
        if (info == null) {
            tvSound.setText("");
            layoutSound.setOnClickListener(null);
            layoutSound.setOnLongClickListener(null);
            return;
        }

        // The duration is followed by two single quotes, so a duration of 5 shows as 5''.
        tvSound.setText(info.duration + "''");

        // Resolving or downloading the file is only tried while no local path is recorded, so each
        // bind retries until a path is stored.
        if (TextUtils.isEmpty(data.dataPath)) {
            getSoundFile(data, info);
        }

        // info is reassigned above, so the lambda needs this effectively final copy.
        CustomSoundMsg finalInfo = info;
        layoutSound.setOnClickListener(v -> {
            MsgHolderUtil.getInstance().playSound(data, finalInfo, ivSound);
        });


        // Returning true consumes the long press, so the click listener does not also start
        // playback.
        layoutSound.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutSound, data, operations, callBack);
            return true;
        });

    }

    /**
     * Builds the local path as APP_ROOT_PATH plus "/" plus the uuid and ".mp3". An existing file
     * is recorded in data.dataPath at once. Otherwise the url is downloaded into that folder, and
     * the path is recorded only when the progress callback reports read equal to total. The method
     * returns without a result if the path leaves the folder or the url is empty.
     */
    private void getSoundFile(MessageInfo data, CustomSoundMsg info) {
        String fileName = info.uuid + ".mp3";
        String path = FileUtils.APP_ROOT_PATH;
        String filePath = path + "/" + fileName;
        LogUtil.i("最终文件地址：" + filePath);
        File file = new File(filePath);
        // The uuid is part of the file name, so the resolved path is checked against the canonical
        // folder before it is read or written.
        if (!isInsideFolder(new File(path), file)) {
            return;
        }
        if (file.exists()) {
            LogUtil.i("已存在");
            data.dataPath = filePath;
            return;
        }
        // The params are built before the url check. An empty url returns without recording a
        // path, so a later bind tries again.
        HttpParams params = new HttpParams("S.Http.Down_Message_Sound", info.url);
        if (TextUtils.isEmpty(info.url)) {
            return;
        }
        //开始下载
        HttpUtils.download(params, path, fileName, false, new DownloadCallback() {
            @Override
            protected void callback(long total, long read, double progressRatio) {
                LogUtil.i("总长度：" + total + "当前进度：" + read + "速度：" + progressRatio);
                if (total == read) {
                    LogUtil.i("语音文件下载完成");
                    data.dataPath = filePath;
                }
            }
        });

    }

    /**
     * Compares canonical paths after adding a trailing separator to the base path. Without that
     * separator, "/data/app2/x.mp3" would count as inside "/data/app". Any IOException from
     * resolving either path gives false.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 播放语音
     */
    public void playSound(CustomSoundMsg info) {
        MediaUtils.getInstance().playSound(info.url, info.path, new MediaUtils.OnPlaySoundListener() {
            @Override
            public void onStart() {
                LogUtil.i("开始语音播放。。");
                GlideUtils.loadGif(mContext, R.mipmap.sound_play, ivSound);
            }

            @Override
            public void onComplete() {
                LogUtil.i("语音播放完毕。。");
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_left_black_voice, ivSound);
            }

            @Override
            public void onError() {
                ToastUtils.show("播放错误");
            }
        });
    }
}
