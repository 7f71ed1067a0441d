/*
 * Binds a sent image message into a reused chat row. MsgHolderUtil draws the header, delivery
 * state and edit mode, and then refreshHolder loads the picture. If the message has no imageMsg,
 * refreshHolder looks one up in DbHelper by msgID, and it prefers originUrl over url. Taps and
 * long-presses on the image reach the callback, and a long-press offers forward, withdraw,
 * multiple and delete.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_img)
public class MineImageMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_include_chat_userhead) private ImageView ivHead;
    @BindView(R.id.tv_chat_mine_revoke) private TextView tvRevoke;
    @BindView(R.id.cl_include_chat_time) private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading) private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail) private ImageView ivFail;
    @BindView(R.id.checkbox_include_chat) private CheckBox cbChat;
    @BindView(R.id.cl_btn_item_chat_mine_img) private InterceptConstraintLayout layoutIntercept;

    @BindView(R.id.iv_item_common_img) private ImageView ivContent;

    public MineImageMsgHolder(View rootView) {
        super(rootView);
    }

    public void bindData(Context context, final MessageInfo msg, MessageInfo prevMsg, final int position, boolean isEditState, final ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivHead,tvTime,back);
        //单体消息：状态 编辑状态
        MsgHolderUtil.getInstance().changeMineUIByState(msg,pbLoading,ivFail,tvRevoke, layoutIntercept, back);
        //编辑状态
        MsgHolderUtil.getInstance().setEditState(msg,isEditState,cbChat,layoutIntercept);
        // Set after setEditState, so this decides the checkbox's final visibility.
        cbChat.setVisibility(isEditState?View.VISIBLE:View.GONE);
        layoutIntercept.setmIntercept(isEditState);

        // The 1 passed here is the only type value refreshHolder acts on.
        refreshHolder(context, msg, 1);

        ivContent.setOnClickListener(view -> {
            if (back != null) {
                back.onMsgClick(msg, position, ivContent);
            }
        });

        // 消息操作框
        ivContent.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.FORWARD);
            operations.add(Operation.WITHDRAW);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, ivContent, msg,operations,back);
            return true;
        });
    }


    /**
     * Any type other than 1 makes this a no-op. The method writes the database result back into
     * msg.imageMsg, so later binds of the same MessageInfo skip the lookup. It is public, so code
     * outside bindData can reload the image with the same rules.
     */
    public void refreshHolder(Context context, MessageInfo msg, int type){
        if(type == 1){
            // 图片消息为空时从数据库读取
            if(msg.imageMsg == null){
                // The lookup may still return null, and the path expression below handles that
                // case.
                msg.imageMsg = DbHelper.getInstance().findImageMessageByMsgID(msg.msgID);
            }

            // 优先使用原图地址
            String path = msg.imageMsg!=null? TextUtils.isEmpty(msg.imageMsg.originUrl)?msg.imageMsg.url:msg.imageMsg.originUrl:"";
            // The 120, 120 and 4.0F arguments go to GlideUtils unchanged, along with the chosen
            // path.
            GlideUtils.loadRoundCircleImage(context, path, ivContent,120,120,4.0F);
            // Runs on every type-1 refresh, even when imageMsg is still null; DbHelper decides
            // what is stored.
            DbHelper.getInstance().saveImageMessageFileUrl(msg);
        }
    }

}
