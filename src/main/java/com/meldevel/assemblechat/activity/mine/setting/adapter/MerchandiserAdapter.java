/*
 * Lists merchandise rows with a title, shop name, rounded image and a promotion-code button, or a
 * single no-data row when the list is null or empty. getItemViewType returns -1 for that case and
 * 0 otherwise, onCreateViewHolder inflates the matching layout, and only data rows are bound. The
 * promotion-code button passes its row's bean to the listener set through setItemClickShopCode.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.MerchandiserBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchandiserAdapter extends BaseAdapter {

    private Context context;
    private List<MerchandiserBean> mList = new ArrayList<>();
    private ItemClickShopCode itemClickShopCode;

    public MerchandiserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty lists both give -1, which matches the single row getItemCount reports for
        // them.
        if (mList != null && mList.size() != 0) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // The no-data holder needs no binding, so only MerchandiserHolder rows read mList.
        if (holder instanceof MerchandiserHolder) {
            MerchandiserHolder merchandiserHolder = (MerchandiserHolder) holder;
            MerchandiserBean bean = mList.get(position);
            merchandiserHolder.tvShopTitle.setText(bean.getGoods_name());// 商品标题
            merchandiserHolder.tvShopName.setText(bean.getDianpu_name());// 商铺名
            // 商品图片
            GlideUtils.loadRoundCircleImage(context, bean.getGoods_main(), merchandiserHolder.ivShopImg, 4.0F);
            // 查看推广码
            merchandiserHolder.tvShopCode.setOnClickListener(v -> {
                // Set on each bind so a recycled row passes the bean it now shows; the listener
                // must be set before the button is tapped.
                itemClickShopCode.clickShopCode(bean);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Layouts are inflated with the parent for layout parameters but not attached, since
        // RecyclerView attaches them itself.
        if (viewType == -1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_merchandiser_nodata, parent, false);
            return new EmptyHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_merchandiser, parent, false);
            return new MerchandiserHolder(view);
        }
    }

    public void setData(List<MerchandiserBean> mList) {
        // Keeps the caller's list reference, so later addData calls append to that same list.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addData(MerchandiserBean merchandiserBean) {
        mList.add(merchandiserBean);
        // Notifies the new last index: 3 items becoming 4 inserts position 3. The first item
        // replaces the no-data row, so the whole list is refreshed then.
        if (mList.size() == 1)
            notifyDataSetChanged();
        else
            notifyItemInserted(mList.size() - 1);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row for the no-data layout; 0 items give 1 row, and 3
        // items give 3.
        if (mList == null || mList.size() == 0)
            return 1;
        else
            return mList.size();
    }

    public void setItemClickShopCode(ItemClickShopCode itemClickShopCode) {
        this.itemClickShopCode = itemClickShopCode;
    }

    @BindLayout(R.layout.item_mine_merchandiser)
    private static class MerchandiserHolder extends BaseHolder {
        @BindView(R.id.iv_item_merchandiser_shopImg)
        public ImageView ivShopImg;
        @BindView(R.id.tv_item_merchandiser_shopName)
        public TextView tvShopName;
        @BindView(R.id.tv_item_merchandiser_shopTitle)
        public TextView tvShopTitle;
        @BindView(R.id.tv_btn_item_merchandiser_shopCode)
        public TextView tvShopCode;

        public MerchandiserHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_mine_merchandiser_nodata)
    public static class EmptyHolder extends BaseHolder {

        /**
         * Binds nothing and only carries the inflated no-data view.
         */
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickShopCode {
        void clickShopCode(MerchandiserBean bean);
    }
}
