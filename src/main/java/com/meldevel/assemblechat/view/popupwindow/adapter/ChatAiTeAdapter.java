/*
 * Binds ImGroupMemberInfo entries into rows that show each member's avatar and display name. The
 * list arrives through setData, which replaces the reference and redraws every row. Tapping a row
 * passes the member bean itself to the ItemClickPeople callback.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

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
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * 聊天页面 弹出@群成员 的适配器
 */
public class ChatAiTeAdapter extends BaseAdapter {

    /**
     * Used only to load avatars through GlideUtils.
     */
    Context context;
    List<ImGroupMemberInfo> mList;
    ItemClickPeople itemClick;

    public ChatAiTeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatAiTeHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChatAiTeHolder.
        ChatAiTeHolder holder = (ChatAiTeHolder) baseHolder;
        ImGroupMemberInfo bean = mList.get(position);

        // Loads the face URL into the head image with a corner value of 4.0F.
        GlideUtils.loadRoundCircleImage(context,
                bean.getFaceUrl(),
                holder.ivHead,
                4.0F);
        holder.tvUsername.setText(bean.showName());

        // The click is forwarded without a null check, so setItemClick has to be called before
        // rows can be tapped.
        holder.clUser.setOnClickListener((v)->{
            itemClick.ItemPeople(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the given list as-is, not a copy, and redraws every row; passing null empties the
     * list.
     */
    public void setData(List<ImGroupMemberInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance that setData received.
     */
    public List<ImGroupMemberInfo> getList() {
        return mList;
    }

    public void setItemClick(ItemClickPeople itemClick) {
        this.itemClick = itemClick;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_user)
    public static class ChatAiTeHolder extends BaseHolder {
        /**
         * Private fields can still be read by the enclosing adapter, because Java allows access to
         * members of a nested class.
         */
        @BindView(R.id.cl_btn_item_user)
        private ConstraintLayout clUser;

        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;

        @BindView(R.id.tv_item_user_username)
        private TextView tvUsername;

        public ChatAiTeHolder(View view) {
            super(view);
        }
    }

    public interface ItemClickPeople {
        void ItemPeople(ImGroupMemberInfo bean);
    }
}
