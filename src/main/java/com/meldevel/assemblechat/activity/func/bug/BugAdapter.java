/*
 * Shows a list of files in a RecyclerView, one row per file, and each row gives that file's name.
 * The owner fills the adapter through setDatas, which replaces the whole backing list and asks for
 * a full redraw. getItemCount and customBindViewHolder then read that same list by position.
 * BugHolder gets its row layout and title view through the binding annotations.
 */
package com.meldevel.assemblechat.activity.func.bug;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BugAdapter extends BaseAdapter {
    /**
     * Kept as the same instance: setDatas clears and refills it instead of replacing it.
     */
    public ArrayList<File> files = new ArrayList<>();
    public Context context;

    public BugAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // Only BugHolder rows are filled, and a null entry is skipped so its row is not touched.
        if (holder instanceof BugHolder) {
            File file = files.get(position);
            if (file != null) {
                BugHolder bugHolder = (BugHolder) holder;
                bugHolder.title.setText(file.getName());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a BugHolder built from the parent; the row layout comes from the
        // BindLayout annotation.
        return new BugHolder(parent);
    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }

    /**
     * Copies the given elements into the existing list, so later changes to the caller's list do
     * not show. A null argument throws from addAll.
     */
    public void setDatas(List<File> files) {
        this.files.clear();
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.activity_bug_list_item)
    public static class BugHolder extends BaseHolder {
        @BindView(R.id.title)
        public TextView title;

        public BugHolder(View itemView) {
            super(itemView);
        }
    }
}
