/*
 * Feeds banner images to the banner carousel: each BannerBean becomes one full-size ImageView, and
 * its picture is loaded from getUrlImg() with rounded corners.
 */
package com.meldevel.assemblechat.activity.find.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.entity.BannerBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FindBannerAdapter extends BannerAdapter<BannerBean, FindBannerAdapter.BannerViewHolder> {

	private Context mContext;

	public FindBannerAdapter(Context context, List<BannerBean> datas) {
		super(datas);
		this.mContext = context;
	}

	@Override
	public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// A plain ImageView is the whole page, so the holder needs no inflated layout.
		ImageView imageView = new ImageView(parent.getContext());
		//注意，必须设置为match_parent，这个是viewpager2强制要求的
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// CENTER_CROP fills the page and trims the overflow while keeping the image's aspect
		// ratio.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return new BannerViewHolder(imageView);
	}

	@Override
	public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
		// The corner value 10 is passed as-is, while the other adapters here convert 4 dp with
		// ScreenUtil.dip2px first.
		GlideUtils.loadRoundCircleImage(mContext, data.getUrlImg(), holder.imageView, 10);
	}

	class BannerViewHolder extends RecyclerView.ViewHolder{

		ImageView imageView;

		public BannerViewHolder(ImageView itemView) {
			super(itemView);
			this.imageView = itemView;
		}
	}
}
