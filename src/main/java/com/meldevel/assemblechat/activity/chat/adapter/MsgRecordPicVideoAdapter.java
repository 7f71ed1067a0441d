/*
 * Shows chat-record images and short videos as a grid of square cells, each a quarter of the
 * screen width, and answers grouping queries over runs of consecutive items that share a title.
 * setList fixes the cell width and copies the given beans into the adapter's own list before
 * refreshing, so every bind sees a set width. For each bound item the message is resolved to one
 * thumbnail URL, plus a duration label for videos whose data sits only in the custom JSON. The
 * editing flag decides whether a selection marker is drawn, and getSelectData gathers the beans
 * whose select flag is on.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.MsgRecordPicVideoTitleBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgRecordPicVideoAdapter extends BaseAdapter
{
	/**
	 * Owned by the adapter: setList copies into it, and getList returns this same instance, so
	 * outside changes to it show only after a refresh.
	 */
	private List<MsgRecordPicVideoTitleBean> mList = new ArrayList<>();
	private OnItemClickListener mItemListener;
	/**
	 * Read on every bind, so changing it needs a refresh before selectors appear or disappear.
	 */
	public boolean isEditStatus; // 入口是否是编辑状态？
	/**
	 * Pixel side of each square cell, e.g. a 1080-wide screen gives 270.
	 */
	private int mWidth; // width

	public MsgRecordPicVideoAdapter()
	{

	}

	public List<MsgRecordPicVideoTitleBean> getList()
	{
		return mList;
	}

	public boolean isEditStatus()
	{
		return isEditStatus;
	}

	public void setEditStatus(boolean editStatus)
	{
		isEditStatus = editStatus;
	}

	public void setList(List<MsgRecordPicVideoTitleBean> list)
	{
		mWidth = ScreenUtil.getScreenWidth(AppApplication.getInstance()) / 4;
		// Clearing comes before copying, so passing the list returned by getList leaves the
		// adapter empty.
		mList.clear();
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public void setItemListener(OnItemClickListener listener)
	{
		this.mItemListener = listener;
	}

	@Override
	public void customBindViewHolder(BaseHolder holder, final int position)
	{
		if(holder instanceof MsgRecordHolder)
		{
			// Positions map one-to-one onto mList, since getItemCount adds no extra rows.
			MsgRecordPicVideoTitleBean mmtb = mList.get(position);
			if(mmtb != null)
			{
				MsgRecordHolder mHolder = (MsgRecordHolder) holder;
				// Reset on every bind because recycled holders keep their old layout params.
				mHolder.mImage.getLayoutParams().width = mWidth;
				mHolder.mImage.getLayoutParams().height = mWidth;

				MessageInfo messageInfo = mmtb.getMsg();
				boolean isVideo = false;
				// Empty defaults mean a message that is not image or video gets an empty URL, no
				// video overlay and an empty time label.
				String fileUrl = "";
				String videoTime = "";
				if(messageInfo != null && messageInfo.isImageOrVideoMsg())
				{
					if(messageInfo.msgType == 3)
					{
						if(messageInfo.imageMsg != null)
						{
							// The original-size URL is preferred, and url is used only when
							// originUrl is empty.
							fileUrl = TextUtils.isEmpty(messageInfo.imageMsg.originUrl) ? messageInfo.imageMsg.url : messageInfo.imageMsg.originUrl;
						}
					}
					if(messageInfo.msgType == 2 && !TextUtils.isEmpty(messageInfo.customJson))
					{
						// The custom payload is parsed only to read its inner type, and type 102
						// selects the video path.
						CustomMsg customMsg = JsonUtils.toModel(messageInfo.customJson, CustomMsg.class);
						if(customMsg.msgType == 102) // 如果是短视频
						{
							isVideo = true;
							if(messageInfo.videoMsg != null)
							{
								// A snapshot URL is preferred over the video URL here, and the
								// duration label stays empty on this path.
								fileUrl = TextUtils.isEmpty(messageInfo.videoMsg.snapshotUrl) ? messageInfo.videoMsg.url : messageInfo.videoMsg.snapshotUrl;
							}
							else
							{
								// Without videoMsg the video data comes from the nested msgJson,
								// and the duration is multiplied by 1000 before formatting, e.g.
								// 75 becomes 75000.
								CustomVideoMsg customVideoMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
								fileUrl = TextUtils.isEmpty(customVideoMsg.snapshotUrl) ? customVideoMsg.url : customVideoMsg.snapshotUrl;
								videoTime = TimeUtil.getMinAndSecond(customVideoMsg.duration * 1000);
							}
						}
					}
				}
				GlideUtils.loadImage(holder.itemView.getContext(),fileUrl,mHolder.mImage);
				// Overlay and time are set on every bind so a recycled cell never keeps a previous
				// video's state.
				mHolder.group_video.setVisibility(isVideo ? View.VISIBLE : View.GONE);
				mHolder.tv_video_time.setText(videoTime);

				if(isEditStatus)
				{
					mHolder.iv_item_msg_record_selector.setVisibility(View.VISIBLE);
					// The marker's selected state mirrors the bean's isSelect flag.
					mHolder.iv_item_msg_record_selector.setSelected(mmtb.isSelect());
				}
				else
				{
					mHolder.iv_item_msg_record_selector.setVisibility(View.GONE);
				}

				mHolder.mImage.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// Reports the position captured at bind time together with the image view,
						// so a listener must be set before the first tap.
						mItemListener.onClickItem(position, ((MsgRecordHolder) holder).mImage);
					}
				});
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new MsgRecordHolder(parent);
	}

	@Override
	public int getItemCount()
	{
		return mList.size();
	}

	public String getGroupName(int position)
	{
		return mList.get(position).getTitle();
	}

	/**
	 * The first item always starts a group, and any later item does when its title differs from
	 * the one before it; with titles A, A, B, positions 0 and 2 are headers.
	 */
	public boolean isItemHeader(int position)
	{
		if(position == 0)
		{
			return true;
		}
		else
		{
			if(mList.size() < 2)
			{
				return false;
			}
			return !mList.get(position - 1).getTitle().equals(mList.get(position).getTitle());
		}
	}

	/**
	 * Counts matching titles across the whole list, not only the consecutive run; with titles A,
	 * B, A, position 0 gives 2.
	 */
	public int getGroupSize(int position)
	{
		int index = 0;
		for(MsgRecordPicVideoTitleBean mmtb : mList)
		{
			if(mList.get(position).getTitle().equals(mmtb.getTitle()))
			{
				index++;
			}
		}
		return index;
	}

	/**
	 * An item ends a group when it is last or the next title differs, and any item in a list
	 * shorter than two counts as a footer; with titles A, A, B, positions 1 and 2 are footers.
	 */
	public boolean isItemFooter(int position)
	{
		if(mList.size() < 2)
		{
			return true;
		}
		else
		{
			if(position != mList.size() - 1)
			{
				String TTitle = mList.get(position).getTitle();
				return !mList.get(position + 1).getTitle().equals(TTitle);
			}
			else
			{
				return true;
			}
		}
	}

	/**
	 * Returns a new list in display order, which is empty when nothing is selected.
	 */
	public List<MsgRecordPicVideoTitleBean> getSelectData()
	{
		List<MsgRecordPicVideoTitleBean> datas = new ArrayList<MsgRecordPicVideoTitleBean>();
		for(int i = 0 ; i < mList.size() ; i++)
		{
			if(mList.get(i).isSelect())
			{
				datas.add(mList.get(i));
			}
		}
		return datas;
	}

	@BindLayout(R.layout.item_msg_record_pic)
	class MsgRecordHolder extends BaseHolder
	{
		@BindView(R.id.iv_item_msg_record_pic)
		public ImageView mImage;
		@BindView(R.id.fl_record_root)
		public ConstraintLayout fl_record_root;
		@BindView(R.id.iv_item_msg_record_selector)
		public ImageView iv_item_msg_record_selector;
		@BindView(R.id.group_video)
		public Group group_video;
		@BindView(R.id.tv_video_time)
		public TextView tv_video_time;

		public MsgRecordHolder(View view)
		{
			super(view);
		}
	}

	/**
	 * Receives the tapped position and the image view inside that cell.
	 */
	public interface OnItemClickListener
	{
		void onClickItem(int index, View imgeView);
	}
}
