/*
 * Binds shop goods rows: each row shows a rounded product image, the original price struck through
 * with a yen prefix, and the current price handed to ViewUtils.changeMoneyTvSize. BaseQuickAdapter
 * inflates item_server_main_shop_goods for each row and calls convert on every bind, where the row
 * root is also resized.
 */
package com.meldevel.assemblechat.craze.fragment.server;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.ShopGoodsBean;
import com.meldevel.assemblechat.utils.DoubleUtil;
import com.meldevel.assemblechat.utils.ViewUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

/**
 * Silences the lint warning about the concatenated text passed to setText for the old price.
 */
@SuppressLint("SetTextI18n")
public class ServerMainGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {


    public ServerMainGoodsAdapter() {
        super(R.layout.item_server_main_shop_goods);
    }

    /**
     * Takes an initial list, which may be null; the no-argument constructor leaves the data to be
     * supplied later.
     */
    public ServerMainGoodsAdapter(@Nullable List<ShopGoodsBean> data) {
        super(R.layout.item_server_main_shop_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        ImageView goodsImg = helper.getView(R.id.iv_item_server_main_goods_Pic);
        LinearLayoutCompat shopGoodsRoot = helper.getView(R.id.ll_shop_goods_root);
        TextView oldPrice = helper.getView(R.id.tv_shop_goods_old_price);
        TextView currentPrice = helper.getView(R.id.tv_shop_goods_current_price);

        // This runs on every bind because row views are reused. The strike-through is added to
        // the paint's existing flags rather than replacing them.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ViewUtils.setViewWidthWithColum(shopGoodsRoot, 3, 50);

        // Loads the main goods image into the reused image view, with 4 as the rounding argument.
        GlideUtils.loadRoundCircleImage(helper.itemView.getContext(), item.getGoods_main(), goodsImg, 4);
        // Both prices are turned into text by string concatenation before DoubleUtil.DF formats
        // them.
        helper.setText(R.id.tv_shop_goods_old_price, "¥" + DoubleUtil.DF(item.getGoods_original_price() + ""));
        ViewUtils.changeMoneyTvSize(currentPrice, DoubleUtil.DF(item.getPrice() + ""));



    }
}
