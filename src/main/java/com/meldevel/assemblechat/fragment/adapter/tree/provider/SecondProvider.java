package com.meldevel.assemblechat.fragment.adapter.tree.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.data.DataBus;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.SecondNode;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.date.TimeUtil;
import com.meldevel.module_common.view.EmojiTextUtils;
import com.lxj.xpopup.XPopup;

public class SecondProvider extends BaseNodeProvider {


    public interface ChildConversationItemListener {
        void onItemClick(ImConversationInfo item);

        void onItemLongClick(int sticktop, int delete, ImConversationInfo item, View view, XPopup.Builder builder);

    }

    private ConstraintLayout itemLayout;
    private ImageView imgHead, ivDotdisturb;
    private View viewTip;
    private TextView tvUnReadNum, tvContent, tvTime, tvName;
    private ChildConversationItemListener mItemListener;

    public SecondProvider(ChildConversationItemListener listener) {
        this.mItemListener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode data) {
        ImConversationInfo entity = ((SecondNode) data).getConversation();

        itemLayout = baseViewHolder.getView(R.id.cl_btn_item_chat);
        imgHead = baseViewHolder.getView(R.id.iv_item_chat_head);
        ivDotdisturb = baseViewHolder.getView(R.id.iv_item_chat_letalone);
        viewTip = baseViewHolder.getView(R.id.view_item_chat_new_msg_tip);
        tvUnReadNum = baseViewHolder.getView(R.id.tv_item_chat_messagenum);
        tvContent = baseViewHolder.getView(R.id.tv_item_chat_content);
        tvTime = baseViewHolder.getView(R.id.tv_item_chat_time);

        GlideUtils.loadRoundCircleImage(baseViewHolder.itemView.getContext(), R.mipmap.img_src_default_avatar,
                entity.faceUrl, imgHead, 4f);
        baseViewHolder.setText(R.id.tv_item_chat_name, StringUtils.judgeNullStr(entity.showName));
        ivDotdisturb.setVisibility(entity.isDonotDisturb ? View.VISIBLE : View.GONE);
        viewTip.setVisibility(entity.isDonotDisturb && entity.unReadCount > 0 ? View.VISIBLE : View.GONE);

        itemLayout.setSelected(entity.isPinned);

        XPopup.Builder builder = new XPopup.Builder(baseViewHolder.itemView.getContext())
                .isCenterHorizontal(false)
                .watchView(baseViewHolder.itemView);

        baseViewHolder.itemView.setOnLongClickListener(view -> {
            // 长按弹窗
            if (mItemListener != null) {
                mItemListener.onItemLongClick(0, 0, entity, view, builder);
            }

            return true;
        });

        showLastMsgText(entity, baseViewHolder.itemView.getContext());
    }

    private void showLastMsgText(ImConversationInfo item, Context context) {
        String lastMsg;

        tvUnReadNum.setText(item.unReadCount > 99 ? "99" : String.valueOf(item.unReadCount));
        tvUnReadNum.setVisibility(!item.isDonotDisturb && item.unReadCount > 0 ? View.VISIBLE : View.GONE);

        MessageInfo bean = item.lastMessage;
        if (bean != null && (bean.isSettingGroupAdminMsg() || bean.isUpdateGroupMemberNameMsg() || bean.isGroupAdminPowerMsg())) {
            // 群管理员设置、群成员昵称变动等消息不刷新会话显示
        } else {
            if (item.lastMessage != null) {
                lastMsg = item.lastMessage.getMsgText();
                tvTime.setText(TimeUtil.getTimeString1000(item.lastMessage.timestamp));
                if (item.lastMessage.msgState == 6) {
                    UserInfo person = DataBus.getBean("S.Data.User_info", UserInfo.class);
                    if (item.lastMessage.sender.equals(person.account)) {
                        lastMsg = "你撤回了一条消息";
                    } else if (!item.isGroup) {
                        lastMsg = item.showName + "撤回了一条消息";
                    } else {
                        lastMsg = "撤回了一条消息";
                    }
                }
            } else {
                lastMsg = "";
                tvTime.setText("");
            }

            if (judgeAtMsg(item.lastMessage)) {
                tvContent.setText(ImMessageUtil.builderColorText(context, item.lastMessage.textMsg));
            } else {
                tvContent.setText(EmojiTextUtils.emojiContentToString(context, lastMsg, 900));
            }
        }
    }

    //判断本地会话表最后一条消息 是否是 有人@你消息
    private boolean judgeAtMsg(MessageInfo info) {
        boolean isNeedAt = false;

        if (info == null) {
            return false;
        } else if (info.msgType == 1) {
            //判断是否有人@你的标识
            if (info.groupAtUserList != null && info.groupAtUserList.size() > 0 && !info.isRead) {
                UserInfo person = DataBus.getBean("S.Data.User_info", UserInfo.class);
                if (person == null)
                    return false;
                if (info.groupAtUserList.contains(person.account) || info.groupAtUserList.contains("__kImSDK_MesssageAtALL__")) {//有人@我
                    isNeedAt = true;
                }
            }
        }
        return isNeedAt;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        ImConversationInfo entity = ((SecondNode) data).getConversation();
        if (mItemListener != null) {
            mItemListener.onItemClick(entity);
        }
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_mine;
    }

}
