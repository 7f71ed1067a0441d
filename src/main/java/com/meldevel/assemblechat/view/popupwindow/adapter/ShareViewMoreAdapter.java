/*
 * Shows share entries as rows with an amount line, an optional time line and a restriction label.
 * setDatas keeps the caller's list by reference and redraws. Each bind picks the prefix texts from
 * the bean's type and the label from its who field.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareViewMoreBean;

import java.util.List;

public class ShareViewMoreAdapter extends BaseAdapter {
    /**
     * Null until setDatas is called, and getItemCount treats that as zero rows.
     */
    List<ShareViewMoreBean> listBeans;

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof ShareViewMoreHolder){
            final ShareViewMoreHolder shareViewMoreHolder = (ShareViewMoreHolder) holder;
            // There is no null check here, so every entry must be non-null.
            final ShareViewMoreBean bean = listBeans.get(position);

            // Both prefixes are chosen together, so the amount line and the time line always match
            // the same type.
            String preBuyName_;//购买数量前固定缀语
            String preBuyTimeName_ ;//购买时间前固定缀语
            if(bean.getType() == 1){//1待转让份额;否则赠送份额
                preBuyName_ = "待转让份额：";
                preBuyTimeName_= "截止时间：";
            }else {
                preBuyName_ = "赠送份额：";
                preBuyTimeName_ = "到期时间：";
            }
            // The amount is appended to the prefix by string concatenation, so it shows in its
            // default text form.
            shareViewMoreHolder.tvBuyNumber.setText(preBuyName_+bean.getBuyNum());
            // A null or empty time hides the line with GONE so it takes no space. The VISIBLE
            // branch is needed because a reused row may have been hidden on an earlier bind.
            if(!TextUtils.isEmpty(bean.getBuyTime())){
                shareViewMoreHolder.tvBuyTime.setVisibility(View.VISIBLE);
                shareViewMoreHolder.tvBuyTime.setText(preBuyTimeName_+bean.getBuyTime());
            }else {
                shareViewMoreHolder.tvBuyTime.setVisibility(View.GONE);
            }

            if(bean.getWho() == 0){//0不可退出;否则不可转让
                shareViewMoreHolder.tvSingleTranche.setText("不可退出");
            }else {
                shareViewMoreHolder.tvSingleTranche.setText("不可转让");
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent ViewGroup goes straight to the holder constructor.
        return new ShareViewMoreHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return listBeans==null?0:listBeans.size();
    }

    public void setDatas(List<ShareViewMoreBean> moreBeans){
        listBeans = moreBeans;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_share_view_more)
    public static class ShareViewMoreHolder extends BaseHolder{

        @BindView(R.id.tv_item_share_view_more_buyNumber)
        public AppCompatTextView tvBuyNumber;//购买数量
        @BindView(R.id.tv_item_share_view_more_buyTime)
        public TextView tvBuyTime;//购买时间
        @BindView(R.id.tv_item_share_view_more_singleTranche)
        public AppCompatTextView tvSingleTranche;//不可退出或不可转让

        public ShareViewMoreHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
