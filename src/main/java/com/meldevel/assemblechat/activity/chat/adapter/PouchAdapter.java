/*
 * Lists the users who received from a pouch, showing avatar, name, amount divided by 100, time,
 * and a badge for the entry flagged best. The badge appears only when the adapter's pouch type is
 * 1. setDatas copies entries into an owned list and refreshes, and finReceiveUserInfo looks a
 * receiver up by uuid.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PouchReceiveUserBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class PouchAdapter extends BaseAdapter
{

	private Context mContext;
	private List<PouchReceiveUserBean> mList = new ArrayList<>();
	/**
	 * Defaults to 1, the only value that allows the badge; setPouchType does not refresh, so set
	 * it before setDatas or refresh afterwards.
	 */
	private int pouchType = 1;

	public PouchAdapter(Context context)
	{
		this.mContext = context;
	}

	@Override
	public void customBindViewHolder(BaseHolder holder, int position)
	{
		if(holder instanceof PouchHolder)
		{
			PouchReceiveUserBean receiveUserInfo = mList.get(position);
			// The avatar gets rounded corners of radius 4, the amount is divided by 100 through
			// BigDecimalUtils (e.g. 1250 divided by 100), and the badge needs both pouch type 1
			// and isBest equal to 1.
			GlideUtils.loadRoundCircleImage(mContext, receiveUserInfo.avatar,
					((PouchHolder) holder).ivHead , 4);
			((PouchHolder) holder).tvUsername.setText(receiveUserInfo.name);
			((PouchHolder) holder).tvMoney.setText(BigDecimalUtils.scaleDivide(receiveUserInfo.amount, 100));
			((PouchHolder) holder).tvTime.setText(StringUtils.judgeNullStr(receiveUserInfo.createTime));
			((PouchHolder) holder).tvPouchdrum.setVisibility(pouchType == 1 && receiveUserInfo.isBest == 1 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new PouchHolder(parent);
	}

	public void setDatas(List<PouchReceiveUserBean> datas)
	{
		// Replaces the previous contents instead of appending.
		mList.clear();
		mList.addAll(datas);
		notifyDataSetChanged();
	}

	public void setPouchType(int pouchType)
	{
		this.pouchType = pouchType;
	}

	/**
	 * Linear scan that returns the first receiver whose uuid equals userId, or null; every entry
	 * needs a non-null uuid.
	 */
	public PouchReceiveUserBean finReceiveUserInfo(String userId)
	{
		for(PouchReceiveUserBean userInfo : mList)
		{
			if(userInfo.uuid.equals(userId))
			{
				return userInfo;
			}
		}
		return null;
	}

	@Override
	public int getItemCount()
	{
		return mList == null ?  0 : mList.size();
	}

	@BindLayout(R.layout.item_openpouch)
	public static class PouchHolder extends BaseHolder
	{

		@BindView(R.id.iv_item_openpouch_head)
		private ImageView ivHead;
		@BindView(R.id.tv_item_openpouch_pouchdrum)
		private TextView tvPouchdrum;
		@BindView(R.id.tv_item_openpouch_username)
		private TextView tvUsername;
		@BindView(R.id.tv_item_openpouch_robmoney)
		private TextView tvMoney;
		@BindView(R.id.tv_item_openpouch_time)
		private TextView tvTime;

		public PouchHolder(View itemView)
		{
			super(itemView);
		}
	}
}
