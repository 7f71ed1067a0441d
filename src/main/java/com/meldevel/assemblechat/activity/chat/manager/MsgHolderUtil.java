/*
 * Shared helpers that chat message view holders call to draw the parts every message row has:
 * avatar, display name, timestamp, send or withdraw state, the multi-select checkbox, the
 * long-press operation popup and voice playback. A holder calls renderFriendUI or renderMineUI for
 * the base row, then the matching changeFriendUIByState or changeMineUIByState with the message's
 * msgState, and setEditState for selection mode. Every long-press popup sends the chosen Operation
 * back to the given ChatOperationCallBack along with the same MessageInfo. The class keeps no
 * fields of its own. The state it reads and changes lives in the MessageInfo objects (isSelected,
 * msgState) and in the AudioPlayer and DbHelper singletons.
 */
package com.meldevel.assemblechat.activity.chat.manager;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.CloudCustomInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.voice.AudioPlayer;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.ChatOperationPopup;
import com.meldevel.assemblechat.view.popupwindow.ChatOperationPopup2;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.date.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 聊天消息封装
 *
 */
public class MsgHolderUtil {

    /**
     * Returns the one shared instance. The holder class below is initialized only when this method
     * first touches it, so creation is lazy and happens once even across threads.
     */
    public static MsgHolderUtil getInstance(){
        return MsgHolderUtil.SingletonHolder.instance;
    }

    /**
     * The instance is built only when getInstance reads this field, not when MsgHolderUtil itself
     * loads.
     */
    private static class SingletonHolder {
        private static final MsgHolderUtil instance = new MsgHolderUtil();
    }

    /**
     * 加载好友的消息的基础UI
     *
     * */
    public void renderFriendUI(Context context, MessageInfo messageInfo, MessageInfo prevMessageInfo,
                                      ImageView ivAvatar, TextView tvName, TextView tvTime,
                                      ChatOperationCallBack callBack){
        //渲染消息用户头像
        GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar, messageInfo.faceUrl, ivAvatar, 4f);

        //渲染消息名称
        tvName.setText(messageInfo.getShowName());

        //渲染消息时间
        tvTime.setText(TimeUtil.getTimeString1000(messageInfo.timestamp));
        //判断是否显示时间
        //判断消息产生时间 与 上一条消息产生的时间的间隔，单位：分钟
        int differenceTime = 2;
        // The gap must be strictly greater than differenceTime * 60 = 120, with timestamps treated
        // as seconds. For example, if the previous message is at 1000, a message at 1121 shows its
        // time and one at 1120 hides it.
        boolean showTime = prevMessageInfo != null && (messageInfo.timestamp - prevMessageInfo.timestamp > differenceTime * 60);
        tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The first message in the list has no previous message and always shows its time. This
        // overrides the GONE just set because showTime is false when prevMessageInfo is null.
        if (prevMessageInfo == null) {
            tvTime.setVisibility(View.VISIBLE);
        }

        //判断是否显示名称
        String cacheUserId = messageInfo.isGroup ? messageInfo.groupID : messageInfo.userID;
        // Name visibility is a per-conversation setting. It is looked up by groupID for group
        // chats and by userID for one-to-one chats, so every row of one conversation agrees.
        boolean isShowGroupMemberName = DbHelper.getInstance().isShowChatGroupMemberName(cacheUserId);
        tvName.setVisibility(isShowGroupMemberName ? View.VISIBLE : View.GONE);

