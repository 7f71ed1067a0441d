package com.meldevel.assemblechat.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * Grid of the apps that can still be added. In edit mode every app carries a plus badge; a tap
 * reports the position to the listener.
 */
public class AppRecommendListAdapter extends BaseQuickAdapter<JuxinAppletBean, BaseViewHolder> {
    private final Context mContext;
    private final boolean mIsEdit;
    private final setItemClickListener mListener;

    public AppRecommendListAdapter(Context context, boolean isEdit, setItemClickListener listener) {
        super(R.layout.item_app_list);
        mContext = context;
        mIsEdit = isEdit;
        mListener = listener;
    }

    /**
     * Shows the given list itself (not a copy): the screens change it in place and then notify.
     * setNewInstance ignores the list the adapter already holds, so that one is redrawn here.
     */
    public void setData(List<JuxinAppletBean> list) {
        if (list == getData()) {
            notifyDataSetChanged();
        } else {
            setNewInstance(list);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, JuxinAppletBean bean) {
        ImageView icon = holder.getView(R.id.appIcon);
        holder.setText(R.id.appName, bean.getName());
        holder.setGone(R.id.addOrSubIcon, !mIsEdit);
        holder.setImageResource(R.id.addOrSubIcon, R.mipmap.img_lebel_edit_add);
        if (bean.getIcon() != 0) {
            icon.setImageResource(bean.getIcon());
        } else {
            GlideUtils.loadImage(mContext, bean.getImgUrl(), icon);
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != -1) {
                mListener.onRecommendClick(v, position);
            }
        });
    }

    public interface setItemClickListener {
        void onRecommendClick(View view, int position);
    }
}
