/*
 * Lists groups under letter headers with a checkbox each, for choosing which groups receive a
 * message. Selection lives in each ImGroupInfo's isSelected flag. A row tap reports the group and
 * position to the listener; setSelectedData flips the flag and redraws only that checkbox through
 * a payload bind. setSelectAll sets every flag, getSelectedData collects the checked groups, and
 * after each change onItemSelectNum lets the listener recount.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊发送信息适配器
 */
public class GroupSendMessageAdapter extends BaseAdapter {
    Context context;
    List<ImGroupInfo> mList;
    ItemClickSelect itemClick;

    public GroupSendMessageAdapter(Context context) {
        this.context = context;
    }
    /**
     * An empty payload list means a full bind. Payload 1, sent by setSelectedData, only resets the
     * checkbox so the avatar is not reloaded. Only the first payload is read, and it must be an
     * Integer.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // 如果没有局部更新就调用全量更新
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            int type = (int) payloads.get(0);
            if (type == 1) {//表示刷新被点击的child选中状态
                if (holder instanceof GroupSendMessageHolder) {
                    refreshUI((GroupSendMessageHolder) holder, position);
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if (baseHolder instanceof GroupSendMessageHolder) {
            ImGroupInfo recently = mList.get(i);
            GroupSendMessageHolder messageHolder = (GroupSendMessageHolder) baseHolder;
            if (recently != null) {
                //相同的第一个字母，
                if (i == 0) {
                    messageHolder.tvLetter.setVisibility(View.VISIBLE);
                } else {
                    if (recently.sortLetters.equals(mList.get(i - 1).sortLetters)) {
                        messageHolder.tvLetter.setVisibility(View.GONE);
                    } else {
                        messageHolder.tvLetter.setVisibility(View.VISIBLE);
                    }
                }
                messageHolder.tvLetter.setText(recently.sortLetters);
                messageHolder.tvUserName.setText(recently.groupName);
                GlideUtils.loadRoundCircleImage(
                        context,
                        R.mipmap.img_src_default_avatar,
                        recently.faceUrl,
                        messageHolder.ivHead,
                        4);
                // Reports the group and the position it was bound at; the adapter changes no state
                // here itself.
                messageHolder.clSelect.setOnClickListener((View) -> {

                    itemClick.onItemSelect(recently, i);

                });
                // The checkbox is set from the flag on each full bind, so a recycled row never
                // keeps another group's check state.
                refreshUI(messageHolder, i);
            }


        }
    }

    private void refreshUI(GroupSendMessageHolder holder, int position) {
        ImGroupInfo bean = mList.get(position);
        //更新选中状态
        holder.cbSelect.setChecked(bean.isSelected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupSendMessageHolder(viewGroup);
    }

    public void setData(List<ImGroupInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * 单点选中
     */
    public void setSelectedData(ImGroupInfo messageBean, int position) {
        // Toggles, so tapping twice restores the previous state; payload 1 sends the redraw to
        // refreshUI only.
        messageBean.isSelected = !messageBean.isSelected;
        //刷新此View
        notifyItemChanged(position, 1);
        //选取消息
        itemClick.onItemSelectNum();
    }

    /**
     * 全选
     *
     * @param isSelected 是否全选
     */
    public void setSelectAll(boolean isSelected) {
        // Every flag is set, then all rows are redrawn because any checkbox may change.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).isSelected = isSelected;
        }
        notifyDataSetChanged();
        //选取消息
        itemClick.onItemSelectNum();
    }

    /**
     * 获取选中的数据源
     */
    public List<ImGroupInfo> getSelectedData() {
        // Builds a new list in display order, so adding to or removing from it leaves the
        // adapter's list as it is.
        List<ImGroupInfo> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                selectList.add(mList.get(i));
            }
        }
        return selectList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    public static class GroupSendMessageHolder extends BaseHolder {
        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.checkbox_select)
        private CheckBox cbSelect;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        @BindView(R.id.cl_btn_item_select)
        private ConstraintLayout clSelect;

        public GroupSendMessageHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemClick(ItemClickSelect itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickSelect {
        void onItemSelect(ImGroupInfo recently, int position);

        void onItemSelectNum();

    }
}
