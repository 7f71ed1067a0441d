/*
 * Holds a list of short-video beans for a RecyclerView and reports its size as the item count.
 * initDatas swaps in a new list by reference and refreshes everything.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoChannelAdatper  extends BaseAdapter {

    private List<ShortVideoVideoBean> mDatas = new ArrayList<>();

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void initDatas(List<ShortVideoVideoBean> datas){
        // A null argument keeps the existing list, but the full refresh below still runs.
        if(datas != null){
            mDatas = datas;
        }
        notifyDataSetChanged();
    }
}
