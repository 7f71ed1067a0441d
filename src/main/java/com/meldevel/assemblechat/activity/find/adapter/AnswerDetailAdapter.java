/*
 * Shows a list of answers to a question in a RecyclerView, one row per answer with avatar,
 * nickname, time, content and a badge for highlighted answers. The adapter keeps the caller's list
 * reference, so the caller edits that list and notifies the adapter to refresh it. The framework
 * BaseAdapter hands each bind to customBindViewHolder.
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
import com.meldevel.assemblechat.entity.AnswerDetailBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class AnswerDetailAdapter extends BaseAdapter {

	private final Context mContext;
	/**
	 * May be null, in which case getItemCount reports zero rows.
	 */
	private final List<AnswerDetailBean.AnswerX> mList;
	
	public AnswerDetailAdapter(Context context, List<AnswerDetailBean.AnswerX> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public void customBindViewHolder(BaseHolder baseHolder, int position) {
		final AnswerDetailBean.AnswerX bean = mList.get(position);
		AnswerDetailHolder holder = (AnswerDetailHolder) baseHolder;
		// A null entry skips every setter, so a recycled row keeps the values of the answer it
		// showed before.
		if (bean != null){
			// The avatar corner radius is 4 dp, converted to pixels for the current screen
			// density.
			GlideUtils.loadRoundCircleImage(mContext, bean.getAvatar(), holder.iv_item_questionsparticulars_headimg, ScreenUtil.dip2px(mContext, 4));
			holder.tv_item_questionsparticulars_name.setText(bean.getNickName());
			holder.tv_item_questionsparticulars_time.setText(bean.getCreateTime());
			// Only an isBrilliant value of exactly 1 shows the badge; 0 or any other value sets it
			// GONE, so it takes no space in the layout.
			holder.iv_item_questionsparticulars_goldmeal.setVisibility(bean.getIsBrilliant() == 1 ? View.VISIBLE : View.GONE);
			holder.iv_item_questionsparticulars_content.setText(bean.getContent());
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The holder receives the parent ViewGroup; the annotations on AnswerDetailHolder name its
		// layout and the view id for each field.
		return new AnswerDetailHolder(viewGroup);
	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	@BindLayout(R.layout.item_find_questionsparticulars)
	public static class AnswerDetailHolder extends BaseAdapter.BaseHolder {

		@BindView(R.id.iv_item_questionsparticulars_headimg)
		private ImageView iv_item_questionsparticulars_headimg;

		@BindView(R.id.iv_item_questionsparticulars_goldmeal)
		private ImageView iv_item_questionsparticulars_goldmeal;

		@BindView(R.id.tv_item_questionsparticulars_name)
		private TextView tv_item_questionsparticulars_name;

		@BindView(R.id.tv_item_questionsparticulars_time)
		private TextView tv_item_questionsparticulars_time;

		@BindView(R.id.iv_item_questionsparticulars_content)
		private TextView iv_item_questionsparticulars_content;

		public AnswerDetailHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
}
