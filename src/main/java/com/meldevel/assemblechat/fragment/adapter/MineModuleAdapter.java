/*
 * Shows the user's modules, taken from UserInfoPo.JuxinModule, as rows with an icon, a label and a
 * count badge. setData replaces the list and refreshes every row. Until it is called the list is
 * null and getItemCount reports zero. A tap on a row's label calls the ItemClickModule listener
 * with the module's url, its uuid as an int and its label, so the listener must be set through
 * setItemClick first.
 */
package com.meldevel.assemblechat.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class MineModuleAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Null until setData is called; after that it holds the caller's list directly.
     */
    private List<UserInfoPo.JuxinModule> moduleList;

    public MineModuleAdapter(Context context) {
        mContext = context;
    }

    private ItemClickModule itemClick;

    public void setItemClick(ItemClickModule itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickModule {
        /**
         * userId is -1 when the module has no uuid.
         */
        void ItemData(String url, int userId, String modulename);
    }


    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MineModuleHolder) {
            UserInfoPo.JuxinModule bean = moduleList.get(position);

            GlideUtils.loadImage(mContext, bean.icon, ((MineModuleHolder) holder).ivModule);

            ((MineModuleHolder) holder).tvModule.setText(bean.label);

            // 数量角标显示
            ((MineModuleHolder) holder).tv_num.setVisibility(bean.num > 0 ? View.VISIBLE : View.GONE);
            ((MineModuleHolder) holder).tv_num.setText(String.valueOf(bean.num));

            ((MineModuleHolder) holder).tvModule.setOnClickListener(view -> {
                // An empty uuid maps to -1. Any other uuid must be a decimal integer, because
                // Integer.parseInt throws NumberFormatException otherwise; for example "42" gives
                // 42. Only the label view gets this listener, and the llModule container is bound
                // but given none.
                itemClick.ItemData(bean.url, TextUtils.isEmpty(bean.uuid) ? -1 : Integer.parseInt(bean.uuid), bean.label);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineModuleHolder(parent);
    }

    @BindLayout(R.layout.item_mine_module)
    public static class MineModuleHolder extends BaseHolder {
        @BindView(R.id.ll_btn_item_module)
        private LinearLayout llModule;
        @BindView(R.id.iv_item_module)
        private ImageView ivModule;
        @BindView(R.id.tv_item_module)
        private TextView tvModule;
        @BindView(R.id.tv_num)
        private TextView tv_num;

        public MineModuleHolder(View itemView) {
            super(itemView);
        }
    }

    public void setData(List<UserInfoPo.JuxinModule> beanList) {
        this.moduleList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setData call, counts as zero rows, so nothing is bound
        // until data arrives.
        return moduleList == null ? 0 : moduleList.size();
    }
}
