/*
 * Backs a RecyclerView of apply notices and shows a single empty-state row when the list has no
 * items. getItemCount and getItemViewType agree on this: an empty list yields one item of type -1,
 * which onCreateViewHolder inflates as EmptyHolder, and any other count uses type 0 rows filled by
 * customBindViewHolder. A tap on a row is forwarded with its position to the listener set through
 * setOnItemClickListener. The list is kept by reference, so later changes by the caller show up
 * after a notify call.
 */
package com.meldevel.assemblechat.activity.mine.apply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ApplyNoticesBean;

import java.util.List;

/**
 * des:申请提醒列表
 */
public class ApplyNoticesAdapter extends BaseAdapter {
    /**
     * 列表数据
     */
    private List<ApplyNoticesBean> mList;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 构造方法
     *
     * @param mList     数据data
     * @param mContext  上下文
     */
    public ApplyNoticesAdapter(List<ApplyNoticesBean> mList, Context mContext) {
        // mList must not be null, since getItemCount and getItemViewType call size() on it.
        this.mList = mList;
        this.mContext = mContext;

    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Type -1 only comes from getItemViewType when the list is empty.
        if(viewType == -1){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_have_no_apply, parent, false);
            return new EmptyHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applyfor_joinus, parent, false);
            return new ApplyViewHolder(view);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: with three notices all three are 0, and with none the
        // lone position 0 is -1.
        if(mList.size() == 0){
            return -1;
        }
        return 0;
    }

    @Override
    public void customBindViewHolder(@NonNull BaseHolder holder, final int position) {

        if(holder instanceof ApplyViewHolder){
            // The instanceof guard keeps the empty row, position 0 of an empty list, away from
            // mList.get.
            ApplyNoticesBean bean = mList.get(position);
            if (bean!=null){
                // A type outside 0 to 2 leaves the label blank.
                String noticeType = "";
                switch (bean.getType()){
                    case 0:
                        noticeType = "申请接收通知";
                        break;
                    case 1:
                        noticeType = "申请成功";
                        break;
                    case 2:
                        noticeType = "申请失败";
                        break;
                }
                ApplyViewHolder applyViewHolder = ((ApplyViewHolder)holder);
                applyViewHolder.mTextViewNotice.setText(noticeType);
                applyViewHolder.mTextViewContent.setText(TextUtils.isEmpty(bean.getContent())?"":bean.getContent());
                // A null or empty create time is shown as a blank.
                applyViewHolder.mTextViewDate.setText(!TextUtils.isEmpty(bean.getCreateTime())?bean.getCreateTime():"");

                // The marker is shown for status 0 and hidden for any other status, so a recycled
                // holder never keeps the previous row's marker.
                applyViewHolder.iv_read.setVisibility(bean.getStatus()==0?View.VISIBLE:View.GONE);//是否已读
                // The lambda captures the bound position, and the listener is checked at tap time,
                // so a listener set after binding still receives clicks.
                holder.itemView.setOnClickListener(view -> {
                    if (listener!=null){
                        listener.onItemClick(holder.itemView,position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list so the empty-state holder has a slot to occupy.
        if(mList.size() == 0){
            return 1;
        }
        return mList.size();
    }

    @BindLayout(R.layout.empty_have_no_apply)
    public static class EmptyHolder extends BaseHolder {

        public EmptyHolder(View rootView) {
            super(rootView);
        }
    }

    @BindLayout(R.layout.item_applyfor_joinus)
    public static class ApplyViewHolder extends BaseHolder {
        @BindView(R.id.tv_item_joinus_type)
        TextView mTextViewNotice;
        @BindView(R.id.tv_item_joinus_content)
        TextView mTextViewContent;
        @BindView(R.id.tv_date)
        TextView mTextViewDate;
        @BindView(R.id.ivew_item_joinus)
        View iv_read;

        public ApplyViewHolder(View rootView) {
            super(rootView);
        }
    }

}
