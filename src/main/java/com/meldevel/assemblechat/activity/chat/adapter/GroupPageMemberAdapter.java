/*
 * Shows a group's members in a RecyclerView as avatar-and-name cells, with optional add and delete
 * button cells after them. The UITYPE field on each ImGroupMemberInfo decides its cell: 0 gives a
 * member, 1 gives add and anything else gives delete, both in getItemViewType and in
 * onCreateViewHolder. Clicks are passed to the ItemListener, with a position for members and no
 * argument for buttons. setDatasWithImg saves the caller's members-only list and shows a trimmed
 * copy with button items, based on the showAddBtn and showDeleteBtn flags, which must be set
 * before it is called.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class GroupPageMemberAdapter extends BaseAdapter {
    private Context mContext;
    private ItemListener mListener;
    /**
     * mList holds the shown rows, button items included. mRealList holds the members-only list
     * from setDatasWithImg and is null before that method has been called.
     */
    private List<ImGroupMemberInfo> mList, mRealList;

    /**
     * Each constant is both a RecyclerView view type and the UITYPE value an item carries.
     */
    private final int UI_TYPE_NORMAL = 0, UI_TYPE_ADD = 1, UI_TYPE_DELETE = -1;
    private boolean isShowDeleteBtn, isShowAddBtn;

    public GroupPageMemberAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListener(ItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof GroupMemberHolder) {
            // Member holders are created only for UITYPE 0, so this row is a real member.
            ImGroupMemberInfo info = mList.get(position);
            if (info != null) {
                GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, info.getFaceUrl(), ((GroupMemberHolder) holder).ivHead, 7);
                ((GroupMemberHolder) holder).tvName.setText(info.showName());
                // The position is captured when the row is bound and refers to the current mList,
                // which getData returns. After a search, it points into the filtered rows.
                holder.itemView.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onUserInfo(position);
                    }
                });
            }

        } else if (holder instanceof AddHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddUserInfo();
                }
            });
        } else if (holder instanceof DelelteHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteUserInfo();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 produces a delete cell, in line with getItemViewType
        // returning -1 for every other UITYPE.
        if (viewType == UI_TYPE_NORMAL) {
            return new GroupMemberHolder(parent);
        } else if (viewType == UI_TYPE_ADD) {
            return new AddHolder(parent);
        } else {
            return new DelelteHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // mList stays null until setDatas or setDatasWithImg is called, which gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This reads mList directly, so it relies on RecyclerView asking only for positions below
        // getItemCount.
        if (mList.get(position).UITYPE == UI_TYPE_NORMAL) {
            return UI_TYPE_NORMAL;
        } else if (mList.get(position).UITYPE == UI_TYPE_ADD) {
            return UI_TYPE_ADD;
        }
        return UI_TYPE_DELETE;

    }

    public interface ItemListener {
        void onUserInfo(int position);

        void onAddUserInfo();

        void onDeleteUserInfo();
    }

    public void setDatas(List<ImGroupMemberInfo> datas) {
        // The list is stored without copying, so the caller's later edits appear on the next
        // refresh.
        mList = datas;
        notifyDataSetChanged();
    }

    /**
     * Button items are appended to a copy, so the caller's list keeps only its members. The button
     * flags must be set before this call. With 18 or fewer members, add and delete items follow
     * them. With more, only a subList view is kept: 30 members with add shown give 19 plus add;
     * without add, 20 members and no buttons.
     */
    public void setDatasWithImg(List<ImGroupMemberInfo> datas) {
        // The caller's list, members only; the button items go into the copy shown.
        mRealList = datas;
        datas = new ArrayList<>(datas);
        if (datas.size() <= 18) {
            datas.addAll(createUIList(1));
        } else {
            // createUIList(0) never includes a delete item, so above 18 members the delete button
            // disappears.
            datas = datas.subList(0, isShowAddBtn ? 19 : Math.min(datas.size(), 20));
            // Adding through the subList inserts into the copy right after the kept members.
            datas.addAll(createUIList(0));
        }
        mList = datas;
        notifyDataSetChanged();
    }

    public void showDeleteBtn(boolean isShow) {
        this.isShowDeleteBtn = isShow;
    }

    public void showAddBtn(boolean isShow) {
        this.isShowAddBtn = isShow;
    }

    /**
     * Returns the list saved by setDatasWithImg, without button items, or null if only setDatas
     * has been called.
     */
    public List<ImGroupMemberInfo> getRealData() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).UITYPE == UI_TYPE_NORMAL) {
            }
        }
        return mRealList;
    }

    /**
     * Counts the UITYPE 0 rows currently shown, leaving out button items and any members dropped
     * by the trim. For example, 30 members with add shown give 19.
     */
    public int getRealSize() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).UITYPE == UI_TYPE_NORMAL) {
                count++;
            }
        }
        return count;
    }

    public List<ImGroupMemberInfo> getData() {
        return mList;
    }

    // 生成添加/删除按钮项，删除按钮仅在 type 为 1 时加入
    public List<ImGroupMemberInfo> createUIList(int type) {
        // Each new info object carries only a UITYPE and serves as a placeholder for a button
        // cell.
        List<ImGroupMemberInfo> datas = new ArrayList<>();
        if (isShowAddBtn) {
            ImGroupMemberInfo infoA = new ImGroupMemberInfo();
            infoA.UITYPE = 1;
            datas.add(infoA);
        }
        if (isShowDeleteBtn) {
            ImGroupMemberInfo infoA = new ImGroupMemberInfo();
            infoA.UITYPE = -1;
            if (type == 1) {
                datas.add(infoA);
            }
        }
        return datas;
    }

    /**
     * Keeps the rows whose showName contains the text, using a case-sensitive test, and an empty
     * string keeps them all. mList is replaced, so searches build on each other until a setter
     * restores the full list.
     */
    public void searchData(@NotNull String content) {
        List<ImGroupMemberInfo> datas = new ArrayList<>();
        for (ImGroupMemberInfo info : mList) {
            if (info.showName().contains(content)) {
                datas.add(info);
            }
        }
        this.mList = datas;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_chat_flock2)
    public static class GroupMemberHolder extends BaseHolder {

        /**
         * These private fields are written by the enclosing adapter, which has access to the
         * nested class's private members.
         */
        @BindView(R.id.iv_chat_flock)
        private ImageView ivHead;
        @BindView(R.id.tv_chat_flock)
        private TextView tvName;

        public GroupMemberHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    @BindLayout(R.layout.item_chat_add_img)
    public static class AddHolder extends BaseHolder {

        public AddHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_chat_delete_img)
    public static class DelelteHolder extends BaseHolder {

        public DelelteHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
