/*
 * Lists the entries in UserRoleInfo with avatar, nickname and role name. When an entry's change
 * button is pressed, that entry is handed to ItemCallBack.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.UserRoleInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class HomeDrawerLeftRoleAdapter extends BaseQuickAdapter<UserRoleInfo, BaseViewHolder> {
    private ItemCallBack mItemCallBack;

    public HomeDrawerLeftRoleAdapter() {
        super(R.layout.item_change_account);
    }

    public void setItemCallBack(ItemCallBack callBack) {
        this.mItemCallBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserRoleInfo info) {
        // A null entry binds nothing, so the recycled row keeps whatever it showed before,
        // including its earlier click listener.
        if (info != null) {
            AppCompatImageView icon = baseViewHolder.findView(R.id.aiv_item_avatar);
            TextView userName = baseViewHolder.findView(R.id.tv_item_user_name);
            TextView userRole = baseViewHolder.findView(R.id.tv_item_user_role);
            TextView change = baseViewHolder.findView(R.id.tv_btn_item_change_account);

            GlideUtils.loadRounCircleImageToAvatar(baseViewHolder.itemView.getContext(), info.getAvatar(), icon, 4);
            userName.setText(info.getNickName());
            // The role name "会员" is displayed as "用户"; any other value, including null, is passed
            // to setText unchanged.
            userRole.setText("会员".equals(info.getRoleName()) ? "用户" : info.getRoleName());

            change.setOnClickListener(v -> {
                // The callback field is read at click time, so a callback set after binding still
                // takes effect. With none set, the click does nothing.
                if (mItemCallBack != null) {
                    mItemCallBack.onItemClick(info);
                }
            });
        }
    }

    public interface ItemCallBack {
        void onItemClick(UserRoleInfo info);
    }
}
