/*
 * Shows a post's media in a grid. On a tap it passes the tapped view, an index and a list of image
 * URLs to an FCImageClickListener. Items whose type is not 0 still load their url but stay
 * INVISIBLE, so they keep their cell. Videos and type -1 items are dropped from the URL list, so
 * for one layout the adapter position is remapped before it is reported.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FCImageClickListener;
import com.meldevel.assemblechat.entity.FriendCircleImageVideoBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * image的适配器
 */
public class FriendCircleImageAdapter extends BaseAdapter {

    private Context mContext;
    private List<FriendCircleImageVideoBean> mList;
    private FCImageClickListener imageClickListener;

    public void setImageClickListener(FCImageClickListener listener) {
        this.imageClickListener = listener;
    }


    public FriendCircleImageAdapter(Context context, List<FriendCircleImageVideoBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        final FriendCircleImageVideoBean bean = mList.get(position);

        if (baseHolder instanceof FCImageHolder) {
            // Loaded for every item, even those about to be hidden.
            GlideUtils.loadImage(mContext, bean.url, ((FCImageHolder) baseHolder).ivImage);
            ((FCImageHolder) baseHolder).ivImage.setVisibility(bean.type == 0 ? View.VISIBLE : View.INVISIBLE);
            ((FCImageHolder) baseHolder).ivImage.setOnClickListener(v -> {
                // Rebuilt on every tap from the current list: video entries, type -1 entries and
                // empty URLs are removed.
                List<Object> urlList = mList.stream().map(m -> {
                    return (m.isVideo || m.type == -1) ? "" : m.url;
                }).filter(s -> !TextUtils.isEmpty(s))
                        .collect(Collectors.toList());

                int imagePosition = position;
                // The position is shifted only with 6 items and 4 URLs: position 3 becomes 2 and
                // position 4 becomes 3, while other positions pass unchanged.
                if (urlList.size() == 4) {
                    if (mList.size() == 6) {
                        imagePosition = position == 3 ? 2 : position;
                        imagePosition = position == 4 ? 3 : imagePosition;
                    }
                }

                if (imageClickListener != null) imageClickListener.onClickItemImage(((FCImageHolder) baseHolder).ivImage, imagePosition, urlList);
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FCImageHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @BindLayout(R.layout.item_find_show_img)
    public static class FCImageHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.iv_itme_img)
        public ImageView ivImage;
        /**
         * Views found by getViewOrNull, cached by resource ID.
         */
        private final SparseArray views = new SparseArray();

        public FCImageHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the cached view if there is one; otherwise it searches itemView and caches a
         * hit. Misses are not cached, so an absent ID is searched again on every call.
         */
        public View getViewOrNull(int resID) {
            View view = (View) this.views.get(resID);
            if (view != null) return view;
            View retval = this.itemView.findViewById(resID);
            if (retval != null) {
                this.views.put(resID, retval);
                return retval;
            } else {
                return null;
            }
        }
    }

}
