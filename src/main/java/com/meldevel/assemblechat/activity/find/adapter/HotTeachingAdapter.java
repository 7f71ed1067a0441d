/*
 * Lists hot teaching items, each showing a title, author, cover image and view count. The adapter
 * owns its list: addData appends, setData replaces, clear empties, and each triggers a full
 * refresh. When a listener is set, a row click raises the item's playback count locally, reports
 * the click through FindModel and passes the item's uuid to the listener.
 */
package com.meldevel.assemblechat.activity.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HotTeachingAdapter extends BaseAdapter {

	private final Context mContext;
	private final List<CollegeListX> mList;
	private OnItemClickListener listener;

	public HotTeachingAdapter(Context context) {
		this.mContext = context;
		this.mList = new ArrayList<>();
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Appends to the existing rows and redraws them all with notifyDataSetChanged.
	 */
	public void addData(List<CollegeListX> list) {
		this.mList.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Clears first and then goes through addData, so only one refresh notification is sent.
	 */
	public void setData(List<CollegeListX> list) {
		this.mList.clear();
		addData(list);
	}

	public void clear() {
		this.mList.clear();
		notifyDataSetChanged();
	}

	@Override
	public void customBindViewHolder(BaseHolder baseHolder, int position) {
		final CollegeListX bean = mList.get(position);
		final HotTeachingHolder holder = (HotTeachingHolder) baseHolder;
		if (bean != null){
			holder.tv_item_other_tite.setText(bean.getTitle());
			holder.tv_item_other_shop.setText(bean.getAuthor());
			// getViews receives the localized ten-thousand suffix for formatting large counts, and
			// the localized browse suffix is appended after it.
			holder.tv_item_other_browsing.setText(bean.getViews(
					mContext.getResources().getString(R.string.str_text_ten_thousand)) + mContext.getResources().getString(R.string.str_text_browse));

			GlideUtils.loadRoundCircleImage(mContext, bean.getCover(), holder.iv_item_other, ScreenUtil.dip2px(mContext, 4));

			// The lambda holds this bind's bean and position; rebinding the row replaces it.
			holder.itemView.setOnClickListener(view -> {
				// Without a listener a click does nothing, not even the count update or the
				// statistics call.
				if (listener != null){
					// 手动递增
					bean.setTotalPlayback(bean.getTotalPlayback() + 1);
					notifyItemChanged(position);

					// 数据统计
					FindModel.getInstance().coTeachingDetailUpdateByNum(bean.getUuid(), 2);

					listener.onItemClick(bean.getUuid());
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new HotTeachingHolder(viewGroup);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public interface OnItemClickListener {
		public void onItemClick(String uuid);
	}

	@BindLayout(R.layout.item_find_other)
	public class HotTeachingHolder extends BaseAdapter.BaseHolder {

		@BindView(R.id.tv_item_other_tite)
		private TextView tv_item_other_tite;

		@BindView(R.id.tv_item_other_shop)
		private TextView tv_item_other_shop;

		@BindView(R.id.tv_item_other_browsing)
		private TextView tv_item_other_browsing;

		@BindView(R.id.iv_item_other)
		private ImageView iv_item_other;

		public HotTeachingHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
}
