/*
 * Binds a list of friend-circle posts to FriendCircleHolder rows. Each holder receives its bean,
 * its position, this adapter and the click listener, and then fills itself in. Partial updates go
 * through refreshHolder, which receives the first payload as an int, and null beans are skipped on
 * full binds.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.activity.find.friendcircle.holder.FriendCircleHolder;
import com.meldevel.assemblechat.entity.FriendCircleBean;

import java.util.List;

public class FriendCircleAdapter extends BaseAdapter {

    public static String TAG = "FriendCircleAdapter";
    /**
     * The list passed to the constructor, kept by reference, so the caller's changes show up after
     * a notify call.
     */
    private List<FriendCircleBean> mList;
    private Context mContext;
    private FriendCircleItemClickListener mItemClickListener;

    public void setmItemClickListener(final FriendCircleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    public FriendCircleAdapter(Context mContext, List<FriendCircleBean> data) {
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof FriendCircleHolder) {
            FriendCircleBean bean = mList.get(position);

            if (bean != null) {
                FriendCircleHolder holder = (FriendCircleHolder) baseHolder;
                // Only the first post shows view_top; every other row hides it with GONE.
                holder.view_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.bindDatas(bean, position, this, mItemClickListener);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // With no payload the row gets a full bind. Otherwise the first payload must be an
        // Integer, which is passed to refreshHolder; this path does not skip null beans.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            if (holder instanceof FriendCircleHolder) {
                FriendCircleBean bean = mList.get(position);
                int p = (int) payloads.get(0);
                ((FriendCircleHolder) holder).refreshHolder(bean, p);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FriendCircleHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
