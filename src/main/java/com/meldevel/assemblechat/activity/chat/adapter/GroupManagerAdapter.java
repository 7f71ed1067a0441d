/*
 * Shows the chosen group managers as rows with an avatar and a name, and keeps a listener informed
 * of the row count. setDatas replaces the whole list, while updateItem adds or removes a single
 * member depending on its isSelected flag. Every path that changes the list ends in
 * itemCountChange, so the listener receives the new count right after each change.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class GroupManagerAdapter extends BaseAdapter {

    private Context mContext;
    private ItemCountChangeListener changeCountListener;
    private List<ImGroupMemberInfo> mList;

    public GroupManagerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ManagerHolder) {
            ImGroupMemberInfo memberInfo = mList.get(position);
            // A null entry returns early, so the holder's views keep whatever they showed before.
            if (memberInfo == null) {
                return;
            }

            // Passes the default avatar resource along with the member's face URL.
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, memberInfo.getFaceUrl(), ((ManagerHolder)holder).ivUserHead, 4f);
            ((ManagerHolder)holder).tvName.setText(memberInfo.showName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagerHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<ImGroupMemberInfo> getDatas() {
        return mList;
    }

    public void setDatas(List<ImGroupMemberInfo> list) {
        // Keeps the caller's list by reference; addItem and deleteItem later change that same
        // list.
        mList = list;
        notifyDataSetChanged();
        itemCountChange();
    }

    public void updateItem(ImGroupMemberInfo memberInfo) {
        if (memberInfo == null){
            return;
        }

        // A selected member is appended. An unselected one is matched by userid rather than by
        // object identity, and the first entry with that userid is the one removed.
        if (memberInfo.isSelected) {
            addItem(memberInfo);

        }else {
            // Stays -1 when no entry has the userid, which makes deleteItem a no-op.
            int position = -1;
            for (ImGroupMemberInfo info : mList) {
                if (memberInfo.userid.equals(info.userid)){
                    position = mList.indexOf(info);
                    break;
                }
            }

            deleteItem(position);
        }
    }

    public void addItem(ImGroupMemberInfo memberInfo) {
        if (memberInfo == null){
            return;
        }

        mList.add(memberInfo);
        // The new entry sits at the end, so its index is size - 1.
        notifyItemInserted(mList.size() - 1);
        itemCountChange();
    }

    public void deleteItem(int position) {
        if (position == -1){
            return;
        }

        // Worked example: the list [a, b, c] with position 1 leaves [a, c]. notifyItemRemoved(1)
        // removes the row, notifyItemRangeChanged(1, 2) rebinds the rows from 1 onward, and the
        // listener receives 2.
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size());
        itemCountChange();
    }

    public ImGroupMemberInfo getItem(int position) {
        return mList.get(position);
    }

    @BindLayout(R.layout.item_chat_group_administratornum)
    public static class ManagerHolder extends BaseHolder {
        @BindView(R.id.iv_item_administratornum_userhead)
        public ImageView ivUserHead;
        @BindView(R.id.iv_item_administratornum_userhead)
        public ImageView ivClose;
        @BindView(R.id.tv_item_administratornum_username)
        public TextView tvName;


        public ManagerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Does nothing until addChangeCountListener has been called; the reported count comes from
     * getItemCount, so it is 0 while the list is null.
     */
    private void itemCountChange() {
        if (changeCountListener == null) {
            return;
        }

        changeCountListener.onChangeCount(getItemCount());
    }

     /**
      * Only one listener is kept; a second call replaces the first.
      */
     public void addChangeCountListener(ItemCountChangeListener listener) {
        changeCountListener = listener;
     }


    public interface ItemCountChangeListener {

        void onChangeCount(int count);
    }

}
