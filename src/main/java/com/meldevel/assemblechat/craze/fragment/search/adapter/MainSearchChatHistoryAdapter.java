/*
 * Shows chat history search hits, one row per chat, with avatar, chat name and either the matched
 * text or a record count. getItemCount caps the list at three rows unless mIsLoadAll is set, and
 * stores the result in Count, which convert reads to place the dividers. A tap on a row with
 * several matches opens the per-chat record list. A tap on a single match opens the chat at that
 * message and posts the close-search event.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.event.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class MainSearchChatHistoryAdapter extends BaseQuickAdapter<MsgRecordBean, BaseViewHolder> {
    /**
     * When false, only the first three records are shown, as in the preview section of the
     * combined search page.
     */
    private boolean mIsLoadAll;
    /**
     * This is the row count last returned by getItemCount. convert uses it to hide the divider
     * under the last visible row.
     */
    private int Count;

    public MainSearchChatHistoryAdapter(boolean mIsLoadAll) {
        super(R.layout.item_search_contact_item);
        this.mIsLoadAll = mIsLoadAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgRecordBean item) {
        GlideUtils.loadRoundCircleImage(getContext(), item.headUrl, (ImageView) helper.getView(R.id.img_avatar), 4);
        helper.setText(R.id.tv_title, item.showName);
        // A row that groups several matching messages shows a formatted record count. A single
        // match shows its content with the keyword highlighted.
        if (item.count > 1) {
            helper.setText(R.id.tv_content,String.format(getContext().getResources().getString(R.string.str_number_records),item.count));
        } else {
            SearchTextUtils.matcherSearchTitle(getContext(), (TextView) helper.getView(R.id.tv_content), item.content, MainCrazeActivity.keyWord);
        }
        // Example: with five records and mIsLoadAll false, Count is 3, so the divider is hidden
        // only at position 2.
        helper.setVisible(R.id.v_line, helper.getPosition() != Count - 1);
        helper.itemView.setOnClickListener(v -> {
            // A row with several matches opens SearchTargetChatMsgRecordActivity with 1 for a
            // group and 0 for a single chat, together with the current keyword.
            if (item.isGroup) {
                if (item.count > 1) {
                    SearchTargetChatMsgRecordActivity.start((Activity) getContext(), 1, MainCrazeActivity.keyWord, item);
                } else {
                    MainCrazeActivity.start(getContext(), item.isGroup, item.chatID, item.msgID);
                    // This posts the S.UI.closeMainSearchView event with CheckBean(true, 0, "")
                    // right after the chat is started.
                    EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true,0,""));
                }
            } else {
                if (item.count > 1) {
                    SearchTargetChatMsgRecordActivity.start((Activity) getContext(), 0, MainCrazeActivity.keyWord, item);
                } else {
                    MainCrazeActivity.start(getContext(), item.isGroup, item.chatID, item.msgID);
                    EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true,0,""));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (mIsLoadAll) {
            Count = super.getItemCount();
        } else {
            if (getData().size() > 3) {
                Count = 3;
            } else {
                Count = super.getItemCount();
            }
        }
        return Count;

    }
}
