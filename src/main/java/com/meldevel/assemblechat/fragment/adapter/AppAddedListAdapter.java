package com.meldevel.assemblechat.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * Grid of the apps the user has added. An item with no package is the free slot at the end: it
 * shows the add icon outside edit mode and stays blank in it. In edit mode every app carries a
 * minus badge; a tap reports the position to the listener.
 */
public class AppAddedListAdapter extends BaseQuickAdapter<JuxinAppletBean, BaseViewHolder> {
    private final Context mContext;
    private final boolean mIsEdit;
    private final setItemClickListener mListener;

    public AppAddedListAdapter(Context context, boolean isEdit, setItemClickListener listener) {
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
        boolean isSlot = TextUtils.isEmpty(bean.getAppPackage());
        if (isSlot) {
            holder.setText(R.id.appName, "");
            holder.setGone(R.id.addOrSubIcon, true);
            if (mIsEdit) {
                icon.setImageDrawable(null);
            } else {
                icon.setImageResource(R.mipmap.img_icon_app_add);
            }
        } else {
            holder.setText(R.id.appName, bean.getName());
            holder.setGone(R.id.addOrSubIcon, !mIsEdit);
            holder.setImageResource(R.id.addOrSubIcon, R.mipmap.img_lebel_edit_sub);
            if (bean.getIcon() != 0) {
                icon.setImageResource(bean.getIcon());
            } else {
                GlideUtils.loadImage(mContext, bean.getImgUrl(), icon);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != -1) {
                mListener.onClick(v, position);
            }
        });
    }

    public interface setItemClickListener {
        void onClick(View view, int position);
    }
}
