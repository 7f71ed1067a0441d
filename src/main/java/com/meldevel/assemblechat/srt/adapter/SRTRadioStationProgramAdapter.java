/*
 * Lists a station's programs in a RecyclerView, coloring each row by its getPayState value and
 * marking the currently playing one with an animated indicator. There is no empty placeholder, so
 * the item count equals the list size. findPayingProgramPosition lets a caller scroll to the
 * playing entry. notifyWithLimitItemNumb resizes the RecyclerView so at most a given number of
 * rows are visible before it scrolls.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationChannelBean;
import com.meldevel.assemblechat.utils.DisplayUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SRTRadioStationProgramAdapter extends BaseAdapter {

    /**
     * Holds the list passed to initDatas by reference. addNewDatas appends to that same list.
     */
    private List<SRTRadioStationChannelBean.RelatedProgramDTO> mDatas = new ArrayList<>();

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if(baseHolder instanceof SRTRadioStationProgramHolder){
            SRTRadioStationProgramHolder holder = (SRTRadioStationProgramHolder)baseHolder;
            SRTRadioStationChannelBean.RelatedProgramDTO dto = mDatas.get(i);
            if(dto != null){
                holder.bindDatas(dto);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SRTRadioStationProgramHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void initDatas(List<SRTRadioStationChannelBean.RelatedProgramDTO> datas){
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void addNewDatas(List<SRTRadioStationChannelBean.RelatedProgramDTO> datas) {
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        // Without a placeholder row, appending is always a plain range insert. With 4 programs and
        // 2 added, it notifies 2 items at position 4.
        notifyItemRangeInserted(oldSize,datas.size());
    }

    public SRTRadioStationChannelBean.RelatedProgramDTO getBeanByPosition(int position) {
        if(mDatas == null){
            return null;
        }
        return mDatas.get(position);
    }

    // 查询当前正在播放的节目位置
    public int findPayingProgramPosition(){
        // Takes the first program whose payState is 1. If none matches, including an empty list,
        // position 0 is returned, so callers cannot tell "first row" apart from "nothing playing".
        SRTRadioStationChannelBean.RelatedProgramDTO program = mDatas.stream().filter(p -> p.getPayState() == 1).findFirst().orElse(null);
        return program == null ? 0 : mDatas.indexOf(program);
    }

    /**
     * Call after the data is set, because the height choice reads the current list size.
     */
    public void notifyWithLimitItemNumb(int limitNumb,int itemHeight,RecyclerView recyclerView){
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Below the limit the view wraps its rows. At or above the limit the height is fixed. For
        // example, if dip2px returns 120 for itemHeight and the limit is 5, the height is 600 px.
        if(mDatas.size() < limitNumb){
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            params.height = DisplayUtil.dip2px(recyclerView.getContext(),itemHeight) * limitNumb;
        }
        // The parameters are changed in place and assigned again so the view picks up the new size
        // and requests a layout.
        recyclerView.setLayoutParams(params);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_srt_radio_station_program)
    public static class SRTRadioStationProgramHolder extends BaseHolder {

        @BindView(R.id.layout_item)
        public ConstraintLayout layout_item;
        @BindView(R.id.image_playing)
        public ImageView image_playing;
        @BindView(R.id.group_playing)
        public Group group_playing;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_time_playing)
        public TextView tv_time_playing;

        private Context mContext;

        public SRTRadioStationProgramHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(SRTRadioStationChannelBean.RelatedProgramDTO dto) {
            tv_name.setText(StringUtils.judgeNullStr(dto.getProgram_name()));
            tv_time.setText(dto.getTime());
            tv_time_playing.setText(dto.getTime());
            GlideUtils.loadGif(mContext, R.mipmap.gif_radio_playing, image_playing);

            // State -1, 0 and 1 map to three colors. Any other value gives 0, which is a fully
            // transparent color int, and that hides the name and time text.
            int color;
            switch (dto.getPayState()){
                case -1:
                    color = mContext.getResources().getColor(R.color.text_black_333333);
                    break;
                case 0:
                    color = mContext.getResources().getColor(R.color.bg_gray_999999);
                    break;
                case 1:
                    color = mContext.getResources().getColor(R.color.orange);
                    break;
                default:
                    color = 0;
            }

            tv_name.setTextColor(color);
            tv_time.setTextColor(color);

            // Both time views get the same text, so exactly one of them shows it: the plain one
            // for non-playing rows, and the group containing the playing views when the state is
            // 1.
            tv_time.setVisibility(dto.getPayState() == 1?View.GONE:View.VISIBLE);
            group_playing.setVisibility(dto.getPayState() == 1?View.VISIBLE:View.GONE);
        }

    }
}
