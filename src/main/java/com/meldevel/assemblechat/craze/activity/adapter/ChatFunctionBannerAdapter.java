/*
 * Feeds a banner carousel in which each page is a ChatFunctionBean whose entries are laid out as a
 * five-column grid of icons. A tap on an icon reaches CallBack with that entry's
 * ChatFunctionEntity. Each page gets its own ChatPageFunctionListAdapter, and the entity is picked
 * by the page position together with the icon position inside that page.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.ChatFunctionBean;
import com.meldevel.assemblechat.craze.entity.ChatFunctionEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ChatFunctionBannerAdapter extends BannerAdapter<ChatFunctionBean, ChatFunctionBannerAdapter.BannerViewHolder> {

    private final CallBack callBack;

    public ChatFunctionBannerAdapter(List<ChatFunctionBean> datas, CallBack callBack) {
        super(datas);
        this.callBack = callBack;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_chat_function_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(final BannerViewHolder holder, ChatFunctionBean data, final int position, int size) {
        // A new layout manager and child adapter are set on every bind, so a recycled holder never
        // keeps the icons of the page it showed before.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
        ChatPageFunctionListAdapter chatTopFunctionListAdapter = new ChatPageFunctionListAdapter();
        holder.recyclerView.setAdapter(chatTopFunctionListAdapter);
        chatTopFunctionListAdapter.setDataList(mDatas.get(position).getData());
        chatTopFunctionListAdapter.setIconCallBack(new BaseAdapter.CallBack() {
            @Override
            public void onItemClick(int position2) {
                // position is the page index captured in onBindView and position2 is the icon
                // index within that page; for example, page 1 and icon 3 read
                // mDatas.get(1).getData().get(3).second. callBack is called without a null check,
                // so the constructor must be given one.
                callBack.onItemClick(mDatas.get(position).getData().get(position2).second);
            }
        });
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.recyclerView = view.findViewById(R.id.rv_function);
        }
    }

    public interface CallBack {
        void onItemClick(ChatFunctionEntity type);
    }

}
