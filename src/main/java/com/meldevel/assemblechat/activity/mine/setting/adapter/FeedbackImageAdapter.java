/*
 * Shows feedback image tiles in which each ImageBean's uiType decides whether the tile is an add
 * button or a picture with a close icon. Taps go to a CallBack: the add tile asks for a new image,
 * a picture asks to be previewed, and the close icon asks for deletion; with no callback set, taps
 * do nothing. Three list setters swap the backing list and record whether the hidden, opened or
 * real list is current.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImageBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class FeedbackImageAdapter extends BaseAdapter {

    private CallBack mCallBack;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageBean> mList;
    public static int TYPE_IMAGE_ADD_IMAGE=1;//为添加图片
    public static int TYPE_IMAGE_TWO_IMAGE=2;//为正常显示图片
    /**
     * Given at construction and reported by getItemViewType for every position; onCreateViewHolder
     * ignores it and always builds MyHolder.
     */
    private int mType;


    public FeedbackImageAdapter(Context mContext, List<ImageBean> list,int mType) {
        this.mContext = mContext;
        this.mList = list;
        mInflater=LayoutInflater.from(mContext);
        this.mType=mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ImageBean bean = mList.get(position);
            if (bean != null) {
                int screenWidth = ScreenUtil.getScreenWidth(mContext);
                int maxOneWidth = screenWidth / 3;

                    // An add tile loads the bean's resource id and hides the close icon, while a
                    // picture loads its URL and shows the icon, so a recycled view gets its icon
                    // state reset on each bind.
                    if(bean.uiType==TYPE_IMAGE_ADD_IMAGE) {
                        GlideUtils.loadImage(mContext,
                                bean.imageResourcesID,
                                ((MyHolder) holder).ivItem);
                        ((MyHolder) holder).ivClose.setVisibility(View.GONE);
                    }else if(bean.uiType==TYPE_IMAGE_TWO_IMAGE){
                        GlideUtils.loadImage(mContext,
                                bean.imageUrl,
                                ((MyHolder) holder).ivItem);
                        ((MyHolder) holder).ivClose.setVisibility(View.VISIBLE);
                    }
                ((MyHolder) holder).ivItem.setOnClickListener(e->{
                    // Both the callback and the tile type are checked at click time, so a callback
                    // set after binding still receives taps.
                    if(mCallBack!=null&&bean.uiType==TYPE_IMAGE_ADD_IMAGE){
                        mCallBack.addImage();
                    }else if(mCallBack!=null&&bean.uiType==TYPE_IMAGE_TWO_IMAGE) {
                        mCallBack.lookImage(position, ((MyHolder) holder).ivItem);
                    }
                });
                ((MyHolder) holder).ivClose.setOnClickListener(v -> {
                    if(mCallBack!=null){
                        mCallBack.deleteImage(position);
                    }
                });
            }
        }

    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @BindLayout(R.layout.item_ralname_addimg)
    public static class MyHolder extends BaseHolder {
        @BindView(R.id.iv_item_ralname_addimg)
        public ImageView ivItem;
        @BindView(R.id.iv_close)
        public ImageView ivClose;

        // 已查找过的子视图缓存
        private final SparseArray<View> views = new SparseArray<>();

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns the cached view when present; otherwise it searches the item view and caches
         * only a non-null result, so a missing id is searched again on every call.
         */
        public View getViewOrNull(int id) {
            View view = views.get(id);
            if (view == null) {
                View found = itemView.findViewById(id);
                if (found != null) {
                    views.put(id, found);
                    return found;
                }
                return null;
            }
            return view;
        }
    }

    public interface CallBack {
        void deleteImage(int position);

        void addImage();

        void lookImage(int pos, ImageView imageView);
    }
    private boolean isOpen;
    private boolean isHide;

    /**
     * Replaces the displayed list with all rows refreshed and marks the hidden state, clearing the
     * opened one.
     */
    public void setHideList(List<ImageBean> mHideList) {
        this.mList = mHideList;
        notifyDataSetChanged();
        isHide=true;
        isOpen=false;
    }

    /**
     * Same list swap, marking the opened state and clearing the hidden one.
     */
    public void setOpenList(List<ImageBean> mOpenlist) {
        this.mList = mOpenlist;
        isOpen=true;
        isHide=false;
        notifyDataSetChanged();
    }

    /**
     * Same list swap, clearing both the hidden and opened states.
     */
    public void setRealList(List<ImageBean> mRealList) {
        this.mList = mRealList;
        notifyDataSetChanged();
        isHide=false;
        isOpen=false;
    }

}
