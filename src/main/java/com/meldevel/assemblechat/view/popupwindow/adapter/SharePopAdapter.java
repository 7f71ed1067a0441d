/*
 * Shows share targets, each with a name and an icon resource, from a list the adapter owns.
 * setDatas copies the given entries into that list and redraws, so later changes to the caller's
 * list do not reach the adapter.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;

import java.util.ArrayList;
import java.util.List;

public class SharePopAdapter extends BaseAdapter{

    /**
     * Final and never reassigned, so the adapter always holds the same list object.
     */
    private final List<ShareItemBean> mDatas = new ArrayList<>();


    @BindLayout(R.layout.item_share_popup)
    private static class ShareItemHolder extends BaseHolder{

        @BindView(R.id.iv_share_popup)
        public ImageView      ivIcon;
        @BindView(R.id.tv_share_popup)
        public TextView  tvName;

        public ShareItemHolder(View view) {
            super(view);
        }
    }


    public SharePopAdapter(){
        mDatas.clear();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof ShareItemHolder){
            ShareItemBean shareItemBean = mDatas.get(position);
            if(shareItemBean != null){
                ShareItemHolder shareItemHolder = (ShareItemHolder) holder;
                shareItemHolder.tvName.setText(shareItemBean.getName());
                // getIconRes is used as a drawable resource id, so it must name a valid resource.
                shareItemHolder.ivIcon.setImageResource(shareItemBean.getIconRes());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShareItemHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<ShareItemBean> datas){
        this.mDatas.clear();
        // datas must be non-null, because addAll throws on null.
        this.mDatas.addAll(datas);
        // The new list may be longer or shorter than the old one, so the whole list is announced.
        notifyDataSetChanged();
    }

    public List<ShareItemBean> getDatas(){
        // Returns the internal list itself, so edits made through it are not announced to
        // RecyclerView.
        return this.mDatas;
    }

}
