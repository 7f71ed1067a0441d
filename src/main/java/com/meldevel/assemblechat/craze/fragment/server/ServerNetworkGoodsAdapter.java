/*
 * Binds the goods list of a StoreOrNetworkBean into rows of item_server_main_network_goods, each
 * showing a rounded main image and a formatted current price. Unlike the shop goods adapter, it
 * shows no original price and does not resize the row.
 */
package com.meldevel.assemblechat.craze.fragment.server;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean;
import com.meldevel.assemblechat.utils.DoubleUtil;
import com.meldevel.assemblechat.utils.ViewUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class ServerNetworkGoodsAdapter extends BaseQuickAdapter<StoreOrNetworkBean.GoodsListDTO, BaseViewHolder> {

    /**
     * Takes the goods list at construction; there is no no-argument constructor, so the list,
     * possibly null, is supplied here.
     */
    public ServerNetworkGoodsAdapter(@Nullable List<StoreOrNetworkBean.GoodsListDTO> data) {
        super(R.layout.item_server_main_network_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrNetworkBean.GoodsListDTO item) {
        ImageView goodsImg = helper.getView(R.id.iv_item_server_main_goods_Pic);
        LinearLayoutCompat shopGoodsRoot = helper.getView(R.id.ll_shop_goods_root);
        TextView currentPrice = helper.getView(R.id.tv_shop_goods_current_price);

        GlideUtils.loadRoundCircleImage(helper.itemView.getContext(), item.getGoodsMain(), goodsImg, 4);
        ViewUtils.changeMoneyTvSize(currentPrice, DoubleUtil.DF(item.getGoodsPrice()));
    }
}
