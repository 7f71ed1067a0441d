/*
 * Shows order results with a goods logo, the highlighted goods name, the order number, the
 * ¥-prefixed amount and a status label. A tap reads the user's roleType from DataBus and picks one
 * of four URL builders, each taking a different set of the item's fields. The builders join the
 * fields into query strings and open them in WebActivity. getItemCount caps the preview at three
 * rows unless the adapter was built to load all.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.net.Uri;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单adapter
 */
public class MainSearchOrderAdapter extends BaseQuickAdapter<MainAllSearchBean.OrderBean, BaseViewHolder> {

    /**
     * Fixed at construction; false limits the count returned by getItemCount to three.
     */
    private boolean mIsLoadAll;

    public MainSearchOrderAdapter(boolean isLoadAll) {
        super(R.layout.item_search_order_item);
        mIsLoadAll = isLoadAll;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainAllSearchBean.OrderBean item) {

        //logo加载
        GlideUtils.loadRoundCircleImage(getContext(), item.getGoodsStockLogo(), holder.getView(R.id.img_goodsStockLogo), 4f);

        // tv_goodsName is set as plain text here and then overwritten below by the highlighted
        // title.
        holder.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_orderNum, "订单编号：" + item.getGoodsNumber())
                .setText(R.id.tv_payMoney, "¥" + item.getPayMoney())
                .setText(R.id.tv_orderStatus, item.getStatus());

        //处理关键字
        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_goodsName), item.getGoodsName(), MainCrazeActivity.keyWord);

        holder.itemView.setOnClickListener(item1 -> {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if (userInfo == null) {
                return;
            }
            // roleType values 100, 200, 310 and 320 each pick one builder; any other role, or no
            // stored user, leaves the tap with no effect.
            if (userInfo.roleType == 100) {
                jumpUserOrderDetail(item.getOrderStatus(), item.getGoodsStatus(), item.getGoods_type(),
                        item.getStoreLeiXing(), item.getWriteOffNum(), item.getOrderNum());
            } else if (userInfo.roleType == 200) {
                jumpCsOrderDetail(item.getOrderStatus(), item.getFactoryId(), item.getOrderId(), item.getType(), item.getAccount(),
                        item.getStoreAvatar(), item.getStoreName());
            } else if (userInfo.roleType == 310) {
                jumpStippleOrderDetail(item.getOrderStatus(), item.getOrderNum(), item.getFaccount(), item.getUaccount(),
                        item.getUserName(), item.getUserAcatar(), item.getFacName(), item.getFacAcatar());
            } else if (userInfo.roleType == 320) {
                // The int ids go in as decimal text, and userName is URL-encoded.
                jumpShopOrderDetail(item.getOrderStatus(), item.getDianpuId(), item.getUid(), item.getOrderId(), item.getType(), item.getUserName());
            }
        });
    }

    private void jumpUserOrderDetail(int orderStatus, int goodsStatus, int goodsTypes, int storeLeixing, String lastnum, String orderNum) {

        // For example, orderStatus 2, goodsStatus 1, goodsTypes 3, storeLeixing 0, lastnum "5" and
        // orderNum "A1" append
        // num=2&goodsStatus=1&goodsTypes=3&storeLeixing=0&lastnum=5&orderNum=A1 to the base. The
        // strings are not encoded.
        String url = HttpApi.Host.order_detail_user + "num=" + orderStatus + "&goodsStatus=" + goodsStatus + "&goodsTypes=" + goodsTypes + "&storeLeixing=" + storeLeixing
                + "&lastnum=" + lastnum + "&orderNum=" + orderNum;
        WebActivity.start((Activity) getContext(), url);
    }

    private void jumpCsOrderDetail(int orderStatus, int factoryId, String orderId, int type, String Account, String storeAvatar, String storeName) {

        // Only storeAvatar and storeName are URL-encoded; orderId and Account are appended as
        // given.
        String url = HttpApi.Host.order_detail_sc + "factoryId=" + factoryId + "&orderId=" + orderId + "&" + "orderStatus=" + orderStatus
                + "&type=" + type + "&Account=" + Account + "&storeAvatar=" + Uri.encode(storeAvatar) + "&storeName=" + Uri.encode(storeName);
        WebActivity.start((Activity) getContext(), url);
    }

    private void jumpStippleOrderDetail(int orderStatus, String orderNum, String faccount, String uaccount, String userName, String userAcatar
            , String facName, String facAcatar) {
        // The six party fields travel as one JSON object, encoded once as the user_info value, so
        // the page receives them together rather than as separate parameters.
        JSONObject jsonObject = new JSONObject();
        String url = "";
        try {
            jsonObject.put("Faccount", faccount);
            jsonObject.put("Uaccount", uaccount);
            jsonObject.put("userName", userName);
            jsonObject.put("userAcatar", userAcatar);
            jsonObject.put("facName", facName);
            jsonObject.put("facAcatar", facAcatar);

            url = HttpApi.Host.order_detail_stipple + "orderStatus=" + orderStatus + "&orderNum=" + orderNum + "&user_info=" + Uri.encode(jsonObject.toString());
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so it would propagate out of the
            // click handler.
            throw new RuntimeException(e);
        }

        WebActivity.start((Activity) getContext(), url);
    }

    private void jumpShopOrderDetail(int orderStatus, int dianpuId, int uid, String orderId, int type, String userName) {

        String url = HttpApi.Host.order_detail_shop + "orderStatus=" + orderStatus + "&dianpuId=" + dianpuId + "&uid=" + uid + "&orderId=" + orderId + "&type=" + type + "&userName=" + Uri.encode(userName);
        WebActivity.start((Activity) getContext(), url);
    }

    @Override
    public int getItemCount() {
        // Same cap as the other preview adapters: at most three rows unless mIsLoadAll is true.
        return mIsLoadAll ? getData().size() : getData().size() > 3 ? 3 : getData().size();
    }
}
