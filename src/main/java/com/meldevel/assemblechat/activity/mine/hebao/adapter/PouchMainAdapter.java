package com.meldevel.assemblechat.activity.mine.hebao.adapter;

import android.content.Context;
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

/**
 * Shows pouch modules, each as an icon and a label. Tapping a label passes that module's URL to
 * the ItemClickModule listener. setData takes the module list and a size, and the divider view is
 * shown only on the row at index size minus one. onClickBylabel fires the same listener for the
 * first module whose label contains the given text.
 */
public class PouchMainAdapter extends BaseAdapter {
    private final Context mContext;
    private List<UserInfoPo.PouchModule> pouchModuleList;
    /**
     * Sets which row shows the divider: the row at index size minus one. At zero, divider
     * visibility is left as inflated or recycled.
     */
    private int size;
    private ItemClickModule itemClick;

    public void setItemClick(ItemClickModule itemClick) {
        this.itemClick = itemClick;
    }

    public static interface ItemClickModule{
        void ItemData(String url);
    }

    public PouchMainAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PouchMainHolder) {
            UserInfoPo.PouchModule bean = pouchModuleList.get(position);

            GlideUtils.loadImage(mContext, bean.icon,((PouchMainHolder) holder).ivModule);
            ((PouchMainHolder) holder).tvModule.setText(bean.label);

            ((PouchMainHolder) holder).tvModule.setOnClickListener(v -> {
                // itemClick must be set before a label is tapped, since this call is not
                // null-checked.
                itemClick.ItemData(bean.url);
            });

            // The local copy keeps the decrement off the field. With size 4, position 3 shows the
            // divider and the others hide it.
            int size = this.size;
            if (size != 0 ) {
                if (--size == position) {
                    ((PouchMainHolder) holder).viewPouch.setVisibility(View.VISIBLE);
                }else {
                    ((PouchMainHolder) holder).viewPouch.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PouchMainHolder(parent);
    }

    public void setData(List<UserInfoPo.PouchModule> pouchModuleList,int size) {
        this.pouchModuleList = pouchModuleList;
        this.size = size;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pouchModuleList == null ? 0 : pouchModuleList.size();
    }

    @BindLayout(R.layout.item_mine_pouch)
    public static class PouchMainHolder extends BaseHolder {

        @BindView(R.id.iv_item_pouch)
        private ImageView ivModule;

        @BindView(R.id.ll_btn_item_pouch)
        private LinearLayout llModule;

        @BindView(R.id.tv_item_pouch)
        private TextView tvModule;

        @BindView(R.id.view_item_pouch)
        private View viewPouch;
        public PouchMainHolder(View v) {
            super(v);
        }
    }

    /**
     * The match is a substring test and stops at the first hit, so "card" matches a label "Bank
     * card". No match, or a null list, does nothing.
     */
    public void onClickBylabel(String labelStr) {
        //判断有否当前按钮  有 跳转
        if (pouchModuleList != null) {
            for (UserInfoPo.PouchModule po : pouchModuleList) {
                if (po.label.contains(labelStr)) {
                    if (itemClick != null) {
                        itemClick.ItemData(po.url);
                    }
                    break;
                }
            }
        }
    }

}
