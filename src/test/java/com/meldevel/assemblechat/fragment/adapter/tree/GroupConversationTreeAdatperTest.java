/*
 * Builds a one-header conversation tree with two child rows and loads it with initDatas. It then
 * compares the adapter's flattened row list with getTotalConCount, both expanded and after
 * collapsing the header.
 */
package com.meldevel.assemblechat.fragment.adapter.tree;

import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.FirstNode;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.SecondNode;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupConversationTreeAdatperTest {

    /** A group-type header with two conversations under it: the title count is the conversations only. */
    @Test
    public void totalCountsConversationRowsNotTypeHeaders() {
        // Built with null data; rows come only from initDatas.
        GroupConversationTreeAdatper adapter = new GroupConversationTreeAdatper(null);
        List<BaseNode> conversations = new ArrayList<>();
        conversations.add(new SecondNode(new ImConversationInfo()));
        conversations.add(new SecondNode(new ImConversationInfo()));
        List<BaseNode> types = new ArrayList<>();
        types.add(new FirstNode(conversations, "普通群"));

        adapter.initDatas(types);

        // Expanded, the flat list holds the header plus its two children, 1 + 2 = 3 rows.
        assertEquals(3, adapter.getData().size());
        assertEquals(2, adapter.getTotalConCount());
        // a collapsed type still counts its conversations
        adapter.collapse(0);
        assertEquals(1, adapter.getData().size());
        // The count does not depend on visible rows, so it stays 2.
        assertEquals(2, adapter.getTotalConCount());
    }
}
