/*
 * Backs the grid of picked media on the publish screen, where each ImageBean becomes one tile. Its
 * uiType picks how the tile is drawn: the add tile loads a drawable resource and hides the close
 * icon, and a picked tile loads its URL and shows the close icon. The adapter itself does not add,
 * open or remove anything. Taps are passed to the CallBack set through setmCallBack, and the owner
 * must then call one of the set*List methods so the grid redraws.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImageBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class SubmitFriendCircleAdapter extends BaseAdapter {
    /**
     * Values compared with ImageBean.uiType in customBindViewHolder: 0x01 marks the add tile and
     * 0x02 marks a picked image or video.
     */
    public static int TYPE_IMAGE_ADD_IMAGE = 0x01;
    public static int TYPE_IMAGE_TWO_IMAGE = 0x02;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageBean> mList;
    /**
     * May be null; every click handler checks it first, so taps do nothing until setmCallBack has
     * been called.
     */
    private CallBack mCallBack;
    /**
     * Returned by getItemViewType for every position, so all rows share a single view type.
     */
    private int mType;
    private boolean isHide; //判断是否是单张的隐藏图片
    private boolean isOpen; //判断是否是单张的打开图片

    /**
     * 对外提供接口
     *
     * @param mCallBack
     */
    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof MyHolder) {
            ImageBean bean = mList.get(position);

            // A null entry is skipped, so its recycled holder keeps whatever it showed before.
            if (bean != null) {
                int width = ScreenUtil.getScreenWidth(mContext) / 3;

                // The add tile draws from imageResourcesID and has no close icon, because it
                // cannot be deleted.
                if (bean.uiType == TYPE_IMAGE_ADD_IMAGE) {
                    GlideUtils.loadImage(
                            mContext,
                            bean.imageResourcesID,
                            ((MyHolder) baseHolder).ivItem);
                    ((MyHolder) baseHolder).ivClose.setVisibility(View.GONE);
                } else if (bean.uiType == TYPE_IMAGE_TWO_IMAGE) {
                    // A picked tile draws from imageUrl and shows the close icon so it can be
                    // removed.
                    GlideUtils.loadImage(
                            mContext,
                            bean.imageUrl,
                            ((MyHolder) baseHolder).ivItem);
                    ((MyHolder) baseHolder).ivClose.setVisibility(View.VISIBLE);
                }

                ((MyHolder) baseHolder).ivBtnPlay.setVisibility(bean.isVideo ? View.VISIBLE : View.GONE);
                ((MyHolder) baseHolder).ivItem.setOnClickListener(view -> {
                    // Here uiType picks the callback: the add tile asks for more media, and a
                    // picked tile is opened with its index and view.
                    if (mCallBack != null && bean.uiType == TYPE_IMAGE_ADD_IMAGE) {
                        mCallBack.addImage();
                    } else if (mCallBack != null && bean.uiType == TYPE_IMAGE_TWO_IMAGE) {
                        // The position is the one captured at bind time; if the list changes
                        // without a notify, it can point at a different item.
                        mCallBack.lookImage(position, ((MyHolder) baseHolder).ivItem);
                    }
                });

                ((MyHolder) baseHolder).ivClose.setOnClickListener(view -> {
                    if (mCallBack != null) {
                        // Only reports the index; the owner must remove the item and refresh
                        // through setRealList or notifyDataSetChanged.
                        mCallBack.deleteImage(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * 回调接口，使用接口回调方式吧之间的交互暴露出去
     */
    public interface CallBack {
        void addImage();

        void lookImage(int position, ImageView image);

        void deleteImage(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be shown before any data is set.
        return mList != null ? mList.size() : 0;
    }

    public SubmitFriendCircleAdapter(Context context, List<ImageBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
        mType = type;
    }

    /**
     * The item layout comes from this annotation rather than from mInflater, and BaseHolder binds
     * the three ImageViews by their ids.
     */
    @BindLayout(R.layout.item_show_publish)
    public static class MyHolder extends BaseHolder {
        @BindView(R.id.iv_item_addimg)
        public ImageView ivItem;
        @BindView(R.id.iv_close)
        public ImageView ivClose;
        @BindView(R.id.iv_btn_play)
        public ImageView ivBtnPlay;
        /**
         * A per-holder cache from view id to child view, filled only by getViewOrNull.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public MyHolder(View itemView) {
            super(itemView);
        }

        /**
         * 按 id 查找子 View 并缓存，找不到时返回 null
         */
        public View getViewOrNull(int id) {
            // Only hits are cached. An id that is not found returns null and is searched again on
            // the next call.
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

    /**
     * Replaces the list and redraws. The isHide and isOpen pair records which kind of list is
     * shown, and this method sets hidden.
     */
    public void setHideList(List<ImageBean> viewIds) {
        mList = viewIds;
        notifyDataSetChanged();
        isHide = true;
        isOpen = false;
    }

    public void setOpenList(List<ImageBean> viewIds) {
        mList = viewIds;
        isOpen = true;
        isHide = false;
        notifyDataSetChanged();
    }

    /**
     * Clears both flags, which marks the list as the normal, full one.
     */
    public void setRealList(List<ImageBean> viewIds) {
        mList = viewIds;
        notifyDataSetChanged();
        isHide = false;
        isOpen = false;
    }
}
