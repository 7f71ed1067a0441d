/*
 * Shows group members in a RecyclerView, each row with an alphabetical letter header, avatar,
 * display name and checkbox, and tracks which members are selected. setList supplies the data. A
 * row tap is handed to the callback's onSelected. setSelectData flips a member's isSelected flag,
 * asks for a partial rebind with payload 1, and reports the whole list through onSelectedData. A
 * partial rebind only updates the checkbox, while a full bind redraws every view. getSelectData
 * collects the user ids of the selected members.
 */
package com.meldevel.assemblechat.activity.chat;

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
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BannedManagementAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Shared by binding, counting and selection; it stays null until setList is called, and
     * getItemCount reports 0 while it is null.
     */
    List<ImGroupMemberInfo> list;

    private BannedManagementCallBack callBack;

    public BannedManagementAdapter(Context chatContext, BannedManagementCallBack callBack) {
        mContext = chatContext;
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannedManagementHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // An empty payload list means a full bind. A first payload equal to the Integer 1, as
        // posted by setSelectData, refreshes only the checkbox, so a toggle doesn't reload the
        // avatar. Any other payload value leaves the row as it is.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            int key = (int) payloads.get(0);
            if (key == 1 && holder instanceof BannedManagementHolder) {
                refreshUI(list.get(position), (BannedManagementHolder) holder, position);
            }

        }
    }

    @Override
    public void customBindViewHolder(BaseHolder baseholder, int position) {

        BannedManagementHolder holder = (BannedManagementHolder) baseholder;
        ImGroupMemberInfo data = list.get(position);
        holder.tvLetter.setText(data.sortLetters);
        // Only adjacent rows are compared, so the header appears once per letter only if the list
        // is already ordered by sortLetters. For letters A, A, B the header shows on rows 0 and 2
        // and is hidden on row 1.
        if (position == 0) {
            holder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            if (data.sortLetters.equals(list.get(position - 1).sortLetters)) {
                holder.tvLetter.setVisibility(View.GONE);
            } else {
                holder.tvLetter.setVisibility(View.VISIBLE);
            }
        }

        holder.tvUserName.setText(data.showName());

        GlideUtils.loadRoundCircleImage(mContext, data.getFaceUrl(), holder.ivHead, ScreenUtil.dip2px(mContext, 2));
        // The click captures this bind's member and position and goes to the callback; the row
        // itself changes no selection state.
        holder.clSelect.setOnClickListener(it -> callBack.onSelected(data, position));
        refreshUI(data, baseholder, position);
    }

    /**
     * Updates only the checkbox from isSelected; both the full bind and the payload-1 partial bind
     * go through here.
     */
    private void refreshUI(ImGroupMemberInfo data, BaseHolder baseholder, int position) {
        BannedManagementHolder holder = (BannedManagementHolder) baseholder;
        holder.checkboxSelect.setChecked(data.isSelected);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<ImGroupMemberInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Changes the passed member object in place, then rebinds only the checkbox at position
     * through payload 1 before handing the full list to the callback.
     */
    public void setSelectData(ImGroupMemberInfo data, int position) {
        data.isSelected = !data.isSelected;
        notifyItemChanged(position, 1);

        callBack.onSelectedData(list);
    }

    /**
     * Returns user ids in list order; the result is empty when no member is selected.
     */
    public List<String> getSelectData() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                ids.add(list.get(i).userid);
            }
        }
        return ids;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    public static class BannedManagementHolder extends BaseHolder {

        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;

        @BindView(R.id.cl_btn_item_select)
        private ConstraintLayout clSelect;

        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;

        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;

        @BindView(R.id.checkbox_select)
        private CheckBox checkboxSelect;

        public BannedManagementHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * onSelected receives row taps; onSelectedData receives the whole list after each toggle made
     * through setSelectData.
     */
    public interface BannedManagementCallBack {

        void onSelected(ImGroupMemberInfo data, int position);

        void onSelectedData(List<ImGroupMemberInfo> list);
    }
}
