/*
 * Shows one chat conversation, held in a single message list, in a RecyclerView, picking a
 * different holder class for each kind of message and for who sent it. getItemViewType works out
 * each row's view type from whether the logged-in account sent the message and from its msgType,
 * and parses the custom JSON when msgType is 2. onCreateViewHolder turns that type into a holder,
 * and customBindViewHolder hands the holder the message, the message before it, the position, the
 * edit flag and the operation callback. The other public methods change mList (prepending history,
 * appending, moving, revoking, deleting) and then send the matching RecyclerView notification, so
 * list changes should go through them to keep the rows in step. Partial refreshes carry an integer
 * payload, which onBindViewHolder passes to the image, pouch and transfer holders.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.holder.FirendBalanceReminderMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FirendShareAllotMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendBusinessCardMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendCallAudioMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendCallVideoMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendImageMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendInviteAttentionMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendInviteBuyMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendMapMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendMergerMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendNewArrivalsMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendPouchMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendSendOrderMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendShareMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendSoundMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendTextMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendTransferAccouontMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendUnkonwMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.FriendVideoMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineBusinessCardMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineCallAudioMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineCallVideoMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineImageMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineInviteAttentionMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineInviteBuyMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineMapMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineMergerMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineNewArrivalsMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MinePouchMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineSendOrderMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineShareAllotMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineShareMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineSoundMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineTextMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineTransferAccountMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineUnkonwMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.MineVideoMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.PouchReceiveMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.RobotCooperateMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.RobotShareAllotMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.RobotSubAccountMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.SystemMsgHolder;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ChatAdapter extends BaseAdapter {

    /**
     * View types for messages sent by the current account run from 200 to 218, with -200 as the
     * fallback, and each is the matching friend type plus 100 (text is 100 for a friend and 200
     * for mine). Every view type in this class must stay distinct, because RecyclerView keys
     * holder creation and recycling on the value alone.
     */
    private static final int MINE_MSG_UNKNOW = -200;
    private static final int MINE_MSG_TEXT = 200;
    private static final int MINE_MSG_IMAGE = 201;
    private static final int MINE_MSG_SOUND = 202;
    private static final int MINE_MSG_VIDEO = 203;
    private static final int MINE_MSG_LOCAL = 204;
    private static final int MINE_MSG_FACE = 205;
    private static final int MINE_MSG_MERGER = 206;
    private static final int MINE_MSG_FILE = 207;
    private static final int MINE_MSG_CALL_AUDIO = 208;
    private static final int MINE_MSG_CALL_VIDEO = 209;
    private static final int MINE_MSG_POUCH = 210;
    private static final int MINE_MSG_TACCOUNT = 211;
    private static final int MINE_MSG_CARD = 212;
    private static final int MINE_MSG_INVITATION_FOLLOW = 213;
    private static final int MINE_MSG_INVITATION_BUY = 214;
    private static final int MINE_MSG_PRODUCT_NEW = 215;
    private static final int MINE_MSG_SEND_ORDER_INFO = 216;
    private static final int MINE_MSG_SHARE = 217;
    private static final int MINE_MSG_SHARE_ALLOT = 218;


    /**
     * View types for messages from anyone other than the current account run from 100 to 118, with
     * -100 as the fallback for messages that cannot be classified.
     */
    private static final int FRIEND_MSG_UNKNOW = -100;
    private static final int FRIEND_MSG_TEXT = 100;
    private static final int FRIEND_MSG_IMAGE = 101;
    private static final int FRIEND_MSG_SOUND = 102;
    private static final int FRIEND_MSG_VIDEO = 103;
    private static final int FRIEND_MSG_LOCAL = 104;
    private static final int FRIEND_MSG_FACE = 105;
    private static final int FRIEND_MSG_MERGER = 106;
    private static final int FRIEND_MSG_FILE = 107;
    private static final int FRIEND_MSG_CALL_AUDIO = 108;
    private static final int FRIEND_MSG_CALL_VIDEO = 109;
    private static final int FRIEND_MSG_POUCH = 110;
    private static final int FRIEND_MSG_TACCOUNT = 111;
    private static final int FRIEND_MSG_CARD = 112;
    private static final int FRIEND_MSG_INVITATION_FOLLOW = 113;
    private static final int FRIEND_MSG_INVITATION_BUY = 114;
    private static final int FRIEND_MSG_PRODUCT_NEW = 115;
    private static final int FRIEND_MSG_SEND_ORDER_INFO = 116;
    private static final int FRIEND_MSG_SHARE = 117;
    private static final int FRIEND_MSG_SHARE_ALLOT = 118;

    /**
     * These robot notification types are only ever returned on the receiving side of
     * getItemViewType, so a message the current account sent can never get one of them.
     */
    private static final int FRIEND_MSG_ROBOT_CORPRATE_ACCOUNT = 130;
    private static final int FRIEND_MSG_ROBOT_SUB_ACCOUNT = 131;
    private static final int FRIEND_MSG_ROBOT_BALANCE_REMINDER = 132;


    /**
     * System types are shared by both sides, so a custom type 110 or 99 message gets the same
     * layout whoever sent it.
     */
    private static final int SYSTEM_MSG = 11;
    private static final int SYSTEM_WITHDRAW_MSG = 12;
    private static final int SYSTEM_LINE_MSG = 13;
    private static final int SYSTEM_MSG_POUCH_RECEIVE = 14;

    /**
     * The conversation in display order, oldest first. New messages are appended at the end and
     * history is inserted at index 0.
     */
    public Context mContext;
    public List<MessageInfo> mList;
    private ChatOperationCallBack opCallBack;
    /**
     * When true, holders that take the edit flag are bound in edit mode. Toggling it goes through
     * setEditState, which also clears every selection.
     */
    private boolean editState;

    public boolean isEditState() {
        return editState;
    }

    /**
     * Clears isSelected on every message before the full redraw, so entering or leaving edit mode
     * always starts with nothing selected.
     */
    public void setEditState(boolean editState) {
        this.editState = editState;
        mList.forEach(x -> x.isSelected = false);
        notifyDataSetChanged();
    }

    /**
     * mList starts empty rather than null, so the mutators below can call clear, add and indexOf
     * without a null check.
     */
    public ChatAdapter(Context mContext, ChatOperationCallBack opCallBack) {
        this.mContext = mContext;
        this.opCallBack = opCallBack;
        this.mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each view type from getItemViewType maps to exactly one holder class. Face and file
        // messages reuse the Unkonw holders of their side, and any value not listed falls to
        // SystemMsgHolder.
        if (viewType == FRIEND_MSG_TEXT) {
            holder = new FriendTextMsgHolder(parent);
        } else if (viewType == MINE_MSG_TEXT) {
            holder = new MineTextMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_IMAGE) {
            holder = new FriendImageMsgHolder(parent);
        } else if (viewType == MINE_MSG_IMAGE) {
            holder = new MineImageMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_SOUND) {
            holder = new FriendSoundMsgHolder(parent);
        } else if (viewType == MINE_MSG_SOUND) {
            holder = new MineSoundMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_VIDEO) {
            holder = new FriendVideoMsgHolder(parent);
        } else if (viewType == MINE_MSG_VIDEO) {
            holder = new MineVideoMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_LOCAL) {
            holder = new FriendMapMsgHolder(parent);
        } else if (viewType == MINE_MSG_LOCAL) {
            holder = new MineMapMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_FACE) {
            holder = new FriendUnkonwMsgHolder(parent);
        } else if (viewType == MINE_MSG_FACE) {
            holder = new MineUnkonwMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_MERGER) {
            holder = new FriendMergerMsgHolder(parent);
        } else if (viewType == MINE_MSG_MERGER) {
            holder = new MineMergerMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_FILE) {
            holder = new FriendUnkonwMsgHolder(parent);
        } else if (viewType == MINE_MSG_FILE) {
            holder = new MineUnkonwMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_CALL_AUDIO) {
            holder = new FriendCallAudioMsgHolder(parent);
        } else if (viewType == MINE_MSG_CALL_AUDIO) {
            holder = new MineCallAudioMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_CALL_VIDEO) {
            holder = new FriendCallVideoMsgHolder(parent);
        } else if (viewType == MINE_MSG_CALL_VIDEO) {
            holder = new MineCallVideoMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_POUCH) {
            holder = new FriendPouchMsgHolder(parent);
        } else if (viewType == MINE_MSG_POUCH) {
            holder = new MinePouchMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_TACCOUNT) {
            holder = new FriendTransferAccouontMsgHolder(parent);
        } else if (viewType == MINE_MSG_TACCOUNT) {
            holder = new MineTransferAccountMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_CARD) {
            holder = new FriendBusinessCardMsgHolder(parent);
        } else if (viewType == MINE_MSG_CARD) {
            holder = new MineBusinessCardMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_INVITATION_FOLLOW) {
            holder = new FriendInviteAttentionMsgHolder(parent);
        } else if (viewType == MINE_MSG_INVITATION_FOLLOW) {
            holder = new MineInviteAttentionMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_INVITATION_BUY) {
            holder = new FriendInviteBuyMsgHolder(parent);
        } else if (viewType == MINE_MSG_INVITATION_BUY) {
            holder = new MineInviteBuyMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_PRODUCT_NEW) {
            holder = new FriendNewArrivalsMsgHolder(parent);
        } else if (viewType == MINE_MSG_PRODUCT_NEW) {
            holder = new MineNewArrivalsMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_SEND_ORDER_INFO) {
            holder = new FriendSendOrderMsgHolder(parent);
        } else if (viewType == MINE_MSG_SEND_ORDER_INFO) {
            holder = new MineSendOrderMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_SHARE) {
            holder = new FriendShareMsgHolder(parent);
        } else if (viewType == MINE_MSG_SHARE) {
            holder = new MineShareMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_SHARE_ALLOT) {
            // The friend side of the share-allot type is drawn by the robot variant of the holder,
            // while the mine side uses MineShareAllotMsgHolder.
            holder = new RobotShareAllotMsgHolder(parent);
        } else if (viewType == MINE_MSG_SHARE_ALLOT) {
            holder = new MineShareAllotMsgHolder(parent);
        } else if (viewType == SYSTEM_MSG_POUCH_RECEIVE) {
            holder = new PouchReceiveMsgHolder(parent);
        } else if (viewType == SYSTEM_MSG) {
            holder = new SystemMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_ROBOT_CORPRATE_ACCOUNT) {
            holder = new RobotCooperateMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_ROBOT_SUB_ACCOUNT) {
            holder = new RobotSubAccountMsgHolder(parent);
        } else if (viewType == FRIEND_MSG_ROBOT_BALANCE_REMINDER) {
            holder = new FirendBalanceReminderMsgHolder(parent);
        } else if (viewType == SYSTEM_WITHDRAW_MSG) {
            // no holder for this type
        } else if (viewType == FRIEND_MSG_UNKNOW) {
            holder = new FriendUnkonwMsgHolder(parent);
        } else if (viewType == MINE_MSG_UNKNOW) {
            holder = new MineUnkonwMsgHolder(parent);
        } else {
            holder = new SystemMsgHolder(parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        MessageInfo msg = mList.get(position);
        // Only the first payload is read, and it must be an Integer or the cast throws. updateData
        // and onMsgSendSuccess both send 1, which arrives here as changdType 1 and is passed to
        // refreshHolder.
        int changdType = (int) payloads.get(0);  //根据指定 类型 刷新界面

        // Only these five holder types react to a payload refresh. Any other holder does nothing
        // here beyond what the super call did.
        if (holder instanceof MineImageMsgHolder) {
            ((MineImageMsgHolder) holder).refreshHolder(mContext, msg, changdType);
        } else if (holder instanceof MinePouchMsgHolder) {
            ((MinePouchMsgHolder) holder).refreshHolder(mContext, msg, changdType);
        } else if (holder instanceof FriendPouchMsgHolder) {
            ((FriendPouchMsgHolder) holder).refreshHolder(mContext, msg, changdType);
        } else if (holder instanceof MineTransferAccountMsgHolder) {
            ((MineTransferAccountMsgHolder) holder).refreshHolder(mContext, msg, changdType);
        } else if (holder instanceof FriendTransferAccouontMsgHolder) {
            ((FriendTransferAccouontMsgHolder) holder).refreshHolder(mContext, msg, changdType);
        }
    }

    @Override
    public void customBindViewHolder(@NonNull BaseHolder holder, int position) {
        MessageInfo msg = mList.get(position);
        // A null entry in mList leaves the recycled holder showing whatever it last bound.
        if (null == msg) {
            return;
        }
        MessageInfo preMsg = null;
        // The first row has no predecessor, so holders receive a null preMsg at position 0.
        if (position != 0) {
            preMsg = mList.get(position - 1);
        }
        // The holders take three bindData signatures. Most get the edit flag and the callback, the
        // invite, new-arrival and send-order holders get only the callback, and the system,
        // pouch-receive and robot holders get neither, so those rows ignore edit mode.
        if (holder instanceof FriendTextMsgHolder) {
            ((FriendTextMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineTextMsgHolder) {
            ((MineTextMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendImageMsgHolder) {
            ((FriendImageMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineImageMsgHolder) {
            ((MineImageMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendSoundMsgHolder) {
            ((FriendSoundMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineSoundMsgHolder) {
            ((MineSoundMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendVideoMsgHolder) {
            ((FriendVideoMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineVideoMsgHolder) {
            ((MineVideoMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendMapMsgHolder) {
            ((FriendMapMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineMapMsgHolder) {
            ((MineMapMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendMergerMsgHolder) {
            ((FriendMergerMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineMergerMsgHolder) {
            ((MineMergerMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendCallAudioMsgHolder) {
            ((FriendCallAudioMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineCallAudioMsgHolder) {
            ((MineCallAudioMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendCallVideoMsgHolder) {
            ((FriendCallVideoMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineCallVideoMsgHolder) {
            ((MineCallVideoMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendPouchMsgHolder) {
            ((FriendPouchMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MinePouchMsgHolder) {
            ((MinePouchMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendTransferAccouontMsgHolder) {
            ((FriendTransferAccouontMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineTransferAccountMsgHolder) {
            ((MineTransferAccountMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendBusinessCardMsgHolder) {
            ((FriendBusinessCardMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineBusinessCardMsgHolder) {
            ((MineBusinessCardMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendShareMsgHolder) {
            ((FriendShareMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineShareMsgHolder) {
            ((MineShareMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof PouchReceiveMsgHolder) {
            ((PouchReceiveMsgHolder) holder).bindData(mContext, msg, preMsg, position);
        } else if (holder instanceof SystemMsgHolder) {
            ((SystemMsgHolder) holder).bindData(mContext, msg, preMsg, position);
        } else if (holder instanceof RobotCooperateMsgHolder) {
            ((RobotCooperateMsgHolder) holder).bindData(mContext, msg, preMsg, position);
        } else if (holder instanceof RobotSubAccountMsgHolder) {
            ((RobotSubAccountMsgHolder) holder).bindData(mContext, msg, preMsg, position);
        } else if (holder instanceof FirendBalanceReminderMsgHolder) {
            ((FirendBalanceReminderMsgHolder) holder).bindData(mContext, msg, preMsg, position);
        } else if (holder instanceof FriendUnkonwMsgHolder) {
            ((FriendUnkonwMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof MineUnkonwMsgHolder) {
            ((MineUnkonwMsgHolder) holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof FriendInviteAttentionMsgHolder) {
            ((FriendInviteAttentionMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof MineInviteAttentionMsgHolder) {
            ((MineInviteAttentionMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof FriendInviteBuyMsgHolder) {
            ((FriendInviteBuyMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof MineInviteBuyMsgHolder) {
            ((MineInviteBuyMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof FriendNewArrivalsMsgHolder) {
            ((FriendNewArrivalsMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof MineNewArrivalsMsgHolder) {
            ((MineNewArrivalsMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof FriendSendOrderMsgHolder) {
            ((FriendSendOrderMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof MineSendOrderMsgHolder) {
            ((MineSendOrderMsgHolder) holder).bindData(mContext, msg, preMsg, position, opCallBack);
        } else if (holder instanceof FirendShareAllotMsgHolder){
            ((FirendShareAllotMsgHolder)holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        } else if (holder instanceof RobotShareAllotMsgHolder){
            ((RobotShareAllotMsgHolder)holder).bindData(mContext, msg, preMsg, position);
        }  else if (holder instanceof MineShareAllotMsgHolder){
            ((MineShareAllotMsgHolder)holder).bindData(mContext, msg, preMsg, position, editState, opCallBack);
        }

    }

    @Override
    public int getItemCount() {
        // Guards against a null list even though the constructor always creates one.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo msg = mList.get(position);
        // The logged-in user is read from DataBus under this key. If nothing is stored there,
        // every row falls back to MINE_MSG_UNKNOW and is drawn by MineUnkonwMsgHolder.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (null == userInfo) {
            return MINE_MSG_UNKNOW;
        }
        // Ownership is decided by comparing the stored account with msg.sender. account must be
        // non-null, while a null sender simply counts as a friend message.
        if (userInfo.account.equals(msg.sender)) {
            //当前用户 发送的消息
            if (msg.msgType == 2) {
                //说明是自定义消息
                CustomMsg custMsg = JsonUtils.toModel(msg.customJson, CustomMsg.class);
                if (custMsg.msgType == 101) {
                    return MINE_MSG_SOUND;
                } else if (custMsg.msgType == 102) {
                    return MINE_MSG_VIDEO;
                } else if (custMsg.msgType == 103) {
                    return MINE_MSG_FILE;
                } else if (custMsg.msgType == 0) {
                    return MINE_MSG_CALL_VIDEO;
                } else if (custMsg.msgType == 1) {
                    return MINE_MSG_CALL_AUDIO;
                } else if (custMsg.msgType == 2) {
                    return MINE_MSG_POUCH;
                } else if (custMsg.msgType == 3) {
                    return MINE_MSG_TACCOUNT;
                } else if (custMsg.msgType == 4) {
                    return MINE_MSG_CARD;
                } else if (custMsg.msgType == 21) {
                    return MINE_MSG_INVITATION_FOLLOW;
                } else if (custMsg.msgType == 22) {
                    return MINE_MSG_INVITATION_BUY;
                } else if (custMsg.msgType == 24) {
                    return MINE_MSG_PRODUCT_NEW;
                } else if (custMsg.msgType == 23) {
                    return MINE_MSG_SEND_ORDER_INFO;
                }else if (custMsg.msgType == 104) {
                    return MINE_MSG_MERGER;
                }  else if (custMsg.msgType == 110) {
                    return SYSTEM_MSG_POUCH_RECEIVE;
                } else if (custMsg.msgType == 99) {
                    return SYSTEM_MSG;
                }else if (custMsg.msgType == 30) {
                    return MINE_MSG_SHARE;     //分享消息
                }else if (custMsg.msgType == 250) {
                  return MINE_MSG_SHARE_ALLOT;    //分享大礼包分配通知
                 }
            } else if (msg.msgType == 1) {
                return MINE_MSG_TEXT;
            } else if (msg.msgType == 3) {
                return MINE_MSG_IMAGE;
            } else if (msg.msgType == 7) {
                return MINE_MSG_LOCAL;
            } else if (msg.msgType == 8) {
                return MINE_MSG_FACE;
            }
            // Reached by an own message whose outer msgType is not 1, 3, 7 or 8, and also by a
            // custom message whose inner type is not in the list above, such as 300.
            return MINE_MSG_UNKNOW;
        } else {
            //接收方消息
            if (msg.msgType == 2) {
                //说明是自定义消息
                CustomMsg custMsg = JsonUtils.toModel(msg.customJson, CustomMsg.class);
                if (custMsg.msgType == 101) {
                    return FRIEND_MSG_SOUND;
                } else if (custMsg.msgType == 102) {
                    return FRIEND_MSG_VIDEO;
                } else if (custMsg.msgType == 103) {
                    return FRIEND_MSG_FILE;
                } else if (custMsg.msgType == 0) {
                    return FRIEND_MSG_CALL_VIDEO;
                } else if (custMsg.msgType == 1) {
                    return FRIEND_MSG_CALL_AUDIO;
                } else if (custMsg.msgType == 2) {
                    return FRIEND_MSG_POUCH;
                } else if (custMsg.msgType == 3) {
                    return FRIEND_MSG_TACCOUNT;
                } else if (custMsg.msgType == 4) {
                    return FRIEND_MSG_CARD;
                } else if (custMsg.msgType == 21) {
                    return FRIEND_MSG_INVITATION_FOLLOW;
                } else if (custMsg.msgType == 22) {
                    return FRIEND_MSG_INVITATION_BUY;
                } else if (custMsg.msgType == 24) {
                    return FRIEND_MSG_PRODUCT_NEW;
                } else if (custMsg.msgType == 23) {
                    return FRIEND_MSG_SEND_ORDER_INFO;
                }
                else if (custMsg.msgType == 104) {
                    return FRIEND_MSG_MERGER;
                }  else if (custMsg.msgType == 110) {
                    return SYSTEM_MSG_POUCH_RECEIVE;
                }else if (custMsg.msgType == 99) {
                    return SYSTEM_MSG;
                }else if (custMsg.msgType == 30) {
                    return FRIEND_MSG_SHARE;     //分享消息
                }else if (custMsg.msgType == 250) {
                    return FRIEND_MSG_SHARE_ALLOT;    //分享大礼包分配通知
                }else if(custMsg.msgType == 300) {
                    return  FRIEND_MSG_ROBOT_CORPRATE_ACCOUNT;  //机器人-合作账号通知
                }else if(custMsg.msgType == 301) {
                    return  FRIEND_MSG_ROBOT_SUB_ACCOUNT;  //机器人-子账号通知
                }else if(custMsg.msgType == 31) {
                    return  FRIEND_MSG_ROBOT_BALANCE_REMINDER;  //余额提醒
                }
            } else if (msg.msgType == 1) {
                return FRIEND_MSG_TEXT;
            } else if (msg.msgType == 3) {
                return FRIEND_MSG_IMAGE;
            } else if (msg.msgType == 7) {
                return FRIEND_MSG_LOCAL;
            } else if (msg.msgType == 8) {
                return FRIEND_MSG_FACE;
            }
        }
        // Only received messages reach this line, either with an unmatched outer msgType or with
        // an unmatched custom type, and they are drawn by FriendUnkonwMsgHolder.
        return FRIEND_MSG_UNKNOW;
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it reach the
     * adapter's data without any RecyclerView notification.
     */
    public List<MessageInfo> getData() {
        return mList;
    }

    /**
     * Linear search by msgID that returns the index of the first match, or -1 when none matches.
     * Every stored message needs a non-null msgID, because equals is called on it.
     */
    public int getPositionByMsgID(String msgId) {
        int pos = -1;
        for (MessageInfo messageInfo : mList) {
            if (messageInfo.msgID.equals(msgId)) {
                pos = mList.indexOf(messageInfo);
                break;
            }
        }
        return pos;
    }

    /**
     * Types 0 and 1 fall through to clear before prepending, and any other type prepends onto what
     * is already there. For example, type 2 with 20 messages on a list of 30 gives 50 rows, with
     * the new 20 at the top.
     */
    public void setData(List<MessageInfo> data, int type) {
        switch (type) {
            case 0:
            case 1:
                mList.clear();
            default:
                break;
        }
        mList.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
        // Reached after the insert notification, so a list that started empty or was just cleared
        // also gets a full redraw.
        compatibilityDataSizeChanged(data.size());
    }


    /**
     * Boolean variant of setData: true replaces the list and false prepends to it, with the same
     * notifications.
     */
    public void setData(List<MessageInfo> data, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        mList.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public void addNewData(MessageInfo data) {
        // This block only filters the transfer messages that share the incoming message's uuid and
        // logs how many there are. It changes nothing and does not stop the add.
        if (!data.isSelf && data.eftMsg != null && data.eftMsg.status == 1) {
            // A stored message whose eftMsg is present must have a non-null uuid, because equals
            // is called on it.
            List<MessageInfo> list = mList.stream().filter(m -> null != m.eftMsg && m.eftMsg.uuid.equals(data.eftMsg.uuid)).collect(Collectors.toList());
            LogUtil.i("转账消息长度：" + (list.size()));
        }

        // Skips a message whose msgID is already in the list, so a message delivered twice is
        // shown once. TextUtils.equals treats two null IDs as equal.
        for (MessageInfo lData : mList) {
            if (TextUtils.equals(lData.msgID, data.msgID)) {
                return;
            }
        }
        mList.add(data);
        // The new message is always the last row. It is notified as inserted and then as changed,
        // so that index is both laid out and rebound.
        notifyItemInserted(getItemCount() - 1);
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Refreshes a message that was changed in place. The message is found with indexOf, and the
     * call does nothing if that message is not in the list.
     */
    public void onChangeMsgState(MessageInfo messageInfo) {
        int position = mList.indexOf(messageInfo);
        if (position == -1) {
            return;
        }
        notifyItemChanged(position);
    }

    /**
     * When the list size equals the number of rows just inserted, the list held nothing before,
     * and the whole data set is redrawn. For example, clearing and then adding 15 gives a size of
     * 15, which equals 15.
     */
    private void compatibilityDataSizeChanged(int dataSize) {
        if (mList.size() == dataSize) {
            notifyDataSetChanged();
        }
    }

    /**
     * Finds the row by msgID and requests a partial rebind with payload 1, which onBindViewHolder
     * passes to refreshHolder on the holders that support it.
     */
    public void updateData(String msgId) {
        int pos = -1;
        for (MessageInfo item : mList) {
            if (item.msgID.equals(msgId)) {
                pos = mList.indexOf(item);
                break;
            }
        }
        notifyItemChanged(pos, 1);
    }


    /**
     * Returns the stored instance with this msgID, so changes made to the result are changes to
     * the row's data. Returns null when no message matches.
     */
    public MessageInfo getMessageFromID(String msgID) {
        for (MessageInfo info : mList) {
            if (info.msgID.equals(msgID)) {
                return info;
            }
        }
        return null;
    }


    public void onMsgSendSuccess(MessageInfo info) {
        onMsgSendSuccess(info, false);
    }

    /**
     * Matches the sent message to its local copy by localCloudCustomData instead of msgID,
     * skipping local messages that have none, and passes both to MessageInfo.changeMessageInfo.
     */
    public void onMsgSendSuccess(MessageInfo msg, boolean moveToEnd) {
        int position = -1;
        for (MessageInfo item : mList) {
            if (!TextUtils.isEmpty(item.localCloudCustomData)) {
                if (item.localCloudCustomData.equals(msg.localCloudCustomData)) {
                    MessageInfo.changeMessageInfo(item, msg);
                    position = mList.indexOf(item);
                    break;
                }
            }
        }
        if (moveToEnd) {
            // rec is the last index, computed before the remove. Removing one row and then adding
            // at rec puts the message at the end: with 5 rows and position 1, the remove leaves 4
            // and the add at index 4 appends.
            int rec = getItemCount() - 1;
            if (position == -1) {
                return;
            }
            mList.add(rec, mList.remove(position));
            notifyItemMoved(position, rec);
            // Rebinds every row from the old position to the end, because each of them has moved
            // one place and now has a different predecessor. With position 1 and rec 4, rows 1 to
            // 4 are rebound.
            notifyItemRangeChanged(Math.min(position, rec), Math.abs(position - rec) + 1);
        } else {
            // Without a move, only the matched row gets a payload refresh with 1.
            notifyItemChanged(position, 1);
        }
    }

    public void onMsgSendFail(MessageInfo msg) {
        // The state is set on the passed instance before its position is looked up, so the rebind
        // shows the new value. The lookup uses indexOf, which needs an element equal to msg to be
        // in the list.
        msg.msgState = 3;
        int position = mList.indexOf(msg);
        notifyItemChanged(position);
    }

    //消息撤回
    public void onRevokeMessage(String msgID) {
        int pos = -1;
        for (MessageInfo msg : mList) {
            if (msg.msgID.equals(msgID)) {
                msg.msgState = 6;
                pos = mList.indexOf(msg);
                break;
            }
        }
        notifyItemChanged(pos);
    }

    /**
     * Removes every message equal to one in the given list and redraws everything, because the
     * removed rows need not be next to each other.
     */
    public void onDeleteMsgList(ArrayList<MessageInfo> messageList) {
        mList.removeAll(messageList);
        notifyDataSetChanged();
    }

    public void onDeleteMsg(MessageInfo deleteMsg) {
        // The index is read before the remove, because after the remove the message can no longer
        // be found.
        int position = mList.indexOf(deleteMsg);
        mList.remove(deleteMsg);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one, because each of them has a new position and the
        // one that followed the deleted message now has a different predecessor.
        notifyItemRangeChanged(position, mList.size());
    }


    /**
     * Prepends older messages without clearing, and it does not do the full-redraw check that
     * setData does.
     */
    public void setHistoryData(List<MessageInfo> list) {
        mList.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }


}
