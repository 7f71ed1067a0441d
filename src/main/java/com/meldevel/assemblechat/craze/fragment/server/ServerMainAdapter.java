/*
 * Binds the rows of the server main list, choosing a layout and a binding method by row type. The
 * row types are a wallet summary, a weather card, a horizontally scrolling recommended-goods
 * strip, and any number of store-or-network rows, each with a three-column grid of its goods. Row
 * data are ServerMainBean objects that the hosting fragment builds, mutates in place and refreshes
 * through notifyItem calls. Clicks on the registered child views go to the fragment's child-click
 * listener. Load-more and goods taps inside the nested lists reach the host through the
 * OnShopGoodsListCallback held in goodsListLoadMore.
 */
package com.meldevel.assemblechat.craze.fragment.server;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.ServerWeatherBean;
import com.meldevel.assemblechat.craze.entity.ShopGoodsBean;
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean;
import com.meldevel.assemblechat.craze.utils.WeatherHelper;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServerMainAdapter extends BaseMultiItemQuickAdapter<ServerMainBean, BaseViewHolder> {
    /**
     * Receiver for load-more and goods-detail events raised inside the nested lists. The goods
     * click lambdas call it directly, so it has to be non-null by the time a goods item is tapped.
     */
    public OnShopGoodsListCallback goodsListLoadMore;

    public ServerMainAdapter() {
        // Registers the child views whose clicks are routed to the item-child click listener set
        // by the host. The ids cover the wallet row, the store-or-network rows and the live and
        // video entries.
        addChildClickViewIds(R.id.iv_btn_pouch_see,//小钱包可见不可见
                R.id.iv_network_list_type,
                R.id.cl_btn_pouch_myassets,//查看我的钱包
                R.id.btn_pouch_integral_tip,
                R.id.fl_server_main_live,
                R.id.fl_server_main_video);
        // Maps each type constant from ServerMainBean to its layout. convert dispatches on the
        // same constants, so a new row type needs both an addItemType entry here and a case in the
        // switch.
        addItemType(ServerMainBean.SERVER_TYPE_POUCH, R.layout.item_server_main_pouch);
        addItemType(ServerMainBean.SERVER_TYPE_LIFE, R.layout.item_server_main_life);
        addItemType(ServerMainBean.SERVER_TYPE_SHOP, R.layout.item_server_main_shop_platform);
        addItemType(ServerMainBean.SERVER_TYPE_OTHER, R.layout.item_server_main_shop);
    }

    public void setGoodsListLoadMore(OnShopGoodsListCallback goodsListLoadMore) {
        this.goodsListLoadMore = goodsListLoadMore;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerMainBean item) {
        // Rows whose type matches none of the four constants, such as a bean left at its default
        // of -1, fall to default and get no binding here.
        switch (item.getItemType()) {
            case ServerMainBean.SERVER_TYPE_POUCH:
                setPouchData(holder, item);
                break;
            case ServerMainBean.SERVER_TYPE_LIFE:
                setWeatherData(holder, item);
                break;
            case ServerMainBean.SERVER_TYPE_SHOP:
                initShopGoodsData(holder, item);
                break;
            case ServerMainBean.SERVER_TYPE_OTHER:
                initStoreOrNetworkData(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a store-or-network row: a rounded avatar, the name, an entry label chosen by the
     * bean's type, and a fresh grid adapter over that entry's goods list. Views are recycled, so
     * every field is set again on each bind.
     */
    private void initStoreOrNetworkData(BaseViewHolder holder, ServerMainBean item) {
        ImageView iv_network_list_head = holder.getView(R.id.iv_network_list_head);
        LinearLayoutCompat ll_item = holder.getView(R.id.ll_item);
        GlideUtils.loadRoundCircleImage(holder.itemView.getContext(),
                item.getmStoreOrNetworkList().getDianpuAvatar(),
                iv_network_list_head,
                4F);
        // Only the last row of the whole list gets the bottom-rounded background. For example,
        // with 3 fixed rows and 5 store rows, position 7 equals size 8 minus 1.
        ll_item.setBackground(holder.getLayoutPosition() == (getData().size() - 1)
                ?
                getContext().getResources().getDrawable(R.drawable.bg_white_bottom_8dp)
                :
                getContext().getResources().getDrawable(R.color.white));
        // Type "1" gets the network label and any other value gets the store label. The fragment
        // applies the same "1" test when choosing which detail page to open.
        holder.setText(R.id.tv_network_list_name, item.getmStoreOrNetworkList().getDianpuName())
                .setText(R.id.iv_network_list_type, "1".equals(item.getmStoreOrNetworkList().getType()) ? "进入网点" : "进入店铺");
        RecyclerView rv_server_main_shop_list = holder.getView(R.id.rv_server_main_shop_list);
        // A new layout manager and adapter are created on every bind, so the nested grid never
        // carries state over from the row it was last bound to.
        rv_server_main_shop_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ServerNetworkGoodsAdapter serverNetworkGoodsAdapter = new ServerNetworkGoodsAdapter(item.getmStoreOrNetworkList().getGoodsList());
        rv_server_main_shop_list.setAdapter(serverNetworkGoodsAdapter);
        // Looks up the bean by layout position at bind time. The click lambda reads the goods
        // number at the tapped index from this bean's list and passes the bean's type as both the
        // first and the last callback argument. In the fragment, type "1" then leads to the
        // network goods page and "2" to the store goods page.
        StoreOrNetworkBean mItemNetWorkDetail = getData().get(holder.getLayoutPosition()).getmStoreOrNetworkList();
        serverNetworkGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsListLoadMore.onGoodsDetail(mItemNetWorkDetail.getType(),
                    mItemNetWorkDetail.getGoodsList().get(position).getGoodsNumber(),
                    mItemNetWorkDetail.getDianpuId(),
                    mItemNetWorkDetail.getType());
        });
    }

    /**
     * Fills the weather card from the first entry of casts, which must hold at least one forecast.
     * When no forecast is attached yet, nothing is set and the views keep what they last showed.
     */
    private void setWeatherData(BaseViewHolder holder, ServerMainBean item) {
        ServerWeatherBean.ForecastsDTO weatherBean = item.getWeatherBean();
        if (weatherBean != null) {
            // The helper is called twice with the same day-weather name, first for the background
            // drawable and then for the icon resource id of the returned pair.
            final Drawable weatherPic = WeatherHelper.INSTANCE.getWeatherPicByName(weatherBean.getCasts().get(0).getDayweather()).getFirst();
            final Integer weatherIcon = WeatherHelper.INSTANCE.getWeatherPicByName(weatherBean.getCasts().get(0).getDayweather()).getSecond();
            LinearLayoutCompat ll_weather_bg = holder.getView(R.id.ll_weather_bg);
            ImageView iv_weather_icon = holder.getView(R.id.iv_weather_icon);
            ll_weather_bg.setBackground(weatherPic);
            iv_weather_icon.setImageResource(weatherIcon);
            // Temperatures are shown as received with a degree sign appended. The interval line
            // uses the day temperature as the high and the night temperature as the low, separated
            // by tabs.
            holder.setText(R.id.tv_server_weather_city,
                            weatherBean.getCity())
                    .setText(R.id.tv_server_weather_temp,
                            weatherBean.getCasts().get(0).getDaytemp() + "°")
                    .setText(R.id.tv_server_weather_name,
                            weatherBean.getCasts().get(0).getDayweather())
                    .setText(R.id.tv_server_weather_interval,
                            "最高\t" +
                                    weatherBean.getCasts().get(0).getDaytemp() +
                                    "°\t最低\t" +
                                    weatherBean.getCasts().get(0).getNighttemp() +
                                    "°");
        }
    }

    /**
     * Binds the recommended-goods strip: a horizontal list wrapped in a refresh layout that only
     * offers load-more, whose trigger is forwarded to onLoadMore.
     */
    private void initShopGoodsData(BaseViewHolder holder, ServerMainBean item) {
        RecyclerView rv_server_main_shop_list = holder.getView(R.id.rv_server_main_shop_list);
        SmartRefreshLayout refresh = holder.getView(R.id.refresh);
        // The fragment rebinds this row with notifyItemChanged(2) each time a page of goods
        // arrives, so a pending load-more footer is closed here.
        if (refresh.isLoading()) refresh.finishLoadMore();
        // Pull-to-refresh is disabled on the strip, because the outer page refresh resets this row
        // through the fragment. Auto load-more fires when the strip reaches its end.
        refresh.setEnableRefresh(false);
        refresh.setHorizontalFadingEdgeEnabled(true);
        refresh.setEnableAutoLoadMore(true);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            if (goodsListLoadMore != null) {
                goodsListLoadMore.onLoadMore();
            }
        });
        rv_server_main_shop_list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),
                RecyclerView.HORIZONTAL, false));
        // A new adapter is built on each bind and filled from the bean's list, which
        // getShopGoodsList creates empty if none was set.
        ServerMainGoodsAdapter shopGoodsAdapter = new ServerMainGoodsAdapter();
        rv_server_main_shop_list.setAdapter(shopGoodsAdapter);
        if (item.getShopGoodsList() != null) {
            shopGoodsAdapter.setList(item.getShopGoodsList());
        }
        shopGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped goods from the nested adapter's data and opens it as type "3", the
            // platform-recommendation case in the fragment. The goods' own type goes last and
            // chooses the network or store label in the URL.
            final ShopGoodsBean shopGoodsBean = shopGoodsAdapter.getData().get(position);
            goodsListLoadMore.onGoodsDetail("3",
                    shopGoodsBean.getGoods_id(),
                    shopGoodsBean.getShop_id(),
                    shopGoodsBean.getType());
        });
    }

    /**
     * Binds the wallet summary only when both the account and its obj payload are present. The eye
     * button's selected state mirrors the hide flag, and masked amounts are replaced with
     * asterisks.
     */
    public void setPouchData(BaseViewHolder holder, ServerMainBean item) {
        AccountBean pouchBean = item.getPouchBean();
        if (pouchBean != null && pouchBean.obj != null) {
            holder.getView(R.id.iv_btn_pouch_see).setSelected(item.isHide());
            if (item.isHide()) {
                holder.setText(R.id.tv_pouch_cash, "******")
                        .setText(R.id.tv_pouch_voucher, "******")
                        .setText(R.id.tv_pouch_integral, "******")
                        .setText(R.id.tv_pouch_cash_prerevenue, "******");
            } else {
                // Each amount is divided by 100 through scaleDivide before display; for example, a
                // raw 12345 becomes 123.45 before the helper formats it.
                holder.setText(R.id.tv_pouch_cash, BigDecimalUtils.scaleDivide(pouchBean.obj.cash, 100))
                        .setText(R.id.tv_pouch_voucher, BigDecimalUtils.scaleDivide(pouchBean.obj.money, 100))
                        .setText(R.id.tv_pouch_integral, BigDecimalUtils.scaleDivide(pouchBean.obj.integral, 100))
                        .setText(R.id.tv_pouch_cash_prerevenue, BigDecimalUtils.scaleDivide(pouchBean.obj.cashAdvance, 100));
            }
        }
    }

    /**
     * Callback from the nested lists to the host. onLoadMore asks for the next page of recommended
     * goods. onGoodsDetail carries a page type, a goods number, a store or network id and a
     * secondary type, from which the host builds a detail URL.
     */
    public interface OnShopGoodsListCallback {
        void onLoadMore();

        void onGoodsDetail(String type, String number, String id, String t);
    }
}
