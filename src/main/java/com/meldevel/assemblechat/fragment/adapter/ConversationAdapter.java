package com.meldevel.assemblechat.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.ImConversationManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * Conversation list of the chat tab: avatar, unread badge (capped at "99", hidden under
 * do-not-disturb) and the pinned background. A tap opens the chat through the listener; a long
 * press hands over a popup builder that opens where the row was touched.
 */
public class ConversationAdapter extends BaseQuickAdapter<ImConversationInfo, BaseViewHolder> {
    /**
     * setDatas refresh type that appends a page; any other type replaces the rows.
     */
    private static final int REFRESH_TYPE_LOAD_MORE = 2;

    private final Context mContext;
    private final ConversationItemListener mListener;

    public ConversationAdapter(Context context, ConversationItemListener listener) {
        super(R.layout.item_test_conversation);
        mContext = context;
        mListener = listener;
    }

    public void setDatas(List<ImConversationInfo> list, int refreshType) {
        if (refreshType == REFRESH_TYPE_LOAD_MORE) {
            if (list != null) {
                addData(list);
            }
        } else {
            setList(list);
        }
    }

    public List<ImConversationInfo> getDatas() {
        return getData();
    }

    public ImConversationInfo getItemBeanByPosition(int position) {
        return getData().get(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImConversationInfo info) {
        ImageView head = holder.getView(R.id.iv_conversation_head);
        holder.setVisible(R.id.tv_item_chat_messagenum, info.unReadCount != 0 && !info.isDonotDisturb)
                .setVisible(R.id.iv_conversation_remind_label, info.isDonotDisturb)
                .setVisible(R.id.view_item_chat_new_unread_red_position, info.isDonotDisturb && info.unReadCount > 0)
                .setText(R.id.tv_item_chat_messagenum, info.unReadCount < 99 ? String.valueOf(info.unReadCount) : "99");
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(info.isPinned ? R.color.color_fff6e9 : R.color.white));
        GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, info.faceUrl, head, 2);

        XPopup.Builder builder = new XPopup.Builder(mContext).watchView(holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != -1) {
                mListener.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != -1) {
                mListener.onItemLongClick(position, v, builder);
            }
            return true;
        });
    }

    /**
     * Moves the conversation with the same uuid to the top.
     */
    public void topItem(ImConversationInfo info) {
        for (int i = 0; i < getData().size(); i++) {
            if (info.uuid.equals(getData().get(i).uuid)) {
                getData().add(0, getData().remove(i));
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Clears the unread count, stores it and redraws the row.
     */
    public void readItem(ImConversationInfo info) {
        info.unReadCount = 0;
        DbHelper.getInstance().saveConversation(info);
        int position = getData().indexOf(info);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Takes the conversation off the list, deleting it from the local store or marking it hidden.
     */
    public void deleteOrHideItem(ImConversationInfo info, boolean delete) {
        if (delete) {
            ImConversationManager.getInstance().deleteLocalConversation(info.appUuid);
        } else {
            ImConversationManager.getInstance().setHideConversation(info.appUuid, true);
        }
        int position = getData().indexOf(info);
        if (position != -1) {
            removeAt(position);
        }
    }

    public interface ConversationItemListener {
        void onItemClick(int position);

        void onItemLongClick(int position, View view, XPopup.Builder builder);
    }
}
