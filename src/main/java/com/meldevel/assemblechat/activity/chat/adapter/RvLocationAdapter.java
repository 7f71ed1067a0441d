/*
 * Lists nearby locations with title, address and a check mark on the one chosen entry. The
 * selection lives in each bean's isSelect flag, which setSelectPosition rewrites across the list
 * and getSelectBean reads back.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.assemblechat.utils.StringUtils;

import java.util.List;

public class RvLocationAdapter extends BaseAdapter {

	/**
	 * Held by reference, so selection changes write into the caller's beans.
	 */
	private List<NearbyLocationBean> mList;

	public RvLocationAdapter(List<NearbyLocationBean> _mList) {
		mList = _mList;
	}

	public void setData(List<NearbyLocationBean> _mList)
	{
		mList = _mList;
		notifyDataSetChanged();
	}

	/**
	 * Marks only the bean whose index equals selectPosition, e.g. 2 in a list of four, and clears
	 * the rest; indexOf compares with equals, so a bean equal to an earlier one takes that earlier
	 * index, and an out-of-range position clears every flag.
	 */
	public void setSelectPosition(int selectPosition)
	{
		for(NearbyLocationBean nearLocalBean : mList)
		{
			if(mList.indexOf(nearLocalBean) == selectPosition)
			{
				nearLocalBean.isSelect = true;
			}
			else
			{
				nearLocalBean.isSelect = false;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns the first bean flagged as selected, or null when none is.
	 */
	public NearbyLocationBean getSelectBean()
	{
		for(NearbyLocationBean nearLocalBean : mList)
		{
			if(nearLocalBean.isSelect)
			{
				return nearLocalBean;
			}
		}
		return null;
	}

	@Override
	public void customBindViewHolder(BaseHolder holder, int position) {
		if(holder instanceof LocalHolder)
		{
			NearbyLocationBean localBean = mList.get(position);
			((LocalHolder) holder).tvTitle.setText(StringUtils.judgeNullStr(localBean.title));
			((LocalHolder) holder).tvAddress.setText(StringUtils.judgeNullStr(localBean.address));
			((LocalHolder) holder).ivSelect.setVisibility(localBean.isSelect ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new LocalHolder(parent);
	}

	@Override
	public int getItemCount() {
		return mList == null ?  0 : mList.size();
	}

	@BindLayout(R.layout.item_rv_location)
	public static class LocalHolder extends BaseHolder
	{
		@BindView(R.id.tv_title)
		public TextView tvTitle;
		@BindView(R.id.tv_address)
		public TextView tvAddress;
		@BindView(R.id.iv_location_select)
		public ImageView ivSelect;

		public LocalHolder(View view)
		{
			super(view);
		}
	}
}
