/*
 * Shows matching branch search results as rows with a rounded avatar and a keyword-highlighted
 * name. A tap passes the branch's network id to jumpStoreDetail, which builds a detail page
 * address from HttpApi.Host and opens it in WebActivity.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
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

public class MainSearchBranchAdapter extends BaseQuickAdapter<MainAllSearchBean.NetWorkBean, BaseViewHolder> {

    public MainSearchBranchAdapter() {
        super(R.layout.item_search_function_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAllSearchBean.NetWorkBean item) {
        GlideUtils.loadRoundCircleImage(getContext(), item.getNetworkAvatar(), (ImageView) helper.getView(R.id.img_icon), 4);
        SearchTextUtils.matcherSearchTitle(getContext(),(TextView) helper.getView(R.id.tv_title),item.getNetworkName(), MainCrazeActivity.keyWord);

        helper.itemView.setOnClickListener(v -> {
            // isNetwork is true here, so the address is built from the network detail host and the
            // network id.
            jumpStoreDetail(true,item.getNetworkId(),item.getNetworkAvatar(),item.getNetworkName());
        });
    }


    /**
     * With isNetwork true the query carries a type value plus networkId. Otherwise it carries
     * store_id and an info parameter, which is a JSON object holding store_name and store_avatar
     * appended in its string form.
     */
    private void jumpStoreDetail(boolean isNetwork, String id, String storeName, String storeAvatar) {
        String url;
        if (isNetwork) {
            url = HttpApi.Host.network_detail + "type=网点&networkId=" + id;
        } else {
            JSONObject jsObj = new JSONObject();
            try {
                jsObj.put("store_name", storeName);
                jsObj.put("store_avatar", storeAvatar);
                url = HttpApi.Host.store_detail + "type=店铺&store_id=" + id + "&info=" + jsObj;
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, so a failure here ends the click with a
                // crash instead of opening a page without the info parameter.
                throw new RuntimeException(e);
            }

        }
        // getContext() is cast to Activity, so the hosting RecyclerView must use an Activity
        // context or this cast throws.
        WebActivity.start((Activity) getContext(), url);
    }
}
