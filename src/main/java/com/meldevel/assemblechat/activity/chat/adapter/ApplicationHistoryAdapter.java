/*
 * Shows a read-only history of applications. setData swaps in the list and redraws every row, and
 * getItemCount reports its size, which is zero while unset. customBindViewHolder fills each row
 * with the avatar, nickname, account line, time text and a passed or refused label. The holder's
 * views are attached by the framework's BindLayout and BindView annotations.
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
import com.meldevel.assemblechat.entity.ApplicationHistoryBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/*
 * 申请历史列表
 */
public class ApplicationHistoryAdapter extends BaseAdapter {

    Context context;
    /**
     * Stays null until setData is called. The caller's list is held as is, so later edits to it
     * appear only after another notify.
     */
    List<ApplicationHistoryBean> beanList;

    public ApplicationHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {

        ApplicationHistoryHolder applictionHistoryHolder = (ApplicationHistoryHolder) holder;
        ApplicationHistoryBean bean = beanList.get(position);

        // The first row hides its divider, so dividers only appear between rows.
        if (position == 0) {
            applictionHistoryHolder.viewLine.setVisibility(View.GONE);
        } else {
            applictionHistoryHolder.viewLine.setVisibility(View.VISIBLE);
        }


        GlideUtils.loadRoundCircleImage(context, bean.avatar, applictionHistoryHolder.ivUserhead, 4);
        applictionHistoryHolder.tvName.setText(bean.nickName);
        applictionHistoryHolder.tvContent.setText("聚信号：" + bean.account);
        // Every "T" in the text becomes a space, which turns a date-time joined by T into two
        // space-separated parts.
        String createTime = bean.createTime.replace("T", " ");
        applictionHistoryHolder.tvTime.setText(createTime);
        // 除已拒绝外都显示为已通过
        String status = "已通过";

        // The status must be numeric text, or parseInt throws NumberFormatException out of the
        // bind. A value outside 0 to 2, such as 5, keeps the default passed label.
        int tabType = Integer.parseInt(bean.status);
        switch (tabType) {
            case 0:
                status = "已通过";
                break;
            case 1:
                status = "已通过";
                break;
            case 2:
                status = "已拒绝";
                break;
        }
        applictionHistoryHolder.tvType.setText(status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApplicationHistoryHolder holder = new ApplicationHistoryHolder(parent);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Returns zero before setData or after it is given null.
        return beanList == null ? 0 : beanList.size();
    }

    public void setData(List<ApplicationHistoryBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }


    @BindLayout(R.layout.item_chat_applicationhistory)
    public static class ApplicationHistoryHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.view_line)
        private View viewLine;

        @BindView(R.id.iv_item_applicationhistory_userhead)
        private ImageView ivUserhead;

        @BindView(R.id.tv_item_applicationhistory_name)
        private TextView tvName;


        @BindView(R.id.tv_item_applicationhistory_content)
        private TextView tvContent;

        @BindView(R.id.tv_item_applicationhistory_time)
        private TextView tvTime;

        @BindView(R.id.tv_item_applicationhistory_type)
        private TextView tvType;

        public ApplicationHistoryHolder(View itemView) {
            super(itemView);
        }
    }
}
