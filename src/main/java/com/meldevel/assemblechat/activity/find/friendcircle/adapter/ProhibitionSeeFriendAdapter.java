/*
 * Lists users under letter headers, each row showing a round avatar and the display name. setData
 * supplies an already ordered list. Each bind compares the row's sort letters with the previous
 * row to decide whether a header appears, and hides the bottom divider on the last row.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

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
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * 不让他看的空间
 */
public class ProhibitionSeeFriendAdapter extends BaseAdapter {

    Context context;
    public ProhibitionSeeFriendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof ProhibitionSeeFriendHolder){
            ProhibitionSeeFriendHolder mHolder = (ProhibitionSeeFriendHolder) holder;
            ImUserInfoBean bean = beanList.get(position);
            // A header appears only where the sort letters change from the previous row, and row 0
            // always gets one. Example: letters A, A, B show headers on rows 0 and 2.
            if(position != 0){
                ImUserInfoBean lastBean = beanList.get(position-1);
                if(bean.getSortLetters().equals(lastBean.getSortLetters())){
                    mHolder.tvLetter.setVisibility(View.GONE);
                }else {
                    mHolder.tvLetter.setVisibility(View.VISIBLE);
                    mHolder.tvLetter.setText(bean.getSortLetters());
                }
            }else {
                mHolder.tvLetter.setVisibility(View.VISIBLE);
                mHolder.tvLetter.setText(bean.getSortLetters());
            }
            // Only the last row hides its bottom divider.
            if(position == beanList.size()-1){
                mHolder.viewBottom.setVisibility(View.GONE);
            }else {
                mHolder.viewBottom.setVisibility(View.VISIBLE);
            }
            //展示头像
            GlideUtils.loadRoundCircleImage(context, bean.getAvatar(), mHolder.ivHead, ScreenUtil.dip2px(context,2));
            mHolder.tvUsername.setText(bean.showName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProhibitionSeeFriendHolder(parent);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * setData assigns this field directly, so the caller's list is used, not a copy. Null yields
     * zero rows.
     */
    private List<ImUserInfoBean> beanList;

    /**
     * Replaces the whole list and rebinds every row. The list must already be grouped by sort
     * letters, because headers only compare neighbouring rows.
     */
    public void setData(List<ImUserInfoBean> beanList){
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_notmember_main)
    private static class ProhibitionSeeFriendHolder extends BaseHolder {
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.cl_btn_item_user)
        private ConstraintLayout clUser;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUsername;
        @BindView(R.id.view_user_bottom)
        public View viewBottom;
        @BindView(R.id.tv_item_main_letter)
        public TextView tvLetter;

        public ProhibitionSeeFriendHolder(View itemView) {
            super(itemView);
        }
    }
}
