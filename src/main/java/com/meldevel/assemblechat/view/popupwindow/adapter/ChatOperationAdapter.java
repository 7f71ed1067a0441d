/*
 * Renders the message action buttons (copy, forward, withdraw, multiple, search, delete). Each
 * button has an icon above its label, and a tap hands the Operation back to the caller. The set
 * and order of buttons come entirely from the list given to setData.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.List;

public class ChatOperationAdapter extends BaseAdapter {

    private List<Operation> mList;
    private OperationCallBack callBack;
    public void setCallBack(OperationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OperationHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        // Only OperationHolder rows are bound; other holder types are left untouched.
        if (!(baseHolder instanceof OperationHolder)) {
            return;
        }

        if (position != mList.size() - 1){
            ((OperationHolder) baseHolder).view_chat.setVisibility(View.VISIBLE);
        }else{
            ((OperationHolder) baseHolder).view_chat.setVisibility(View.GONE);
        }
        Drawable drawable = null;
        String name = "";
        Operation operation = mList.get(position);
        // Each Operation picks its own icon and label. Any constant not listed here falls back to
        // the copy icon with a separate label.
        switch (operation){
            case COPY:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_copy);
                name = "复制";
                break;
            case FORWARD:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_forward);
                name = "转发";
                break;
            case WITHDRAW:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_callback);
                name = "撤回";
                break;
            case MULTIPLE:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_multi);
                name = "多选";
                break;
            case SEARCH:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_search);
                name = "搜索";
                break;
            case DELETE:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_delete);
                name = "删除";
                break;
            default:
                drawable = baseHolder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_chat_copy);
                name = "未知";
                break;
        }
        // setCompoundDrawables draws a drawable within its current bounds, so without this call
        // the icon would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //注意，一定要设置该句
        ((OperationHolder) baseHolder).tv_chat_btn.setCompoundDrawables(null, drawable, null, null);
        ((OperationHolder) baseHolder).tv_chat_btn.setText(name);
        // The operation is captured per row, so a tap reports that row's Operation; it is ignored
        // while no callback is set.
        final Operation finalOperation = operation;
        ((OperationHolder) baseHolder).tv_chat_btn.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onClick(finalOperation);
            }
        });

        // This decides the final divider state. With more than four items, positions 0 to 3 show
        // it and positions 4 and up hide it. For example, six items give dividers on rows 0 to 3
        // and none on rows 4 and 5, while three items show no dividers at all.
        if (mList.size() > 4) {
            if (position > 3) {
                ((OperationHolder) baseHolder).view_chat.setVisibility(View.GONE);
            } else {
                ((OperationHolder) baseHolder).view_chat.setVisibility(View.VISIBLE);
            }
        } else {
            ((OperationHolder) baseHolder).view_chat.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row; a null list yields zero items.
     */
    public void setData(List<Operation> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_popup_chat_operation)
    private static class OperationHolder extends BaseHolder {
        @BindView(R.id.tv_chat_btn)
        public TextView tv_chat_btn;
        @BindView(R.id.view_chat)
        public View view_chat;

        public OperationHolder(View view) {
            super(view);
        }
    }

    public interface OperationCallBack {
        void onClick(Operation operation);
    }
}
