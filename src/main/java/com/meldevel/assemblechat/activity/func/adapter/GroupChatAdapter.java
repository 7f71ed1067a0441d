/*
 * Lists group chats with avatar and group name. setData swaps in a new list and redraws all rows,
 * and tapping a row passes that group's info to the listener registered through setItemClick.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * 群聊适配器
 */
public class GroupChatAdapter extends BaseAdapter {
    Context context;
    List<ImGroupInfo> imGroupInfos;
    ItemClickGroup itemClick;

    public GroupChatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        GroupChatHolder groupChatHolder = (GroupChatHolder) baseHolder;
        ImGroupInfo imGroupInfo = imGroupInfos.get(i);

        GlideUtils.loadRoundCircleImage(context, imGroupInfo.faceUrl, groupChatHolder.ivHead, 4);
        groupChatHolder.tvUsername.setText(imGroupInfo.groupName);

        // The listener is attached on each bind, so a recycled row always reports the group it
        // shows now; setItemClick must come before the first tap.
        groupChatHolder.clUser.setOnClickListener((view) -> {
            itemClick.ItemGroup(imGroupInfo);
        });
    }

    /**
     * The list is kept by reference, so later edits to it show only after another notify call.
     */
    public void setData(List<ImGroupInfo> imGroupInfos) {
        this.imGroupInfos = imGroupInfos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupChatHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the adapter can be attached before data arrives.
        return imGroupInfos != null ? imGroupInfos.size() : 0;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_user)
    public static class GroupChatHolder extends BaseHolder {
        /**
         * These fields are private, but the enclosing adapter can still read them because Java
         * nested classes share private access.
         */
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUsername;
        @BindView(R.id.cl_btn_item_user)
        private ConstraintLayout clUser;

        public GroupChatHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemClick(ItemClickGroup itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickGroup {
        void ItemGroup(ImGroupInfo group);
    }
}
