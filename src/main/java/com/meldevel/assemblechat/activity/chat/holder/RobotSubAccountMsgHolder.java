/*
 * Renders one merchant sub-account robot row. After the usual time-header check (first message, or
 * a gap over 120 seconds), it resolves the CustomSubAccountMsg from the message field or the
 * custom payload. It then sets the business-type title and the content, and uses status to pick
 * the time prefix and whether the detail link and divider show. Status 0 means pending, -1
 * rejected, and any other value approved; only a pending item opens the authorization detail
 * screen when the row is tapped.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationDetailActivity;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSubAccountMsg;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.Date;

/**
 * @Desc 商户账号
 */
@BindLayout(R.layout.item_chat_robot_sub_account_message)
public class RobotSubAccountMsgHolder extends BaseAdapter.BaseHolder {

    private Context mContext;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(value = R.id.tv_messageTitle)
    private TextView tv_messageTitle;

    @BindView(value = R.id.tv_account_detail)
    private TextView tv_account_detail;


    @BindView(value = R.id.cl_robot_account_root)
    private ConstraintLayout cl_robot_account_root;

    @BindView(value = R.id.tv_messageTime)
    private TextView tv_messageTime;


    @BindView(value = R.id.tv_messageContent)
    private TextView tv_messageContent;

    @BindView(value = R.id.v_line2)
    private View v_line2;


    public RobotSubAccountMsgHolder(View itemView) {
        super(itemView);
    }


    public void bindData(Context context, MessageInfo bean, MessageInfo prevBean, int position) {
        mContext = context;
        tvTime.setText(TimeUtil.getTimeString1000(bean.timestamp));
        tvTime.setVisibility(View.GONE);
        if (prevBean != null && bean.timestamp - prevBean.timestamp > 2 * 60) {
            tvTime.setVisibility(View.VISIBLE);
        }
        if (prevBean == null) {
            tvTime.setVisibility(View.VISIBLE);
        }

        CustomSubAccountMsg body = bean.subAccountMsg;
        if (body == null) {
            body = bean.getTargetCustomMsg(CustomSubAccountMsg.class);
        }
        if (body == null) {
            return;
        }
        tv_messageTitle.setText(body.getBusinessTypeTip());
        String content = body.content;
        // Unlike the cooperation payload, the id here is a String and is passed as is to the
        // detail screen.
        String corparateID = body.id;
        //0待审核 -1驳回 其他已通过

        String prefix = "";
        // Visibility is set in both branches, so a rebound row does not keep the state of an
        // earlier binding.
        if (body.status == 0) {
            tv_account_detail.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.VISIBLE);
            //申请
            prefix = "申请时间：";
        } else {
            tv_account_detail.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
            if (body.status == -1) {
                //驳回
                prefix = "驳回时间：";
            } else {
                //通过
                prefix = "通过时间：";
            }
        }
        // body is reassigned above, so an effectively final copy is needed for the anonymous
        // listener.
        CustomSubAccountMsg finalSubAccountMsg = body;
        // A new listener replaces the previous one on each bind. Status is checked at tap time, so
        // taps on rejected or approved rows do nothing.
        cl_robot_account_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalSubAccountMsg.status == 0) {
                    SubAccountAuthorizationDetailActivity.start(mContext, corparateID);
                }
            }
        });


        tv_messageContent.setText(StringUtils.judgeNullStr(content));
        // For status -1 this reads "驳回时间：" followed by the send time in yyyy-MM-dd HH:mm:ss, with
        // seconds converted to milliseconds.
        String messageTime = prefix + DateUtil.getStringFromDate(new Date(bean.timestamp * 1000L), "yyyy-MM-dd HH:mm:ss");
        tv_messageTime.setText(messageTime);

    }


}
