/*
 * Wraps one conversation as a leaf node of the tree adapter.
 */
package com.meldevel.assemblechat.fragment.adapter.tree.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;

import java.util.List;

/**
 * 描述：群聊会话树的第二级，包着一条会话（会话本身是数据库 Model，不能再继承 BaseNode）
 */
public class SecondNode extends BaseNode {
    /**
     * Held by reference, so changes to the conversation show when the row is redrawn.
     */
    private final ImConversationInfo conversation;

    public SecondNode(ImConversationInfo conversation) {
        this.conversation = conversation;
    }

    public ImConversationInfo getConversation() {
        return conversation;
    }

    /**
     * Returning null marks this node as a leaf.
     */
    @Override
    public List<BaseNode> getChildNode() {
        // 会话没有子节点
        return null;
    }
}
