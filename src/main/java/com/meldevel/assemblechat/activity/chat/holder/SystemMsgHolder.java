/*
 * Renders a system notice row in a chat. bindData shows the time header by the two-minute rule,
 * resolves the CustomSysMsg, and switches on its type to build the display text. tvSystemMsg is
 * the default view and tvSystemPouch is used for pouch claims. Types 7, 9, 11, 12 and 31 hide the
 * time and message views and return early; type 7 first lets judgeShowNoticeLayout post a notice
 * event if the notice is unread. Type 102 turns the text into a clickable "添加好友" link, and any
 * non-empty text is also written to the pouch view with "荷包" colored orange.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.AddFriendActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.SpannableStringHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.date.TimeUtil;

/**
 * @Desc 其他账户系统消息
 */
@BindLayout(R.layout.item_chat_system)
public class SystemMsgHolder extends BaseAdapter.BaseHolder {


    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(value = R.id.tv_item_other_username)
    private TextView tvSystemPouch;

    @BindView(value = R.id.tv_item_other_system)
    private TextView tvSystemMsg;


    public SystemMsgHolder(View itemView) {
        super(itemView);
    }


    public void bindData(Context context, MessageInfo bean, MessageInfo prevBean, int position) {
        tvTime.setText(TimeUtil.getTimeString1000(bean.timestamp));
        tvTime.setVisibility(View.GONE);
        if (prevBean != null && bean.timestamp - prevBean.timestamp > 2 * 60) {
            tvTime.setVisibility(View.VISIBLE);
        }
        if (prevBean == null) {
            tvTime.setVisibility(View.VISIBLE);
        }
        //首先默认展示系统消息布局
        tvSystemMsg.setVisibility(View.VISIBLE);
        // Both views are reset before the switch because only the pouch cases change them; a
        // rebound holder could otherwise keep an earlier row's layout.
        tvSystemPouch.setVisibility(View.GONE);

        String show = "";
        CustomSysMsg body = bean.sysMsg;
        if (body == null) {
            body = bean.getTargetCustomMsg(CustomSysMsg.class);
        }
        // With no payload, the defaults above stay and the text views keep their earlier content.
        if (body == null) {
            return;
        }

        // Read before the switch but used only by the non-self branch of type 42.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        //按消息类型生成展示文本
        switch (body.type) {
            case 0://普通消息，直接展示
            case 3://发起拉入群聊的通知
            case 4://拒绝拉入群聊的通知
            case 21:
                show = body.show;
                break;
            case 10:
            case 2:
                //自己发出时按好友信息生成提示
                if (bean.isSelf) {
                    // For messages this user sent, the text comes from the local friend record of
                    // receiverID rather than from the payload.
                    show = getSystemMsgShow(bean.receiverID);
                } else {
                    show = body.show;
                }
                break;
            case 6://与对方成为好友,历史性展示
            case 8://你已删除好友
                show = body.show;
                break;
            case 7://群公告消息，不在列表中展示
                tvTime.setVisibility(View.GONE);
                tvSystemMsg.setVisibility(View.GONE);
                judgeShowNoticeLayout(bean);
                return;
            case 9://不展示
            case 11:
            case 12:
                tvTime.setVisibility(View.GONE);
                tvSystemMsg.setVisibility(View.GONE);
                return;
            case 15://你被管理员禁言
                show = "你被管理员禁言";
                break;
            case 16://你的禁言已被解除
                show = "你的禁言已被解除";
                break;
            case 18://你被设置为群客服
                show = "你被设置为群客服";
                break;


            case 101://群聊已被封闭
                show = "当前群聊已被封闭，消息发送失败";
                break;

            case 31: //不展示
                tvTime.setVisibility(View.GONE);
                tvSystemMsg.setVisibility(View.GONE);
                return;
            case 80://“消息已发出，但被对方拒收了”
                show = "消息已发出，但被对方拒收了";
                break;
            case 81://“对方不是您的好友”
                show = "对方不是您的好友";
                break;

            case 41:  //领取转账
                // The wording depends on the side: the receiver sees the sender's name, and the
                // sender sees the receiver's name.
                if (bean.isSelf) {
                    show = "你领取了" + body.senderName + "的转账";
                } else {
                    show = body.receiverName + "领取了你的转账";
                }
                break;
            case 42://领取荷包
                //隐藏系统消息布局，显示特殊布局
                tvSystemMsg.setVisibility(View.GONE);
                tvSystemPouch.setVisibility(View.VISIBLE);
                if (bean.isSelf) {
                    show = "你领取了" + body.senderName + "的";
                } else {
                    // Compares the sender with the logged-in account from DataBus, so another
                    // member claiming this user's pouch reads "…领取了你的". userInfo must be present
                    // in DataBus for this branch.
                    show = body.receiverName + "领取了" + ((body.senderID.equals(userInfo.account)) ? "你的" : body.senderName + "的");
                }
                break;
            case 43://荷包领取完毕通知
                // Same as the defaults set before the switch, restated for this type.
                tvSystemMsg.setVisibility(View.VISIBLE);
                tvSystemPouch.setVisibility(View.GONE);
                show = body.senderName + "的荷包领取完毕";
                break;
            case 51://语音通话
                show = body.senderName + "发起了语音通话";
                break;
            case 52://语音通话结束
                show = "语音通话已结束";
                break;
            case 53://视频通话
                show = body.senderName + "发起了视频通话";
                break;
            case 54://视频通话结束
                show = "视频通话已结束";
                break;

            case 82://“对方账号已注销”
                show = "对方账号已注销";
                break;
            case 83:
                show = "对方账号已被冻结";
                break;
            case 102:
                show = "对方不接受陌生人消息";
                break;
            default:
                // Unlisted types are logged and shown with a generic placeholder instead of being
                // hidden.
                LogUtil.d("未知系统消息：" + body.toString());
                show = "未知系统消息";
                break;
        }
        // Checked after the switch. The receiver id is captured so the link opens the add-friend
        // screen for the other party.
        if (body.type == 102) {
            SpannableStringBuilder ss = SpannableStringHelper.getInstance().buildColorTextAndSettingClick(show,
                    " 添加好友", context.getResources().getColor(
                            R.color.text_orange_FF9113),
                    () -> AddFriendActivity.start(context, bean.receiverID));
            tvSystemMsg.setMovementMethod(LinkMovementMethod.getInstance());
            tvSystemMsg.setText(ss);
        } else {
            tvSystemMsg.setText(StringUtils.judgeNullStr(show));
        }


        // Runs for every type that reaches this point, so the pouch view gets text even when it
        // stays hidden.
        if (!TextUtils.isEmpty(show)) {
            SpannableStringBuilder ss = SpannableStringHelper.getInstance().
                    buildColorText(context, show, "荷包", context.getResources().getColor(
                            R.color.text_orange_FF9113));
            tvSystemPouch.setText(ss);
        }
    }

    /**
     * 公告消息，且未读，展示群公告栏
     */
    private void judgeShowNoticeLayout(MessageInfo bean) {
        // Resolves the payload the same way bindData does. A null bean or missing payload posts
        // nothing; otherwise the whole bean, not just the payload, goes out on the event bus.
        CustomSysMsg msg = bean == null ? null : (bean.sysMsg != null ? bean.sysMsg : bean.getTargetCustomMsg(CustomSysMsg.class));
        if (msg != null && !msg.isRead) {
            LogUtil.i("公告消息，且未读，展示群公告栏");
            EventBus.postEvent("S.IM.IM_Re_Publish_Notice", bean);
        }
    }


    /**
     * Builds the self-sent friend notice from DbHelper's friend lookup, returning "未知好友" when the
     * id has no stored friend.
     */
    public static String getSystemMsgShow(String id) {
        ImUserInfoBean friendInfo = DbHelper.getInstance().findFriendByID(id);
        if (friendInfo != null) {
            return "你已添加" + friendInfo.showName() + "为好友";
        } else {
            return "未知好友";
        }
    }


}
