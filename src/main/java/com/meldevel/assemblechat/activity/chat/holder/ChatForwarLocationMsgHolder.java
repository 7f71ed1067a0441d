/*
 * Binds one location entry of a forwarded chat-record list: avatar, nickname and formatted time,
 * then two text lines cut from the desc string. Unlike the image and video holders, it takes no
 * callback and sets no click listener.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.Arrays;
import java.util.List;

@BindLayout(R.layout.item_chat_chattingrecords_location)
public class ChatForwarLocationMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_chattingrecord_location_userhead)
    private ImageView ivUserhead;

    @BindView(R.id.tv_chattingrecord_location_username)
    private TextView tvUsername;

    @BindView(R.id.tv_chattingrecord_location_usertime)
    private TextView tvUsertime;

    @BindView(R.id.tv_chattingrecord_location_top)
    private TextView tvTop;

    @BindView(R.id.tv_chattingrecord_location_bottom)
    private TextView tvBottom;

    @BindView(R.id.view_line)
    private View viewLine;


    public ChatForwarLocationMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MergerMsgReciveBean mergerMsgReciveBean, int position) {
        GlideUtils.loadRoundCircleImage(context,
                R.mipmap.img_src_default_avatar,
                mergerMsgReciveBean.faceUrl,
                ivUserhead,
                4.0F);
        tvUsername.setText(mergerMsgReciveBean.nickName);
        // stampToDate2 formats the raw timestamp the same way in every forwarded-record holder.
        String timeStr = DateUtil.stampToDate2(mergerMsgReciveBean.timestamp);
        tvUsertime.setText(timeStr);
        // desc holds parts separated by ';'. For "A;B" the top shows "A" and the
        // bottom shows "B". "A;" splits to a single element, because split drops trailing empty
        // strings, so the bottom is left empty.
        String descs = mergerMsgReciveBean.desc;
        // desc must be non-null. An empty desc splits to a single empty string, so both lines show
        // nothing. With ";B" the top is empty and the bottom shows "B". With "A;B;C" the third
        // part is ignored.
        List<String> strings = Arrays.asList(descs.split(";"));
        tvTop.setText(strings.get(0));
        tvBottom.setText(strings.size() > 1 ? strings.get(1) : "");
    }
}
