/*
 * Shows store results as rows with a rounded avatar and the highlighted store name, and opens the
 * store's web detail page on tap. jumpStoreDetail builds either a network URL from the id alone or
 * a store URL that carries the name and avatar as encoded JSON. It then starts WebActivity with
 * that URL. This adapter has no row cap and no role check.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MainSearchStoreAdapter extends BaseQuickAdapter<MainAllSearchBean.StoreBean, BaseViewHolder> {

    public MainSearchStoreAdapter() {
        // Reuses the function row layout, filling its img_icon with the avatar and tv_title with
        // the name.
        super(R.layout.item_search_function_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainAllSearchBean.StoreBean item) {

        //头像加载
        GlideUtils.loadRoundCircleImage(getContext(), item.getStoreAvatar(), holder.getView(R.id.img_icon), 4f);

        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_title), item.getStoreName(), MainCrazeActivity.keyWord);

        // Each tap passes false, so the store form of the URL is built, with the name and avatar
        // read from the item at bind time.
        holder.itemView.setOnClickListener(view -> jumpStoreDetail(false, item.getStoreId(), item.getStoreName(), item.getStoreAvatar()));
    }

    //跳转网点/店铺详情页. isNetwork: true-网点    false-店铺
    private void jumpStoreDetail(boolean isNetwork, String storeId, String storeName, String storeAvatar) {

        String url = "";

        if (isNetwork) {
            // The type value and the id are appended without encoding.
            url = HttpApi.Host.network_detail + "type=网点" + "&networkId=" + storeId;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("store_name", storeName);
                jsonObject.put("store_avatar", storeAvatar);

                // info is JSON text of store_name and store_avatar. A null value is left out by
                // JSONObject.put, and the text is appended URL-encoded.
                url = HttpApi.Host.store_detail + "type=店铺" + "&store_id=" + storeId + "&info=" + Uri.encode(jsonObject.toString());
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, so it escapes the click handler.
                throw new RuntimeException(e);
            }
        }

        // Both branches assign url before this point.
        WebActivity.start((Activity) getContext(), url);
    }
}
