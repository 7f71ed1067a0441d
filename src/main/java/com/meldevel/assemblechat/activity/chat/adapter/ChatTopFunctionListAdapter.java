/*
 * Shows a row of function icons from a list of drawable resource ids, or a single CloseHolder item
 * when that list is empty. getItemCount and getItemViewType both branch on emptiness, so the close
 * layout appears exactly once for an empty list and every item uses the open layout otherwise.
 * Icon taps report the item's position through the CallBack set with setIconCallBack.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

import java.util.ArrayList;
import java.util.List;

public class ChatTopFunctionListAdapter extends BaseAdapter {

    private static final String TAG = "ChatTopFunctionListAdapter";
    /**
     * Final and owned by the adapter: setDataList copies into it, so later changes to the caller's
     * list do not reach the adapter until setDataList is called again.
     */
    private final List<Integer> dataList = new ArrayList<>();

    private CallBack iconCallBack;

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof OpenHolder) {
            OpenHolder viewHolder = (OpenHolder) holder;
            // A drawable resource id, passed straight to setImageResource.
            int drawable = dataList.get(position);

            viewHolder.functionIcon.setImageResource(drawable);

            // The position reported is the one captured when this item was bound; the listener is
            // read at tap time, so a callback set later still receives taps.
            viewHolder.functionIcon.setOnClickListener(v -> {
                if (iconCallBack != null) {
                    iconCallBack.onItemClick(position);
                }
            });
        }
    }

    public CallBack getIconCallBack() {
        return iconCallBack;
    }

    public void setIconCallBack(CallBack iconCallBack) {
        this.iconCallBack = iconCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 comes only from an empty dataList; any other value builds an OpenHolder.
        if (viewType == 0) {
            return new ChatTopFunctionListAdapter.CloseHolder(parent);
        } else {
            return new ChatTopFunctionListAdapter.OpenHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item: 0 ids give a count of 1 (a CloseHolder), while 3
        // ids give a count of 3 (all OpenHolders).
        return dataList.size() == 0 ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return 0;
        }
        return 1;
    }

    public void setDataList(List<Integer> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    private boolean isOpen = false;

    public boolean isOpen(){
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @BindLayout(R.layout.item_chat_top_suspended_function_list)
    public static class OpenHolder extends BaseHolder {

        @BindView(R.id.functionIcon)
        private ImageView functionIcon;

        public OpenHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_chat_top_suspended_function_list_close)
    public static class CloseHolder extends BaseHolder {
        public CloseHolder(View itemView) {
            super(itemView);
        }
    }
}
