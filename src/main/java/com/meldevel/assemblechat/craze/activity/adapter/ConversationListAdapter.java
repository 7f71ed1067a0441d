package com.meldevel.assemblechat.craze.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * Conversation rows. A full bind goes through convert(holder, info); payload 0 only redraws the
 * avatar selection background.
 */
public class ConversationListAdapter extends BaseQuickAdapter<ImConversationInfo, BaseViewHolder> {

    public ConversationListAdapter() {
        super(R.layout.item_test_conversation);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImConversationInfo conversationInfo, List<?> payloads) {
        super.convert(baseViewHolder, conversationInfo, payloads);
        // An empty payload list means no partial update was asked for, so nothing more is done
        // here.
        if (payloads.isEmpty()) {
            return;
        }
        // Only the first payload is read, and it must be an Integer or the cast throws
        // ClassCastException. Any value other than 0 is ignored.
        int payload = (int) payloads.get(0);
        switch (payload) {
            case 0:
                refreshUI(baseViewHolder, conversationInfo);
                break;
        }


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImConversationInfo info) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_conversation_head);
        // The unread badge shows only when there are unread messages and do-not-disturb is off.
        // Counts of 99 or more show as "99": 150 gives "99", 42 gives "42".
        baseViewHolder
                .setVisible(R.id.tv_item_chat_messagenum, info.unReadCount != 0 && !info.isDonotDisturb)
                .setVisible(R.id.iv_conversation_remind_label, info.isDonotDisturb)
                .setText(R.id.tv_item_chat_messagenum, info.unReadCount < 99 ? String.valueOf(info.unReadCount) : "99");
        baseViewHolder
                //标为未读，红色的圆点
                .setVisible(R.id.view_item_chat_new_unread_red_position, info.isDonotDisturb && info.unReadCount > 0);
        // Selection colour wins over pinned colour, and white is the fallback. Every branch sets a
        // colour, so a recycled row never keeps its old background.
        if (info.isSelect()) {
            baseViewHolder.itemView.setBackgroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_ffe7cc));
        } else {
            if (info.isPinned) {
                baseViewHolder.itemView.setBackgroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_fff6e9));
            } else {
                baseViewHolder.itemView.setBackgroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.white));
            }
        }
        GlideUtils.loadRoundCircleImage(baseViewHolder.itemView.getContext(), R.mipmap.img_src_default_avatar, info.faceUrl, imageView, 2);

    }

    private void refreshUI(BaseViewHolder baseViewHolder, ImConversationInfo info) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_conversation_head);
        if (info.isSelect()) {
            imageView.setBackground(baseViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.bg_chat_conversation_selector));
        } else {
            imageView.setBackground(null);
        }
    }

    public void topItem(ImConversationInfo info) {
        // Moves the conversation with the same uuid to index 0 and does nothing when no uuid
        // matches. The break must stay: the list is changed inside the for-each, and iterating on
        // would throw ConcurrentModificationException on standard lists.
        int position = -1;
        for (ImConversationInfo messagesInfo : getData()) {
            if (info.uuid.equals(messagesInfo.uuid)) {
                position = getData().indexOf(messagesInfo);
                ImConversationInfo impl = getData().remove(position);
                getData().add(0, impl);
                break;
            }
        }
        if (position == -1) return;
        // Every row from 0 to the old position shifts, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
