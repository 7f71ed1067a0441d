/*
 * Binds IM conversations into rows showing avatar, display name and unread count, with a
 * background that marks the selected conversation first and pinned ones second. topItem moves a
 * conversation, matched by uuid, to the head of the list and redraws it.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class ConversationOutAdapter extends BaseQuickAdapter<ImConversationInfo, BaseViewHolder> {

    public ConversationOutAdapter() {
        super(R.layout.item_craze_chat_out_drawer_left_conversation);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImConversationInfo info) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_conversation_head);
        // Counts below 99 are shown as they are; 99 and above all show "99", so 150 shows 99.
        baseViewHolder.setText(R.id.tv_item_chat_messagenum, info.unReadCount < 99 ? String.valueOf(info.unReadCount) : "99");

        // Selection wins over pinning: a selected pinned row gets the selected color, and only an
        // unselected pinned row gets the pinned color.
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
        baseViewHolder.<TextView>getView(R.id.tv_user_name).setText(info.getShowName());
    }

    public void topItem(ImConversationInfo info) {
        int position = -1;
        for (ImConversationInfo conversationInfo : getData()) {
            // info.uuid must be non-null, since equals is called on it for every entry.
            if (info.uuid.equals(conversationInfo.uuid)) {
                position = getData().indexOf(conversationInfo);
                // The loop breaks right after this move because the list has just been changed
                // under the iterator.
                ImConversationInfo impl = getData().remove(position);
                getData().add(0, impl);
                break;
            }
        }
        // With no uuid match, position stays -1, the list is untouched and no redraw is sent.
        if (position == -1) return;
        notifyDataSetChanged();
    }
}
