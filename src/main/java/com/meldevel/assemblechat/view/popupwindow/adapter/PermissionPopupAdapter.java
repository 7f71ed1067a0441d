/*
 * Shows a list of permission entries, each with an icon, a name and an explanation, and reports
 * taps through an optional CallBack. The list is given once in the constructor and kept by
 * reference. Nothing here replaces it or calls notify, so the caller has to announce content
 * changes. Each bound row gets a click listener on its content layout that forwards the row's
 * position.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.PermissionPopupBean;

import java.util.List;

public class PermissionPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PermissionPopupBean> mList;
    /**
     * Optional; taps are dropped while it is null.
     */
    private CallBack mCallBack;

    public interface CallBack{
        void onItemClick(int position);
    }

    /**
     * Can be set at any time, because the listener reads mCallBack only when a tap happens.
     */
    public void setmCallBack(CallBack notify_call){
        mCallBack = notify_call;
    }

    public PermissionPopupAdapter(Context context,List<PermissionPopupBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_show, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Null entries are skipped, so a reused row keeps showing its previous content.
            PermissionPopupBean model = mList.get(position);
            if (model != null) {
                GlideUtils.loadImage(mContext, model.getIcon(), ((ContentViewHolder) holder).iv_permission_icon);
                ((ContentViewHolder) holder).tv_permission_name.setText(StringUtils.judgeNullStr(model.getName()));
                ((ContentViewHolder) holder).tv_permission_explain.setText(StringUtils.judgeNullStr(model.getExplain()));
                ((ContentViewHolder) holder).layout_content.setOnClickListener(view -> {
                    // The position reported is the one passed in at bind time, captured by the
                    // lambda.
                    if (mCallBack != null) {
                        mCallBack.onItemClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter. Its views
     * are looked up once here and reused on every bind.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layout_content;
        private ImageView iv_permission_icon;
        private TextView tv_permission_name, tv_permission_explain;
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_content = itemView.findViewById(R.id.layout_content);
            iv_permission_icon = itemView.findViewById(R.id.iv_permission_icon);
            tv_permission_name = itemView.findViewById(R.id.tv_permission_name);
            tv_permission_explain = itemView.findViewById(R.id.tv_permission_explain);
        }
    }


}
