/*
 * Lists users who can be picked for a group application. Each row carries a checkbox whose state
 * lives in the bean's selected flag. A full bind fills the avatar, name, account, time and
 * checkbox, and wires the row click to the ItemClick listener. A payload of 1 updates only the
 * checkbox through refreshUI. setSelected, setSelectedAll and getSelectedData all read or write
 * that flag on the list passed to setData, and getSelectedData returns the uuids of the checked
 * rows.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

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
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 申请群聊，没有关注的人列表
 */
public class ApplicationListAdapter extends BaseAdapter {

    private Context context;
    List<ApplicationListBean> beanList;

    public ApplicationListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payload the row is rebound in full. When a payload is present, the first one is
        // cast to Integer, so only Integer payloads may be posted, and only 1 re-syncs the
        // checkbox.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            // 负载为 1 时只刷新选中状态
            if ((Integer) payloads.get(0) == 1 && holder instanceof ApplicationListHolder) {
                refreshUI((ApplicationListHolder) holder, beanList.get(position));
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {

        ApplicationListHolder applictionListHolder = (ApplicationListHolder) holder;
        ApplicationListBean bean = beanList.get(position);

        if (position == 0) {
            applictionListHolder.viewLine.setVisibility(View.GONE);
        } else {
            applictionListHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // The checkbox is set from bean.selected before the rest of the row is filled.
        refreshUI(holder, bean);

        GlideUtils.loadRounCircleImageToAvatar(context, bean.avatar, applictionListHolder.ivHead, 4);
        applictionListHolder.tvUsername.setText(bean.nickName);
        applictionListHolder.tvContent.setText("聚信号：" + bean.account);
        String createTime = bean.createTime.replace("T", " ");
        applictionListHolder.tvTime.setText(createTime);

        // The lambda captures the position at bind time and passes it to ItemType. setItemClick
        // must have been called before a row is tapped, because the listener field is called
        // directly.
        applictionListHolder.clNoapplicationor.setOnClickListener(view -> itemClick.ItemType(position));
    }


    private void refreshUI(BaseHolder holder, ApplicationListBean friendRecommendBean) {
        ApplicationListHolder applictionListHolder = (ApplicationListHolder) holder;
        applictionListHolder.cbNoapplicationor.setChecked(friendRecommendBean.selected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApplicationListHolder holder = new ApplicationListHolder(parent);
        return holder;
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public void setData(List<ApplicationListBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Flips the flag for one row. notifyItemChanged carries no payload here, so the row goes
     * through the full customBindViewHolder path rather than the checkbox-only refresh.
     */
    public void setSelected(int position) {
        beanList.get(position).selected = !beanList.get(position).selected;
        notifyItemChanged(position);
    }

    /**
     * Needs setData to have been called, because it loops over beanList directly. It then redraws
     * every row.
     */
    public void setSelectedAll(boolean b) {
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).selected = b;
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps list order, so if rows 0 and 2 of three are checked the result is their two uuids in
     * that order. It returns an empty list when nothing is checked.
     */
    public List<String> getSelectedData() {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).selected) {
                dataList.add(beanList.get(i).uuid);
            }
        }
        return dataList;
    }

    @BindLayout(R.layout.item_chat_applylist_noapplicationor)
    public static class ApplicationListHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.view_line)
        private View viewLine;

        @BindView(R.id.iv_item_noapplicationor_head)
        private ImageView ivHead;

        @BindView(R.id.tv_item_noapplicationor_username)
        private TextView tvUsername;

        @BindView(R.id.tv_item_noapplicationor_content)
        private TextView tvContent;

        @BindView(R.id.tv_item_noapplicationor_time)
        private TextView tvTime;

        @BindView(R.id.cb_btn_item_noapplicationor)
        private CheckBox cbNoapplicationor;

        @BindView(R.id.cl_btn_item_noapplicationor)
        private ConstraintLayout clNoapplicationor;

        public ApplicationListHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Set through setItemClick, and receives the tapped row's position as the ItemType argument.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void ItemType(int type);
    }


}
