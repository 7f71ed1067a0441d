/*
 * Renders one cooperation-notice chat row. bindData first decides whether the time header shows,
 * then takes the CustomCorprateMsg from the message field or, failing that, from the custom
 * payload. It writes the payload's type tip plus a formatted send time into one line and the
 * content into another. For type 0 the content gets an orange clickable "查看详情" suffix that opens
 * the review detail screen for the payload id.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.company.CooperateToReviewedDetailActivity;
import com.meldevel.assemblechat.helper.SpannableStringHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCorprateMsg;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.Date;

/**
 * @Desc 机器人通知中心
 */
@BindLayout(R.layout.item_chat_robot_corprate_account_message)
public class RobotCooperateMsgHolder extends BaseAdapter.BaseHolder {


    /**
     * Set on every bind, so the click callback opens the screen with the context of the latest
     * binding.
     */
    private Context mContext;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(value = R.id.tv_messageTime)
    private TextView tv_messageTime;


    @BindView(value = R.id.tv_messageContent)
    private TextView tv_messageContent;


    public RobotCooperateMsgHolder(View itemView) {
        super(itemView);
    }


    public void bindData(Context context, MessageInfo bean, MessageInfo prevBean, int position) {
        mContext=context;
        tvTime.setText(TimeUtil.getTimeString1000(bean.timestamp));
        tvTime.setVisibility(View.GONE);
        // timestamp is in seconds, so 2 * 60 is two minutes. With the previous message at 1000 and
        // this one at 1121 the header shows; at 1120 it stays hidden.
        if (prevBean != null && bean.timestamp - prevBean.timestamp > 2 * 60) {
            tvTime.setVisibility(View.VISIBLE);
        }
        if (prevBean == null) {
            tvTime.setVisibility(View.VISIBLE);
        }

        CustomCorprateMsg body = bean.corparateMsg;
        if (body == null) {
            body = bean.getTargetCustomMsg(CustomCorprateMsg.class);
        }
        // With no payload from either source, the content views keep whatever they showed before.
        if (body == null) {
            return;
        }
         String    title = body.getTypeTip();
        String
                messageTimeStr=  DateUtil. getStringFromDate(new Date(bean.timestamp * 1000L), "yyyy-MM-dd HH:mm:ss");

        String messageTime= title + "时间 " +messageTimeStr;
        tv_messageTime.setText(messageTime);
        String  content = body.content;
        // body is reassigned above, so the lambda cannot capture it; the id is copied to an
        // effectively final local instead.
        int corparateID = body.id;
        if(body.type == 0){
            SpannableStringBuilder ss = SpannableStringHelper.getInstance().buildColorTextAndSettingClick(content +"，"+"点击",
                    "查看详情", context.getResources().getColor(
                            R.color.text_orange_FF9113),
                    () ->{
                        CooperateToReviewedDetailActivity.start(mContext,corparateID);
                    });
            // Without LinkMovementMethod the clickable span would not receive taps.
            tv_messageContent.setMovementMethod(LinkMovementMethod.getInstance());
            tv_messageContent.setText(ss);
        }else {
            tv_messageContent.setText(StringUtils.judgeNullStr(content));
        }

    }


}
