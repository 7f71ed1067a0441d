/*
 * Feeds a list of BannerBean items into a banner widget, with each page showing an image, a title
 * and a subtitle. onCreateHolder inflates one page layout and wraps it in BannerViewHolder, which
 * looks up the three child views once. onBindView then copies the bean's icon resource, title and
 * subtitle into those cached views.
 */
package com.meldevel.assemblechat.activity.init.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuideImageAdapter extends BannerAdapter<BannerBean, GuideImageAdapter.BannerViewHolder> {
    // 构造方法中传入数据
    public GuideImageAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }
    // 创建ViewHolder，可用每个item的UI布局
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the recycler adds the holder's view to the parent itself,
        // so the inflater must not add it too.
        View view = mInflater.inflate(R.layout.item_banner_guide, parent, false);
        return new BannerViewHolder(view);
    }
    // 绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        holder.iv_guide_pic.setImageResource(data.getIconId());
        holder.title.setText(data.getTitle());
        holder.tv_guide_sub_title.setText(data.getSubTitle());
    }

    /**
     * Keeps the page view and its three children so that each rebind can skip repeated
     * findViewById lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView iv_guide_pic;
        TextView title;
        TextView tv_guide_sub_title;

        public BannerViewHolder(View view) {
            super(view);
            this.view = view;
            title = (TextView) view.findViewById(R.id.tv_guide_title);
            tv_guide_sub_title = (TextView) view.findViewById(R.id.tv_guide_sub_title);
            iv_guide_pic = (ImageView) view.findViewById(R.id.iv_guide_pic);
        }
    }
}
