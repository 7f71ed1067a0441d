/*
 * Lists apply entries as icon-and-label buttons and hides any entry whose role type matches the
 * one passed to setData. setData and setCanClick both replace state and call notifyDataSetChanged,
 * so the visible rows are rebound with the new list, role type or enabled flag. Tapping a shown
 * label hands the entry's url and label to the ItemClickApplyfor set through setItemClick.
 */
package com.meldevel.assemblechat.activity.mine.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class ApplyforAdapter extends BaseAdapter {
    /**
     * Null until setData is called; getItemCount reports 0 in that state, so no bind runs.
     */
    List<UserInfoPo.ApplyList> applyListList;
    private final Context mContext;
    private ItemClickApplyfor itemClick;
    /**
     * Starts as true, so labels stay enabled until setCanClick(false) is called.
     */
    private boolean isClick = true;
    private int roleType;

    public ApplyforAdapter(Context context) {
        mContext = context;
    }


    @Override
    public void customBindViewHolder(BaseHolder holder, int i) {
        if (holder instanceof ApplyforViewHolder) {
            UserInfoPo.ApplyList applyList = applyListList.get(i);
            ApplyforViewHolder holder1 = (ApplyforViewHolder) holder;
            // Entries whose roleType equals the adapter's roleType are hidden.
            if(applyList.roleType != roleType){
                // Visibility is set in both branches because holders are recycled: a holder hidden
                // for one entry must be shown again for the next.
                holder1.itemView.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, applyList.icon, holder1.ivModule);
                holder1.tvModule.setText(applyList.label);
                // For example, after setCanClick(false) every shown label is disabled on its next
                // bind.
                holder1.tvModule.setEnabled(isClick);
                // itemClick is read only when the label is tapped and is used without a check, so
                // setItemClick must have been called by then.
                holder1.tvModule.setOnClickListener(view -> itemClick.ItemData(applyList.url,applyList.label));
            } else {
                holder1.itemView.setVisibility(View.GONE);
                // Clearing the listener stops a hidden, recycled row from keeping the click of its
                // previous entry.
                holder1.tvModule.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyforViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return applyListList == null ? 0 : applyListList.size();
    }

    public void setCanClick(boolean isClick) {
        this.isClick = isClick;
        notifyDataSetChanged();
    }

    public void setData(List<UserInfoPo.ApplyList> applyListList, int roleType) {
        this.applyListList = applyListList;
        this.roleType = roleType;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClickApplyfor itemClickApplyfor) {
        itemClick = itemClickApplyfor;
    }

    public interface ItemClickApplyfor {
        void ItemData(String url,String title);
    }

    @BindLayout(R.layout.item_mine_apply)
    public static class ApplyforViewHolder extends BaseHolder {
        @BindView(R.id.ll_btn_item_pouch)
        private LinearLayout llModule;

        @BindView(R.id.tv_item_pouch)
        private TextView tvModule;
        @BindView(R.id.iv_item_pouch)
        private ImageView ivModule;

        public ApplyforViewHolder(View rootView) {
            super(rootView);
        }
    }


}
