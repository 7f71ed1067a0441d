/*
 * Shows sub-account authorization requests in two row styles, one for requests not yet reviewed
 * and one for reviewed requests, plus a placeholder row when there are none. getItemViewType picks
 * the style at each position from the bean's isReviewed flag. onCreateViewHolder builds a
 * CheckPendingHolder or a CheckedHolder to match, and customBindViewHolder passes the bean to that
 * holder's bindDatas. initDatas replaces the list, while addNewDatas appends to it and uses a
 * range insert when rows already exist.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.adapter;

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
import com.meldevel.assemblechat.entity.SubAccountApplyBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号授权
 */

public class SubAccountAuthorizationAdapter extends BaseAdapter {

    /**
     * The single source for item count and view types; it is only added to or cleared in place,
     * never reassigned.
     */
    private List<SubAccountApplyBean> mDatas=new ArrayList<>();

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_ITEM_Finish = 2;

    /**
     * A null bean is skipped, so a reused holder keeps the text from its earlier binding.
     */
    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof CheckPendingHolder){
            CheckPendingHolder CheckPendingholder=(CheckPendingHolder)holder;

            Context context=CheckPendingholder.mContext;
            SubAccountApplyBean bean=mDatas.get(position);
            if(bean!=null){
                CheckPendingholder.bindDatas(bean);
            }

        }else if(holder instanceof CheckedHolder){
            CheckedHolder CheckedHolder=(CheckedHolder)holder;
            SubAccountApplyBean bean=mDatas.get(position);
            if(bean!=null){
                CheckedHolder.bindDatas(bean);
            }
        }else if (holder instanceof EmptyHolder){
            (( EmptyHolder) holder).bindDatas(R.mipmap.image_have_nothing,"暂无内容");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;

        // Any type other than empty or finished, including VIEW_TYPE_ITEM, falls through to the
        // pending holder.
        if(viewType==VIEW_TYPE_EMPTY){
            holder=new EmptyHolder(parent);
        }else if(viewType==VIEW_TYPE_ITEM_Finish){
            holder=new CheckedHolder(parent);
        }else{
            holder=new CheckPendingHolder(parent);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDatas==null||mDatas.size()==0?1:mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields the placeholder at its one position, before any bean lookup.
        if(mDatas.size()==0){
            return VIEW_TYPE_EMPTY;
        }
        // Reviewed beans get the checked layout with a result, and all others get the pending
        // layout.
        return mDatas.get(position).isReviewed()?VIEW_TYPE_ITEM_Finish:VIEW_TYPE_ITEM;
    }

    /**
     * A null argument keeps the current contents but still refreshes the whole list.
     */
    public void initDatas(List<SubAccountApplyBean> applys) {
        if(applys!=null) {
            mDatas.clear();
            mDatas.addAll(applys);
        }
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null list. From empty, a full refresh is needed because the placeholder row
     * disappears: 0 items plus 5 calls notifyDataSetChanged. From 10 items plus 5, it calls
     * notifyItemRangeInserted(10, 5).
     */
    public void addNewDatas(List<SubAccountApplyBean> applys) {

        int startPosition = mDatas.size();
        mDatas.addAll(applys);
        if(startPosition==0){
            notifyDataSetChanged();
        }else{
            notifyItemRangeInserted(startPosition,applys.size());
        }
    }


    /**
     * Returns null while the list is empty, when position 0 is the placeholder; otherwise the
     * index must be within the list.
     */
    public SubAccountApplyBean getBeanByPosition(int position) {

        if(mDatas!=null&&mDatas.size()!=0){
            return mDatas.get(position);
        }
        return null;
    }


    @BindLayout(R.layout.item_authorization_pending)
    public static class CheckPendingHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.tv_applyContent)
        public TextView tv_applyContent;
        @BindView(R.id.tv_applay_time)
        public TextView tv_applay_time;

        private Context mContext;


        public CheckPendingHolder(View itemView) {
            super(itemView);
            // Taken from the row view at construction; the adapter reads it through the nested
            // class's private field.
            mContext = itemView.getContext();

        }

        public void bindDatas(SubAccountApplyBean applyBean){

            String applyContent = applyBean.getApplayContent();
            String showTime = applyBean.getShowTime();

            tv_applyContent.setText(applyContent);
            tv_applay_time.setText(showTime);
        }

    }


    @BindLayout(R.layout.item_authorization_checked)
    public static class CheckedHolder extends BaseHolder{

        @BindView(R.id.tv_applay_content)
        public TextView tv_applay_content;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_applyResult)
        public TextView tv_applyResult;
        @BindView(R.id.image_stutas)
        public ImageView image_stutas;

        private Context mContext;

        public CheckedHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

        }

        /**
         * getNoPass is unboxed, so it must be non-null. A value of 1 sets the image's selected
         * state, and any other value clears it, which matters on reused holders.
         */
        public void bindDatas(SubAccountApplyBean applyBean){

        image_stutas.setSelected(applyBean.getNoPass().intValue()==1);
        tv_applyResult.setText(applyBean.getNoPassTip());
        tv_applay_content.setText(applyBean.getApplayContent());
        tv_time.setText(applyBean.getShowTime());
        }


    }







}
