/*
 * A generic popup list adapter whose rows come in two layouts: text only, or text between two
 * images. Each NormalPopupBean picks its own layout through getUiType, so one list can mix both.
 * Every row reports its position through CallBack when tapped, and the caller maps that position
 * back to its bean.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;

import java.util.List;

public class NormalPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the text-only row; it is compared against each bean's getUiType in
     * onCreateViewHolder.
     */
    public static int POPUP_TYPE_CONTENT = 0;
    public static int POPUP_TYPE_IMG_CONTENT_IMG = 1;

    private Context mContext;
    private List<NormalPopupBean> mList;
    private CallBack mCallBack;
    private int mUIType = POPUP_TYPE_CONTENT;

    public NormalPopupAdapter(Context context, List<NormalPopupBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Accepts a ui type, but the layout of each row still comes from getItemViewType, which reads
     * the bean.
     */
    public NormalPopupAdapter(Context context, List<NormalPopupBean> list, int uiType) {
        this.mContext = context;
        this.mList = list;
        this.mUIType = uiType;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only a view type equal to POPUP_TYPE_CONTENT (0) gets the text row. Every other value,
        // for example 1 or 5, falls through to the image-text-image row.
        if (viewType == POPUP_TYPE_CONTENT) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
            return new ContentViewHolder(inflate);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_text_img, parent, false);
        return new ImgContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, selects which branch binds the row.
        if (holder instanceof ContentViewHolder) {
            NormalPopupBean bean = mList.get(position);
            if (null != bean) {
                ((ContentViewHolder) holder).tv_content.setText(StringUtils.judgeNullStr(bean.getContent()));
                ((ContentViewHolder) holder).layout_content.setOnClickListener(v -> {
                    if (null != mCallBack) {
                        mCallBack.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof ImgContentViewHolder) {
            NormalPopupBean bean = mList.get(position);
            if (null != bean) {
                ((ImgContentViewHolder) holder).tv_content.setText(StringUtils.judgeNullStr(bean.getContent()));
                ((ImgContentViewHolder) holder).img_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_circle_pink_size_6dp));
                ((ImgContentViewHolder) holder).img_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_concentriccircle_red));
                ((ImgContentViewHolder) holder).layout_content.setOnClickListener(v -> {
                    // Taps report the position captured at bind time, and only while a callback is
                    // set.
                    if (null != mCallBack) {
                        mCallBack.onItemClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return null != mList ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the bean at this position, so every entry must be non-null before the list is
        // shown.
        return mList.get(position).getUiType();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout_content;
        private TextView tv_content;

        /**
         * Views are looked up once per holder, and rebinding reuses them.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            layout_content = (RelativeLayout) itemView.findViewById(R.id.layout_content);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public static class ImgContentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout_content;
        private ImageView img_icon;
        private TextView tv_content;
        private ImageView img_right;

        public ImgContentViewHolder(View itemView) {
            super(itemView);
            layout_content = (RelativeLayout) itemView.findViewById(R.id.layout_content);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            img_right = (ImageView) itemView.findViewById(R.id.img_right);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface CallBack {
        void onItemClick(int position);
    }
}
