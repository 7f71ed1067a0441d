/*
 * Draws the items of one role menu group: a rounded icon, a name, and a divider line. The
 * enclosing RoleMenuAdapter creates it with the shared RoleMenuInCallBack. Tapping an item's
 * container reports that item through the callback when one was given.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.RoleMenuInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * 角色菜单嵌套适配器
 */
public class RoleMenuBodyAdapter extends BaseQuickAdapter<RoleMenuInfo, BaseViewHolder> {

    public interface RoleMenuInCallBack{
        void onMenuClick(RoleMenuInfo item);
    }

    private RoleMenuInCallBack mCallBack;

    /**
     * A null callback is allowed, and taps are then ignored.
     */
    public RoleMenuBodyAdapter(RoleMenuInCallBack callBack) {
        super(R.layout.item_role_menu_in);
        mCallBack = callBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoleMenuInfo item) {
        if(item != null){
            AppCompatImageView aivIcon = holder.getView(R.id.iv_role_menu_icon);
            TextView tvName = holder.getView(R.id.tv_role_menu_name);
            View viewLine = holder.getView(R.id.view_role_menu_line);
            ConstraintLayout clContainer = holder.getView(R.id.layout_role_menu_in);

            GlideUtils.loadRounCircleImageToAvatar(getContext(), item.getIcon(), aivIcon, 4f);
            tvName.setText(item.getName());
            // Only the last item hides its divider. With 3 items, position 2 equals 3 - 1, so the
            // line is invisible. INVISIBLE still keeps the line's space, so the row heights stay
            // equal.
            viewLine.setVisibility(getItemPosition(item) == getData().size() - 1 ? View.INVISIBLE: View.VISIBLE);

            // The callback is checked at tap time, and the item captured here is the one bound to
            // this row.
            clContainer.setOnClickListener(view -> {
                if(mCallBack != null){
                    mCallBack.onMenuClick(item);
                }
            });
        }
    }
}