        //设置点击消息用户的头像
        ivAvatar.setOnClickListener(v -> {
            // An avatar tap hands the whole message to the callback, and a null callback makes the
            // tap do nothing.
            if (callBack != null) {
                callBack.onImMemberInfo(messageInfo);
            }
        });
    }

    /**
     * 加载自己的消息的基础UI
     *
     * */
    public void renderMineUI(Context context, MessageInfo messageInfo, MessageInfo prevMessageInfo,
                                    ImageView ivAvatar, TextView tvTime, ChatOperationCallBack callBack) {
        //渲染消息用户头像
        GlideUtils.loadSelfRoundCircleImage(context, R.mipmap.img_src_default_avatar, messageInfo.faceUrl, ivAvatar, 4f);

        //渲染消息时间
        tvTime.setText(TimeUtil.getTimeString1000(messageInfo.timestamp));
        //判断是否显示时间
        //判断消息产生时间 与 上一条消息产生的时间的间隔，单位：分钟
        int differenceTime = 2;
        // Own messages use the same 120-second rule as friend messages, so both sides of a
        // conversation group their times the same way.
        boolean showTime = prevMessageInfo != null && (messageInfo.timestamp - prevMessageInfo.timestamp > differenceTime * 60);
        tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (prevMessageInfo == null) {
            tvTime.setVisibility(View.VISIBLE);
        }

        // Tapping your own avatar goes to the same member-info callback as tapping a friend's
        // avatar.
        ivAvatar.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onImMemberInfo(messageInfo);
            }
        });
    }

    /**
     * 判断是否为群消息，是否含有cloudCustomData，来判断是否需要设置为公告
     * @param messageInfo
     */
    private void judgeMessageCloud(MessageInfo messageInfo) {
        // Parses only group messages that carry both custom data and an ID. cloudCustomData is
        // read as JSON in the shape of CloudCustomInfo.
        if (!TextUtils.isEmpty(messageInfo.cloudCustomData)
                && !TextUtils.isEmpty(messageInfo.msgID)
                && messageInfo.isGroup) {
            //不为空，根据格式解析
            CloudCustomInfo cloudCustomInfo = JsonUtils.toModel(messageInfo.cloudCustomData, CloudCustomInfo.class);
            // Type 1 on an unread message is the announcement case. This branch only writes a log
            // line and changes no view or message state.
            if (cloudCustomInfo != null && cloudCustomInfo.type == 1 && !messageInfo.isRead) {
                //发布公告类型的群消息，且未读
                LogUtil.i("获取发布公告穿透内容：：：：：：：：");
            }
        }
    }

    /**
     * 根据状态更改好友显示状态
     *
     * */
    public void changeFriendUIByState(MessageInfo messageInfo, TextView tvTipContent, View itemContentView) {
        // The withdraw tip is built from the sender's display name and is set on every bind, even
        // when it stays hidden.
        tvTipContent.setText(messageInfo.getShowName() + "撤回了一条消息");

        // msgState 6 marks a withdrawn message, and the tip then takes the place of the content
        // view. Any other state shows the content and hides the tip.
        if (messageInfo.msgState != 6) {
            //未撤回
            tvTipContent.setVisibility(View.GONE);
            itemContentView.setVisibility(View.VISIBLE);
        } else {
            tvTipContent.setVisibility(View.VISIBLE);
            itemContentView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据状态更改自己显示状态【发送中/成功/失败】
     *
     * */
    public void changeMineUIByState(MessageInfo messageInfo, ProgressBar pbSendStatus, ImageView ivSendError, TextView tvMineStatus, InterceptConstraintLayout clRight, ChatOperationCallBack callBack) {
        // Only states 1, 2, 3 and 6 are handled. Any other value changes no view here, so a
        // recycled row keeps the visibility left by the message it showed before.
        switch (messageInfo.msgState) {
            case 1:
                //发送中
                pbSendStatus.setVisibility(View.VISIBLE);
                ivSendError.setVisibility(View.GONE);
                // tvMineStatus may be null for layouts without a withdraw tip, which is why every
                // case checks it before use.
                if (tvMineStatus != null) {
                    tvMineStatus.setVisibility(View.GONE);
                }
                clRight.setVisibility(View.VISIBLE);

                break;
            case 2:
                //发送成功
                pbSendStatus.setVisibility(View.GONE);
                ivSendError.setVisibility(View.GONE);
                if (tvMineStatus != null) {
                    tvMineStatus.setVisibility(View.GONE);
                }
                //展示消息内容
                clRight.setVisibility(View.VISIBLE);
                break;
            case 3:
                //发送失败
                pbSendStatus.setVisibility(View.GONE);
                ivSendError.setVisibility(View.VISIBLE);
                if (tvMineStatus != null) {
                    tvMineStatus.setVisibility(View.GONE);
                }
                //展示消息内容
                clRight.setVisibility(View.VISIBLE);
                break;
            // For a withdrawn message, the progress bar and error icon are not touched. They keep
            // whatever visibility the earlier bind gave them.
            case 6:
                //被撤回，更改展示的是文本tip
                if (tvMineStatus != null) {
                    tvMineStatus.setVisibility(View.VISIBLE);
                }
                //隐藏消息内容
                clRight.setVisibility(View.GONE);
                break;
        }

        //点击重发消息
        if (ivSendError.getVisibility() == View.VISIBLE) {
            ivSendError.setOnClickListener(v -> {
                if (callBack != null) {
                    // The state is set back to sending before the callback runs, so a re-bind
                    // during the resend shows the progress bar. Without a callback, the tap leaves
                    // the state unchanged.
                    messageInfo.msgState = 1;
                    callBack.onResendMsg(messageInfo);
                }
            });
        }
    }

    /**
     * 设置显示消息是否需要 checkbox
     *
     * */
    public void setEditState(MessageInfo messageInfo, boolean isEdited, CheckBox cbSelect, View zoneView) {
        // In edit mode the checkbox appears and the Intercept layout takes the touches, so a tap
        // on the message selects it instead of reaching the layout's child views. Layouts of any
        // other type are not told to intercept.
        cbSelect.setVisibility(isEdited ? View.VISIBLE : View.GONE);
        //是否拦截点击事件
        if (zoneView instanceof InterceptLinearLayout) {
            ((InterceptLinearLayout) zoneView).setmIntercept(isEdited);
        } else if (zoneView instanceof InterceptConstraintLayout) {
            ((InterceptConstraintLayout) zoneView).setmIntercept(isEdited);
        }
        // The row click listener is set in both modes. It flips isSelected on the model and
        // mirrors the new value to the checkbox, so the selection lives in MessageInfo and
        // survives view recycling.
        zoneView.setOnClickListener(v -> {
            messageInfo.isSelected = !messageInfo.isSelected;
            cbSelect.setChecked(messageInfo.isSelected);
        });
        //判断是否手动选中
        cbSelect.setChecked(messageInfo.isSelected);

    }

    /**
     * 长按事件
     *
     * */
    public void onLongClick(Context context, View popupAnchorView, MessageInfo messageInfo, List<Operation> infoList, ChatOperationCallBack callBack) {
        //获取当前view 的高度
        if (popupAnchorView != null) {
            // The height is compared with the visible rect below to tell whether the view's bottom
            // edge is fully on screen. A null anchor shows no popup at all.
            int itemViewHeight = popupAnchorView.getHeight();
            //获取view在屏幕上实际可见的区域
            Rect rect=new Rect();
            // getLocalVisibleRect fills rect with the on-screen part of the view in the view's own
            // coordinates. A top value above 0 means rows of pixels at the top are scrolled off or
            // covered.
            popupAnchorView.getLocalVisibleRect(rect);
            // Example: a 300px item whose top 80px are hidden gives a rect running from top 80 to
            // bottom 300, so the popup goes below. A fully visible item gives top 0, so the popup
            // goes above, as does any item clipped at the left or bottom.
            if (rect.top > 0 && rect.left == 0 && rect.bottom == itemViewHeight) { // view 顶部被遮挡
                //展示在view正下方
                onLongClick(context, popupAnchorView, messageInfo, infoList, callBack, PopupPosition.Bottom);
            } else { // 展示在view正上方
                onLongClick(context, popupAnchorView, messageInfo, infoList, callBack, PopupPosition.Top);
            }
        }
    }

    /**
     * 长按事件展开指定方向
     *
     * */
    public void onLongClick(Context context, View popupAnchorView, MessageInfo messageInfo, List<Operation> infoList, ChatOperationCallBack callBack, PopupPosition popupPosition) {
        // infoList must not be null. A single operation gets the compact ChatOperationPopup2,
        // which is always placed at Top whatever popupPosition says. Any other size, including an
        // empty list, gets the bubble popup, which uses popupPosition.
        if (infoList.size() == 1) {
            ChatOperationPopup2 chatOperationPopup2 = new ChatOperationPopup2(context)
                    .setDatas(infoList)
                    .setClickListener(operation -> {
                        // Each Operation maps to the callback method of the same name, called with
                        // this message. With a null callback, choosing an operation does nothing.
                        // Operations not listed here are ignored.
                        switch (operation) {
                            case COPY:
                                if (callBack != null) {
                                    callBack.copy(messageInfo);
                                }
                                break;
                            case FORWARD:
                                if (callBack != null) {
                                    callBack.forward(messageInfo);
                                }
                                break;
                            case WITHDRAW:
                                if (callBack != null) {
                                    callBack.withdraw(messageInfo);
                                }
                                break;
                            case MULTIPLE:
                                if (callBack != null) {
                                    callBack.multiple(messageInfo);
                                }
                                break;
                            case SEARCH:
                                if (callBack != null) {
                                    callBack.search(messageInfo);
                                }
                                break;
                            case DELETE:
                                if (callBack != null) {
                                    callBack.delete(messageInfo);
                                }
                                break;
                        }
                    });
            // A new builder is made for each long press, and offsetY leaves a 2dp gap between the
            // anchor and the popup.
            new XPopup.Builder(context)
                    .hasShadowBg(false) //背景阴影
                    .atView(popupAnchorView)
                    .popupPosition(PopupPosition.Top)
                    .offsetY(XPopupUtils.dp2px(context, 2))//弹出提示框偏移Y距离
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(chatOperationPopup2)
                    .show();
        } else {
            // The bubble's dp sizes are converted to pixels for the current screen density: 4dp
            // corners, a 1dp shadow, and a 7 by 7dp arrow with a 2dp corner radius.
            BubbleAttachPopupView popupView =
                    new ChatOperationPopup(context).setDatas(infoList)
                            .setClickListener(operation -> {
                                switch (operation) {
                                    case COPY:
                                        if (callBack != null) {
                                            callBack.copy(messageInfo);
                                        }
                                        break;
                                    case FORWARD:
                                        if (callBack != null) {
                                            callBack.forward(messageInfo);
                                        }
                                        break;
                                    case WITHDRAW:
                                        if (callBack != null) {
                                            callBack.withdraw(messageInfo);
                                        }
                                        break;
                                    case MULTIPLE:
                                        if (callBack != null) {
                                            callBack.multiple(messageInfo);
                                        }
                                        break;
                                    case SEARCH:
                                        if (callBack != null) {
                                            callBack.search(messageInfo);
                                        }
                                        break;
                                    case DELETE:
                                        if (callBack != null) {
                                            callBack.delete(messageInfo);
                                        }
                                        break;
                                }
                            })
                            .setBubbleBgColor(context.getResources().getColor(R.color.bg_gray_4d4d4d))
                            .setBubbleRadius(XPopupUtils.dp2px(context, 4))//弹框圆角
                            .setBubbleShadowSize(XPopupUtils.dp2px(context, 1))
                            .setArrowWidth(XPopupUtils.dp2px(context, 7))//气泡箭头的宽度
                            .setArrowHeight(XPopupUtils.dp2px(context, 7))
                            .setArrowRadius(XPopupUtils.dp2px(context, 2));
            // Only this branch takes the position from the caller. This is how the first overload
            // places the popup at Bottom for rows clipped at the top.
            new XPopup.Builder(context)
                    .hasShadowBg(false) //背景阴影
                    .atView(popupAnchorView)
                    .offsetY(XPopupUtils.dp2px(context, 2))//弹出提示框偏移Y距离
                    .popupPosition(popupPosition)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(popupView)
                    .show();
        }
    }

    /**
     * 长按事件，使用传入的弹框构建器
     *
     * */
    public void onLongClick(Context context, View popupAnchorView, MessageInfo messageInfo, List<Operation> infoList, ChatOperationCallBack callBack, XPopup.Builder builder) {
        // Splits on list size like the overload above. The single-operation branch builds its own
        // XPopup.Builder and does not use the supplied builder.
        if (infoList.size() == 1) {
            ChatOperationPopup2 chatOperationPopup2 = new ChatOperationPopup2(context)
                    .setDatas(infoList)
                    .setClickListener(operation -> {
                        switch (operation) {
                            case COPY:
                                if (callBack != null) {
                                    callBack.copy(messageInfo);
                                }
                                break;
                            case FORWARD:
                                if (callBack != null) {
                                    callBack.forward(messageInfo);
                                }
                                break;
                            case WITHDRAW:
                                if (callBack != null) {
                                    callBack.withdraw(messageInfo);
                                }
                                break;
                            case MULTIPLE:
                                if (callBack != null) {
                                    callBack.multiple(messageInfo);
                                }
                                break;
                            case SEARCH:
                                if (callBack != null) {
                                    callBack.search(messageInfo);
                                }
                                break;
                            case DELETE:
                                if (callBack != null) {
                                    callBack.delete(messageInfo);
                                }
                                break;
                        }
                    });
            new XPopup.Builder(context)
                    .hasShadowBg(false) //背景阴影
                    .atView(popupAnchorView)
                    .popupPosition(PopupPosition.Top)
                    .offsetY(XPopupUtils.dp2px(context, 2))//弹出提示框偏移Y距离
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(chatOperationPopup2)
                    .show();
        } else {
            BubbleAttachPopupView popupView =
                    new ChatOperationPopup(context).setDatas(infoList)
                            .setClickListener(operation -> {
                                switch (operation) {
                                    case COPY:
                                        if (callBack != null) {
                                            callBack.copy(messageInfo);
                                        }
                                        break;
                                    case FORWARD:
                                        if (callBack != null) {
                                            callBack.forward(messageInfo);
                                        }
                                        break;
                                    case WITHDRAW:
                                        if (callBack != null) {
                                            callBack.withdraw(messageInfo);
                                        }
                                        break;
                                    case MULTIPLE:
                                        if (callBack != null) {
                                            callBack.multiple(messageInfo);
                                        }
                                        break;
                                    case SEARCH:
                                        if (callBack != null) {
                                            callBack.search(messageInfo);
                                        }
                                        break;
                                    case DELETE:
                                        if (callBack != null) {
                                            callBack.delete(messageInfo);
                                        }
                                        break;
                                }
                            })
                            .setBubbleBgColor(context.getResources().getColor(R.color.bg_gray_4d4d4d))
                            .setBubbleRadius(XPopupUtils.dp2px(context, 4))//弹框圆角
                            .setBubbleShadowSize(XPopupUtils.dp2px(context, 1))
                            .setArrowWidth(XPopupUtils.dp2px(context, 7))//气泡箭头的宽度
                            .setArrowHeight(XPopupUtils.dp2px(context, 7))
                            .setArrowRadius(XPopupUtils.dp2px(context, 2));
            // Options the caller set on the builder before this call are kept. This call then sets
            // shadow, anchor, the 2dp offset, Top position and animation on it, so a builder
            // reused later carries these settings.
            builder.hasShadowBg(false) //背景阴影
                    .atView(popupAnchorView)
                    .offsetY(XPopupUtils.dp2px(context, 2))//弹出提示框偏移Y距离
                    .popupPosition(PopupPosition.Top)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(popupView)
                    .show();
        }
    }

    /**
     * 调用播放语音
     *
     * */
    public void playSound(MessageInfo msg, CustomSoundMsg customSoundMsg, ImageView ivSoundIcon) {
        // A tap while any message is playing only stops playback and returns, whether the tap is
        // on the same voice message or another one. Starting the new message takes a second tap.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            return;
        }

        // An empty dataPath means the audio file is not available locally yet. The user sees a
        // toast, and the message is not marked read.
        if (TextUtils.isEmpty(msg.dataPath)) {
            ToastUtils.show("语音文件还未下载完毕");
            return;
        }

        // The read flag is set and saved before playback starts, so it is recorded even if
        // playback then fails.
        customSoundMsg.isRead = true;
        DbHelper.getInstance().saveCustomSoundMsg(msg, customSoundMsg);

        // play_voice_message must be an animation-list drawable, because the line below casts the
        // view's drawable to AnimationDrawable.
        ivSoundIcon.setImageResource(R.drawable.play_voice_message);
        // Own messages get the icon rotated 180 degrees, both here and again after playback ends.
        if (msg.isSelf) {
            ivSoundIcon.setRotation(180f);
        }
        AnimationDrawable soundAnim = (AnimationDrawable) ivSoundIcon.getDrawable();
        soundAnim.start();
        // The completion callback is posted to the icon view, so the animation stop and the swap
        // to the static icon run on that view's UI thread. soundAnim is the drawable started just
        // above.
        AudioPlayer.getInstance().startPlay(msg.dataPath, mediaPlayer -> ivSoundIcon.post(() -> {
            soundAnim.stop();
            ivSoundIcon.setImageResource(R.mipmap.img_voice_msg_playing_3);
            if (msg.isSelf) {
                ivSoundIcon.setRotation(180f);
            }
        }));
    }
}
