/*
 * Lists group members, each with a checkbox, and records the choice in each ImGroupMemberInfo's
 * isSelected flag. The type passed to the constructor sets how chooseItem behaves: types 0 and 5
 * allow only one choice, types 1 to 4 toggle freely, and any other type leaves the flags
 * unchanged. A full bind sets the name, avatar and checkbox, while a partial bind with payload 1,
 * as sent by unChooseItem, updates only the checkbox. getSelectDatas and setListSize read the
 * flags back, and searchData narrows the shown list in place.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GroupMemberChooseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list starts empty and setDatas copies into it, but searchData replaces it with a new
     * list. getDatas therefore returns whichever list is current.
     */
    private List<ImGroupMemberInfo> mList = new ArrayList<>();

    private int type;

    public GroupMemberChooseAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // it must be an Integer or the cast throws.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            int flag = (int) payloads.get(0);
            if (flag == 1) {
                if (holder instanceof MemberHolder) {
                    MemberHolder holder1 = ((MemberHolder) holder);
                    refreshUI(holder1, position);
                }
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MemberHolder) {
            ImGroupMemberInfo data = mList.get(position);
            if (data != null) {
                ((MemberHolder) holder).tvUserName.setText(data.showName());
                GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, data.getFaceUrl(), ((MemberHolder) holder).ivHead, 4);
                ((MemberHolder) holder).clSelect.setmIntercept(true);
                refreshUI((MemberHolder) holder, position);
            }
        }
    }

    /**
     * The checkbox state comes from the row's isSelected flag at bind time, so the flag must be
     * changed before the row is notified.
     */
    private void refreshUI(MemberHolder holder, int position) {
        ImGroupMemberInfo data = mList.get(position);
        if (data.isSelected) {
            holder.cbSelect.setChecked(true);
        } else {
            holder.cbSelect.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void chooseItem(int position) {
        switch (type) {
            // Single choice: the tapped member's flag is toggled and every other row is cleared.
            // Tapping the chosen member again leaves nothing selected. A full refresh is used
            // because any row may have changed.
            case 0:
            case 5:
                for (ImGroupMemberInfo info : mList) {
                    if (mList.get(position).userid.equals(info.userid)) {
                        info.isSelected = !info.isSelected;
                    } else {
                        info.isSelected = false;
                    }
                }
                notifyDataSetChanged();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                // Every row that shares the tapped row's userid is toggled and refreshed on its
                // own, with no payload, so each one gets a full rebind.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(position).userid.equals(mList.get(i).userid)) {
                        mList.get(i).isSelected = !mList.get(i).isSelected;
                        notifyItemChanged(i);
                    }
                }
                break;
        }
    }
    public void unChooseItem(ImGroupMemberInfo info){
        // Matches by userid and clears only the first matching row that is still selected, then
        // stops. Rows that are already unselected are skipped. Payload 1 makes onBindViewHolder
        // redraw just the checkbox.
        for (ImGroupMemberInfo tmpInfo : mList) {
            if (tmpInfo.userid.equals(info.userid)){
                if (tmpInfo.isSelected){
                    tmpInfo.isSelected=false;
                    notifyItemChanged(mList.indexOf(tmpInfo),1);
                    break;
                }
            }
        }
    }

    public ImGroupMemberInfo getClickItem(int position) {
        return mList.get(position);
    }

    public void setDatas(List<ImGroupMemberInfo> datas) {
        mList.clear();
        // The elements are copied into the adapter's own list, but the info objects are shared, so
        // isSelected changes are visible through the caller's objects as well.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    //获取已选中的人
    public List<ImGroupMemberInfo> getSelectDatas() {
        if (mList == null) {
            return null;
        }
        // The result follows list order, not the order in which members were picked.
        return mList.stream().filter(item -> item.isSelected).collect(Collectors.toList());
    }

    //按名称筛选当前列表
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

    //获取当前列表（搜索后为筛选结果）
    public List<ImGroupMemberInfo> getDatas() {
        return mList;
    }

    /**
     * Despite its name, this method counts the rows whose isSelected flag is set and changes
     * nothing. It returns 0 for an empty list.
     */
    public int setListSize() {
        if (mList == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    /**
     * Clears isSelected only on the row at that position. An out-of-range position changes no row,
     * but the whole list is still refreshed.
     */
    public void setSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_recvclerandslidebar_select)
    public static class MemberHolder extends BaseHolder {

        @BindView(R.id.checkbox_select)
        public CheckBox cbSelect;

        @BindView(R.id.tv_item_user_username)
        public TextView tvUserName;

        @BindView(R.id.iv_item_user_head)
        public ImageView ivHead;

        @BindView(R.id.cl_btn_item_select)
        public InterceptConstraintLayout clSelect;


        public MemberHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
