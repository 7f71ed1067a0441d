/*
 * Binds a list of ListDatasDialogBean items to rows inflated from item_dialog_friend, showing each
 * item's text and a mark image whose visibility follows isClicked. The adapter only reads the
 * beans. A tap reports the row's current position through CallBack, and the caller must then
 * update isClicked and notify the adapter for the marks to change.
 */
package com.meldevel.assemblechat.view.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.dialog.entity.ListDatasDialogBean;

import java.util.List;

/**
 * Rows of ListDatasDialog: the text of each choice, with a check mark on the chosen one
 * (isClicked). Taps are passed on through CallBack.
 */
public class ListDatasDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ListDatasDialogBean> mList;
    private CallBack mCallBack;

    public interface CallBack {
        void onItemClick(int position);
    }

    public ListDatasDialogAdapter(Context context, List<ListDatasDialogBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * The listener is read only when a row is tapped, so it may be set or replaced after rows are
     * already bound.
     */
    public void setmCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_friend, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListDatasDialogBean bean = mList.get(position);
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.tv_content.setText(StringUtils.judgeNullStr(bean.content));
        viewHolder.iv_image.setImageResource(R.mipmap.ic_circle_selector_sel);
        // INVISIBLE rather than GONE keeps the mark's space, so the text does not shift when the
        // selection changes.
        viewHolder.iv_image.setVisibility(bean.isClicked ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it stays
            // correct after items move. NO_POSITION means the row is being removed or is not laid
            // out yet.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (mCallBack != null && adapterPosition != RecyclerView.NO_POSITION) {
                mCallBack.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never reads from it.
        return mList != null ? mList.size() : 0;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_image;
        private final TextView tv_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
