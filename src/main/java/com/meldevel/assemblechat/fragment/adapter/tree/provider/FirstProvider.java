/*
 * Draws the FirstNode group headers of the conversation tree: the title, an arrow icon, and a
 * rotation of that arrow that follows whether the group is expanded. A header click asks the
 * adapter to expand or collapse with EXPAND_COLLAPSE_PAYLOAD. The payload overload of convert
 * reacts to that value by rerunning only the arrow rotation. The view type 1 returned here is the
 * one GroupConversationTreeAdatper.getItemType gives FirstNode.
 */
package com.meldevel.assemblechat.fragment.adapter.tree.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.fragment.adapter.tree.GroupConversationTreeAdatper;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.FirstNode;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        baseViewHolder.setText(R.id.tv_type, entity.getTitle());
        baseViewHolder.setImageResource(R.id.image_arrow, R.mipmap.img_arrow_right_black);
        // A full bind animates too, so a recycled arrow turns from its current angle toward the
        // angle that matches this node's state.
        setArrowSpin(baseViewHolder, entity, true);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List payloads) {
        // Partial refresh: only rotate the arrow for the expand/collapse payload
        for (Object payload : payloads) {
            // Other payloads are ignored, so a refresh that carries only unknown payloads leaves
            // the row's views as they were.
            if (payload instanceof Integer) {
                if ((int) payload == GroupConversationTreeAdatper.EXPAND_COLLAPSE_PAYLOAD) {
                    setArrowSpin(helper, data, true);
                }
            }
        }
    }

    /**
     * An expanded header rotates the arrow to 90 degrees and a collapsed one returns it to 0. With
     * isAnimate the turn takes 200 ms and slows toward its end; otherwise the rotation is set at
     * once.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.image_arrow);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f).start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    /**
     * The arguments ask for an animated change with notification. The payload makes the base
     * adapter rebind this header through the payload convert, so the arrow turns along with the
     * expand or collapse.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Try to refresh the ImageView at the same time
        getAdapter().expandOrCollapse(position, true, true, GroupConversationTreeAdatper.EXPAND_COLLAPSE_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_group_head;
    }
}
