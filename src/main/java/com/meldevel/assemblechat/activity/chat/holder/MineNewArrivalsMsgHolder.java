/*
 * Binds a new-arrivals product card sent by the current user. The shared header comes from
 * MsgHolderUtil. The shop image, product name and amount come from the custom payload that is
 * looked up on the message by its class. The row has no loading, failure or edit-mode views, and
 * its long press offers only DELETE.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomNewArrivalsMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(value = R.layout.item_chat_mine_newarrivals)
public class MineNewArrivalsMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(value = R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;

    @BindView(value = R.id.cl_mine_newarrivals)
    private ConstraintLayout clMineNewarrivals;
    @BindView(value = R.id.iv_mine_newarrivals_shopImg)
    private ImageView ivMineNewarrivalsShopImg;
    @BindView(value = R.id.tv_mine_newarrivals_productName)
    private TextView tvMineNewarrivalsProductName;
    @BindView(value = R.id.tv_mine_newarrivals_productNum)
    private TextView tvMineNewarrivalsProductNum;

    public MineNewArrivalsMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * The info, position and callBack are captured by the listeners, so a tap reports this row's
     * message and its adapter position.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivIncludeChatUserhead, clIncludeChatTime, callBack);

        // Without a payload the image and texts are cleared and the card's click listener is
        // removed.
        CustomNewArrivalsMsg msg = info.getTargetCustomMsg(CustomNewArrivalsMsg.class);
        if (msg != null) {
            // 图片加载
            GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar, msg.shopImg,
                    ivMineNewarrivalsShopImg, 4.0F);
            tvMineNewarrivalsProductName.setText(msg.shopName);
            // The payload's shopOrderMoney is shown as-is in the productNum view, with no null
            // substitution.
            tvMineNewarrivalsProductNum.setText(msg.shopOrderMoney);

            clMineNewarrivals.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onMsgClick(info, position, clMineNewarrivals);
                }
            });
        } else {
            // The default avatar replaces the old bitmap, so a recycled row does not show another
            // message's shop image.
            ivMineNewarrivalsShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvMineNewarrivalsProductName.setText(null);
            tvMineNewarrivalsProductNum.setText(null);
            // Dropping the click listener means a card without a payload cannot report a tap
            // carrying a previous message.
            clMineNewarrivals.setOnClickListener(null);
        }

        // This listener is set in both branches, so DELETE stays reachable even without a payload;
        // returning true consumes the gesture so no click follows it.
        clMineNewarrivals.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clMineNewarrivals, info, operations, callBack);
            return true;
        });
    }
}
