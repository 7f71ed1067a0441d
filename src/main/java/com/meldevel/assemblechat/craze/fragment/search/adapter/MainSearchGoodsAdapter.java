/*
 * Shows goods results from the main search with a rounded image, a ¥-prefixed price, the shop name
 * and the goods name with the keyword highlighted. A tap reads the current user's roleType from
 * DataBus and builds one of four web detail URLs from the item's fields, then opens it in
 * WebActivity. A roleType other than 100, 200, 310 or 320, or no stored user, makes the tap do
 * nothing. getItemCount caps the list at three rows unless the adapter was built to load all.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.data.DataBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class MainSearchGoodsAdapter extends BaseQuickAdapter<MainAllSearchBean.GoodsBean, BaseViewHolder> {

    /**
     * Fixed at construction; false keeps the preview capped at three rows.
     */
    private boolean mIsLoadAll;


    public MainSearchGoodsAdapter(boolean isLoadAll) {
        super(R.layout.item_search_goods_item);
        this.mIsLoadAll = isLoadAll;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainAllSearchBean.GoodsBean item) {

        //图片加载
        GlideUtils.loadRoundCircleImage(getContext(), item.getGoodsMain(), holder.getView(R.id.img_goodsMain), 4f);

        holder.setText(R.id.tv_price, "¥" + item.getGoodsPrice())
                .setText(R.id.tv_dianpuName, item.getDianpuName());

        //处理关键字
        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_goodsName), item.getGoodsName(), MainCrazeActivity.keyWord);

        holder.itemView.setOnClickListener(item1 -> {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if (userInfo == null) {
                return;
            }
            if (userInfo.roleType == 100) {
                // Passes the item type both as the switch type and as shopType, goodsNumber as
                // goodsId, and dianpuId as network_id.
                jumpUserGoodsDetail(item.getType(), item.getGoodsNumber(), item.getDianpuId(), item.getType());
            } else if (userInfo.roleType == 200) {
                jumpCsGoodsDetail(item.getDianpuId(), item.getGoodsId());
            } else if (userInfo.roleType == 310) {
                jumpStippleGoodsDetail(item.getGoodsId(), item.getGoodsType());
            } else if (userInfo.roleType == 320) {
                jumpShopGoodsDetail(item.getGoodsId());
            }
        });
    }

    //跳转用户商品详情. shopType:"1"->网点, 其他->店铺
    private void jumpUserGoodsDetail(String type, String goodsId, String networkId, String shopType) {

        String url = "";

        // Type "1" selects the network detail page, "2" the store detail page and "3" the network
        // page with goodsTypes=4; any other type leaves url empty, and WebActivity is still
        // started with it.
        switch (type) {
            case "1":
                url = HttpApi.Host.network_goods_detail + "goodsId=" + goodsId + "&who=0&network_id=" + networkId + "&goodsTypes=1";
                break;
            case "2":
                url = HttpApi.Host.store_goods_detail + "goodsId=" + goodsId + "&who=0" + "&network_id=" + networkId;
                break;
            case "3": //网点/店铺商品详情

                // "1" picks the network label and any other value picks the store label, which is
                // sent as the type query value.
                String type1 = "1".equals(shopType) ? "网点" : "店铺";

                url = HttpApi.Host.network_goods_detail + "goodsId=" + goodsId + "&who=0&network_id=" + networkId + "&goodsTypes=4&type=" + type1;
                break;
        }

        WebActivity.start((Activity) getContext(), url);
    }

    //跳转供应商商品详情
    private void jumpCsGoodsDetail(String dianpuId, String goodsId) {
        // dianpuId is sent as goodsManufacturer, and none of the values are URL-encoded.
        String url = HttpApi.Host.store_goods_detail_cs + "type=0" + "&who=0" + "&goodsManufacturer=" + dianpuId + "&goodsId=" + goodsId + "&check=0";
        WebActivity.start((Activity) getContext(), url);
    }

    //跳转点铺商品详情
    private void jumpStippleGoodsDetail(String goodsId, String goodsType) {
        String url = HttpApi.Host.store_goods_detail_stipple + "shopgoodsId=" + goodsId + "&who=0" + "&goodsTypes=" + goodsType;
        WebActivity.start((Activity) getContext(), url);
    }

    //跳转店主商品详情
    private void jumpShopGoodsDetail(String goodsNumber) {
        // Called with the item's goodsId, which is sent under the goodsNumber key.
        String url = HttpApi.Host.store_goods_detail_shop + "goodsNumber=" + goodsNumber + "&who=0" + "&isActive=1";
        WebActivity.start((Activity) getContext(), url);
    }

    @Override
    public int getItemCount() {
        // For example, five results with mIsLoadAll false give 3 rows and two results give 2; with
        // mIsLoadAll true all five show. Only the count is capped, and getData still holds every
        // item.
        return mIsLoadAll ? getData().size() : getData().size() > 3 ? 3 : getData().size();
    }
}
