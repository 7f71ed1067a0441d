/*
 * Drives a two-level expandable conversation list. FirstNode headers are drawn by FirstProvider,
 * and SecondNode children by SecondProvider, which receives the listener passed to the
 * constructor. initDatas hands the node tree to the base adapter, and getTotalConCount counts
 * child conversations whether their group is open or closed. The delete, hide and read helpers act
 * on the conversation manager or the database, not on the adapter's list.
 */
package com.meldevel.assemblechat.fragment.adapter.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.FirstNode;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.SecondNode;
import com.meldevel.assemblechat.fragment.adapter.tree.provider.FirstProvider;
import com.meldevel.assemblechat.fragment.adapter.tree.provider.SecondProvider;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.ImConversationManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupConversationTreeAdatper extends BaseNodeAdapter {

    /**
     * This payload goes with expand/collapse refreshes so that FirstProvider can rotate only the
     * header arrow instead of rebinding the whole row.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private List<BaseNode> mDatas = new ArrayList<>();

    public GroupConversationTreeAdatper(SecondProvider.ChildConversationItemListener listener) {
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider(listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // The returned type must match a provider's getItemViewType. FirstProvider uses 1, and any
        // unrecognised node gets -1.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        return -1;
    }

    /**
     * Keeps the passed list in mDatas and gives the same list to setList, which replaces the data
     * the adapter shows.
     */
    public void initDatas(List<BaseNode> mDatas) {
        this.mDatas = mDatas;
        setList(mDatas);
    }

    /**
     * When delete is true the local conversation is removed; when false it is only marked hidden.
     * Both are keyed by appUuid, and neither removes the node from this adapter.
     */
    public void deleteOrHideItem(ImConversationInfo item, boolean delete) {
        if (delete) {
            ImConversationManager.getInstance().deleteLocalConversation(item.appUuid);
        } else {
            ImConversationManager.getInstance().setHideConversation(item.appUuid, true);
        }
    }

    /**
     * Zeroes the unread count on the item and saves the item, so the cleared count is persisted
     * through DbHelper.
     */
    public void readItem(ImConversationInfo item) {
        item.unReadCount = 0;
        DbHelper.getInstance().saveConversation(item);
    }

    public void changeItemState(ImConversationInfo item) {

    }


    public ImConversationInfo hasConversation(String appUuid) {
        return null;

    }

    /**
     * Reset at the start of every getTotalConCount call, so it only holds the most recent total.
     */
    int totalChildCount = 0;

    /**
     * Walks the flat data the adapter is showing. Each visible SecondNode counts once, and each
     * collapsed expandable node adds its hidden SecondNode children.
     */
    public int getTotalConCount() {
        totalChildCount = 0;
        if (getData().size() == 0) {
            return 0;
        } else {
            for (BaseNode node : getData()) {
                if (node instanceof SecondNode) {
                    totalChildCount++;
                } else if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()
                        && node.getChildNode() != null) {
                    // A collapsed group's children are absent from getData(), so they are counted
                    // from its child list. Expanded groups are skipped because their children
                    // already appear in the flat list. For example, a collapsed group with 3
                    // children plus an expanded group showing 2 gives 5.
                    for (BaseNode child : node.getChildNode()) {
                        if (child instanceof SecondNode) {
                            totalChildCount++;
                        }
                    }
                }
            }
        }

        return totalChildCount;
    }
}
