/*
 * Turns a list of DrawerLayoutBottomBean entries into drawer rows, each showing a rounded avatar,
 * the nickname and a role label taken from the numeric roleId. The caller fills the list through
 * setData, which swaps in the new list and refreshes every row, and getItemCount treats a null
 * list as empty. A tap on a row first goes through AntiShake. If it passes, the row's roleId and
 * valid value go to the ItemClickSwitchRoles listener, so setItemClick has to be called before any
 * row is tapped.
 */
package com.meldevel.assemblechat.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.DrawerLayoutBottomBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 左侧菜单权限列表 适配器
 */
public class DrawerLayoutBottomAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list from the constructor. setData stores the caller's list itself rather
     * than a copy, so later changes to that list show after the next refresh, and
     * getDrawerRoleDatas hands back this same reference.
     */
    private List<DrawerLayoutBottomBean> beanList;
    ItemClickSwitchRoles itemClick;

    public void setItemClick(ItemClickSwitchRoles itemClickflag) {
        itemClick = itemClickflag;
    }

    /**
     * Receives the roleId and the valid value of the tapped row; the second argument is named
     * accountState here.
     */
    public interface ItemClickSwitchRoles {
        void ItemRoles(int roleId, int accountState);
    }

    public DrawerLayoutBottomAdapter(Context context) {
        this.context = context;
        beanList = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof DrawerLayoutBottomHolder) {
            // The position indexes beanList directly, so it must stay below the size that
            // getItemCount last reported.
            DrawerLayoutBottomBean bean = beanList.get(position);
            // With no avatar URL, the loader is given the default avatar as both placeholder and
            // error image, so the row falls back to it. With a URL, the plain rounded loader is
            // used with the same corner value of 4f.
            if (TextUtils.isEmpty(bean.avatar)) {
                GlideUtils.loadRoundCircleWithErrorAndPlaceImage(context, StringUtils.judgeNullStr(bean.avatar),
                        ((DrawerLayoutBottomHolder) holder).ivUserhead, 4f,
                        R.mipmap.img_src_default_avatar, R.mipmap.img_src_default_avatar);
            } else {
                GlideUtils.loadRoundCircleImage(context, StringUtils.judgeNullStr(bean.avatar),
                        ((DrawerLayoutBottomHolder) holder).ivUserhead, 4f);
            }

            ((DrawerLayoutBottomHolder) holder).tvUsername.setText(bean.nickName);
            // A roleId not listed below leaves the label empty. For example, roleId 300 shows no
            // role text, while 310 shows 网点.
            String roleName = "";
            switch (bean.roleId) {
                case 100:
                    roleName = "会员";
                    break;
                case 200:
                    roleName = "厂家";
                    break;
                case 310:
                    roleName = "网点";
                    break;
                case 320:
                    roleName = "店铺";
                    break;
                case 400:
                    roleName = "创建商城人";
                    break;
                case 410:
                    roleName = "推广员";
                    break;
                case 420:
                    roleName = "运营中心";
                    break;
                case 431:
                    roleName = "产品经理";
                    break;
                case 432:
                    roleName = "网点经理";
                    break;
                case 433:
                    roleName = "商贸经理";
                    break;
                case 434:
                    roleName = "用户经理";
                    break;
            }
            ((DrawerLayoutBottomHolder) holder).tvRolename.setText(roleName);

            ((DrawerLayoutBottomHolder) holder).clDrawerlayout.setOnClickListener(view -> {
                // When AntiShake.check reports true, the tap is dropped before the listener is
                // reached.
                if (AntiShake.check(view)) {
                    return;
                }
                // bean is captured at bind time, so the listener gets the values of the entry this
                // row was last bound to.
                itemClick.ItemRoles(bean.roleId, bean.valid);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one holder type, which is why customBindViewHolder only acts on
        // DrawerLayoutBottomHolder.
        return new DrawerLayoutBottomHolder(parent);
    }

    @BindLayout(R.layout.item_drawerlayout_bottom)
    public static class DrawerLayoutBottomHolder extends BaseHolder {
        @BindView(R.id.cl_item_drawerlayout)
        private ConstraintLayout clDrawerlayout;
        @BindView(R.id.iv_item_drawerlayout_userhead)
        private ImageView ivUserhead;
        @BindView(R.id.tv_item_drawerlayout_username)
        private TextView tvUsername;
        @BindView(R.id.tv_item_drawerlayout_rolename)
        private TextView tvRolename;

        public DrawerLayoutBottomHolder(View itemView) {
            super(itemView);
        }
    }

    public void setData(List<DrawerLayoutBottomBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    public List<DrawerLayoutBottomBean> getDrawerRoleDatas() {
        return beanList;
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }
}
