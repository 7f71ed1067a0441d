/*
 * Shows live-room cards in a RecyclerView, each with a cover, an avatar, a platform marker, a
 * nickname, an optional room number and a title. A tap on a card sends a pause broadcast, copies
 * the room link to the clipboard and hands the link to SchemeHelper, choosing the opener by the
 * bean's type. An optional empty placeholder row is shown when the list has no entries, controlled
 * by a constructor flag. Both getItemCount and getItemViewType must read that flag the same way.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.srt.entity.SRTLivingRoomBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class SRTLivingRoomAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private List<SRTLivingRoomBean> mDatas = new ArrayList<>();
    /**
     * When false, an empty list yields zero rows and no EmptyHolder is ever created. The
     * no-argument constructor keeps it true.
     */
    private boolean mNeedEmptyView = true;

    public SRTLivingRoomAdapter() {
    }

    public SRTLivingRoomAdapter(boolean needEmptyView) {
        mNeedEmptyView = needEmptyView;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if(baseHolder instanceof SRTLivingRoomHolder){
            SRTLivingRoomHolder holder = (SRTLivingRoomHolder)baseHolder;
            Context context = holder.mContext;
            SRTLivingRoomBean dto = mDatas.get(i);
            // A null entry skips binding, so the recycled holder keeps the content it last showed.
            if(dto != null){
                holder.bindDatas(dto);
            }
        }else if(baseHolder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder)baseHolder;
            emptyHolder.bindDatas(R.mipmap.img_no_living,"暂无直播");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == VIEW_TYPE_EMPTY){
            return new EmptyHolder(viewGroup);
        }
        return new SRTLivingRoomHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        if(mNeedEmptyView){
            // With the placeholder enabled, 0 beans still reports 1 row. getRealItemCount gives
            // the true data size for callers that must tell the two cases apart.
            return (mDatas == null || mDatas.size() == 0) ? 1 : mDatas.size();
        }else {
            return mDatas == null ? 0 : mDatas.size();
        }
    }

    public int getRealItemCount(){
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must match getItemCount: the empty type appears only when the placeholder is enabled and
        // the list is empty.
        if(mNeedEmptyView && mDatas.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }

    public void initDatas(List<SRTLivingRoomBean> datas){
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * Shares the list passed to initDatas by reference. A null argument makes addAll throw before
     * any notification.
     */
    public void addNewDatas(List<SRTLivingRoomBean> datas) {
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        // From an empty list the count jumps from the placeholder's 1, or from 0 without it, to
        // the new size, so a full refresh is used. Otherwise, with 3 rows and 2 added, an insert
        // of 2 is notified at position 3.
        if(oldSize == 0){
            notifyDataSetChanged();
        }else {
            notifyItemRangeInserted(oldSize,datas.size());
        }
    }

    /**
     * There is no bounds check, so the position must be a real data index. When the list is empty
     * and only the placeholder is shown, get(0) throws IndexOutOfBoundsException.
     */
    public SRTLivingRoomBean getBeanByPosition(int position) {
        if(mDatas == null){
            return null;
        }
        return mDatas.get(position);
    }

    @BindLayout(R.layout.item_srt_living_room)
    public static class SRTLivingRoomHolder extends BaseHolder {
        @BindView(R.id.layout_item)
        public CardView layout_item;
        @BindView(R.id.image_bg)
        public ShapeableImageView image_bg;
        @BindView(R.id.image_head)
        public ShapeableImageView image_head;
        @BindView(R.id.image_platform_type)
        public ShapeableImageView image_platform_type;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_room_id)
        public TextView tv_room_id;
        @BindView(R.id.tv_mark)
        public TextView tv_mark;

        private Context mContext;

        public SRTLivingRoomHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(SRTLivingRoomBean bean) {
            GlideUtils.loadImage(mContext,bean.getCover(),image_bg);
            GlideUtils.loadRoundCircleImage(mContext,bean.getAvatar(),image_head,4f);
            // Set on every bind, true only for type 1, so a recycled view never keeps the selected
            // state from an earlier row.
            image_platform_type.setSelected(bean.getType() == 1);
            tv_name.setText(StringUtils.judgeNullStr(bean.getNickName()));
            // Covers both null and empty room numbers by hiding the view. The else branch restores
            // visibility for recycled holders.
            if(TextUtils.isEmpty(bean.getRoomNumber())){
                tv_room_id.setVisibility(View.GONE);
            }else {
                tv_room_id.setVisibility(View.VISIBLE);
                tv_room_id.setText("房间号："+bean.getRoomNumber());
            }
            tv_mark.setText(StringUtils.judgeNullStr(bean.getTitle()));
            // The listener is replaced on each bind, so it always captures the bean currently
            // shown in this holder.
            layout_item.setOnClickListener(v->{
                // pause radio playback before leaving for the live room
                Intent intent = new Intent(mContext, RadioNotifyClickBroadcast.class);
                intent.setAction("action_custom_pausePlay");
                mContext.sendBroadcast(intent);

                // The link is copied before any opener runs, whatever the type is.
                ClipboardUtil.copyText(mContext,bean.getLink());
                // Types 1 and 2 each go to their own SchemeHelper opener. Any other type value
                // falls through to openOtherTypeUrl.
                if(bean.getType() == 1){//抖音
                    SchemeHelper.getInstance().openDouYinAppHome(mContext,bean.getLink());
                }else if(bean.getType() == 2){//快手
                    SchemeHelper.getInstance().openKuaiShouAppHome(mContext,bean.getLink());
                }else {
                    SchemeHelper.getInstance().openOtherTypeUrl(mContext,bean.getLink());
                }
            });
        }
    }
}
