/*
 * Shows function icons, each a pair of a drawable resource id and a ChatFunctionEntity, and
 * reports the tapped icon's position through a BaseAdapter.CallBack. When the list is empty the
 * adapter still reports one item of view type 0, which becomes a CloseHolder with its own layout
 * and nothing bound. Otherwise every row is an OpenHolder whose image is the pair's first value.
 * setDataList replaces the whole list and redraws it.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.ChatFunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class ChatPageFunctionListAdapter extends BaseAdapter {
    private static final String TAG = "ChatTopFunctionListAdapter";
    /**
     * This list belongs to the adapter. setDataList clears it and copies the given entries in, so
     * later changes to the caller's list are not seen here.
     */
    private final List<Pair<Integer,ChatFunctionEntity>> dataList = new ArrayList<>();
    private BaseAdapter.CallBack iconCallBack;
    private boolean isOpen = false;

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof OpenHolder) {
            OpenHolder openHolder = (OpenHolder) holder;
            // With no data every holder is a CloseHolder and this branch is skipped, so
            // dataList.get is never reached on an empty list. The click reports the position
            // captured at bind time.
            openHolder.functionIcon.setImageResource(dataList.get(position).first);
            openHolder.functionIcon.setOnClickListener(view -> {
                if (iconCallBack != null) {
                    iconCallBack.onItemClick(position);
                }
            });
        }
    }

    public BaseAdapter.CallBack getIconCallBack() {
        return iconCallBack;
    }

    public void setIconCallBack(BaseAdapter.CallBack iconCallBack) {
        this.iconCallBack = iconCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CloseHolder(parent);
        } else {
            return new OpenHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, so the close layout shows instead of a blank grid;
        // for example, size 0 gives 1 and size 7 gives 7.
        return dataList.size() == 0 ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so all rows share one type.
        // onCreateViewHolder maps 0 to CloseHolder and anything else to OpenHolder.
        if (0 == dataList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setDataList(List<Pair<Integer, ChatFunctionEntity>> dataList) {
        this.dataList.clear();
        // ArrayList.addAll throws on null, so callers must pass a list, even if it is empty.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @BindLayout(R.layout.item_chat_top_suspended_function_list2)
    public static class OpenHolder extends BaseHolder {
        @BindView(R.id.functionIcon)
        private ImageView functionIcon;

        public OpenHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_chat_top_suspended_function_list_close)
    public static class CloseHolder extends BaseHolder {

        public CloseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
