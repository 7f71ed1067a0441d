package com.meldevel.assemblechat.view.stickyrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the sticky-header lists. With no data it shows one row of the empty layout.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final List<T> mData = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the given list; null empties it.
     */
    public void refresh(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The item at the position, or null outside the data (the empty row included).
     */
    public T getItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.isEmpty() ? 1 : mData.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mData.isEmpty() ? getEmptyItemLayoutId(viewType) : getItemLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (mData.isEmpty()) {
            bindEmptyData(holder);
        } else {
            bindData(holder, position, getItem(position));
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    protected abstract int getEmptyItemLayoutId(int viewType);

    protected abstract void bindEmptyData(RecyclerViewHolder holder);
}
