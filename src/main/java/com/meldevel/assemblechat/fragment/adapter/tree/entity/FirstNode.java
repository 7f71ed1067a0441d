/*
 * Pairs a title with a fixed child list; expand and collapse state comes from BaseExpandNode.
 */
package com.meldevel.assemblechat.fragment.adapter.tree.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 描述：群聊会话树的第一级（群类型），子节点为该类型的会话
 */
public class FirstNode extends BaseExpandNode {
    private final List<BaseNode> childNode;
    private final String title;

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list passed in, not a copy, so edits to it change this node's children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
