/*
 * Shows role menu groups. Each group row has a title and a nested vertical RecyclerView, filled by
 * a new RoleMenuBodyAdapter with the group's menu list. The click callback set through
 * setRoleMenuCallBack is passed down to each inner adapter when its row is bound.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.RoleMenuInfo;

import java.util.List;

/**
 * 角色菜单适配器
 */
public class RoleMenuAdapter extends BaseQuickAdapter<RoleMenuInfo, BaseViewHolder> {
    /**
     * Inner adapters receive this callback only at bind time. Rows bound before
     * setRoleMenuCallBack keep the earlier value until they are bound again.
     */
    private RoleMenuBodyAdapter.RoleMenuInCallBack mCallBack;

    public RoleMenuAdapter() {
        super(R.layout.item_role_menu_out);
    }

    public void setRoleMenuCallBack(RoleMenuBodyAdapter.RoleMenuInCallBack callBack){
        mCallBack = callBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoleMenuInfo item) {
        if(item != null){
            TextView tvTitle = holder.getView(R.id.tv_item_title);
            RecyclerView rvMenu = holder.getView(R.id.rv_item_role_menu_out);
            List<RoleMenuInfo> menuInfos = item.getMenuList();

            tvTitle.setText(item.getGroupTitle());

            // A new inner adapter is made on every bind, so a recycled row never keeps another
            // group's items.
            RoleMenuBodyAdapter roleMenuBodyAdapter = new RoleMenuBodyAdapter(mCallBack);
            rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
            rvMenu.setAdapter(roleMenuBodyAdapter);
            roleMenuBodyAdapter.setList(menuInfos);
        }
    }
}
