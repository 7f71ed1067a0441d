/*
 * Renders the combined search page as a list of sections, one per MainSearchContentBean, where the
 * item type picks a layout registered in the constructor. Each bind creates a new nested adapter
 * for the section's inner RecyclerView and fills it with that section's list. The contact, group
 * and chat history sections show a more link when a list has over three entries, and that link
 * opens SearchMoreActivity with a section code. The goods section combines goods, orders, stores
 * and branches, and hides each part that is null or empty.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.MainSearchContentBean;
import com.meldevel.assemblechat.craze.fragment.search.activity.MainSearchGoodsMoreActivity;
import com.meldevel.assemblechat.craze.fragment.search.activity.MainSearchOrderMoreActivity;
import com.meldevel.assemblechat.craze.fragment.search.activity.SearchMoreActivity;

/**
 * @Description: search 内容adapter
 */
public class MainSearchContentAdapter extends BaseMultiItemQuickAdapter<MainSearchContentBean, BaseViewHolder> {

    /**
     * Item types run from 0 to 6. Type 0 is the empty text page, which has no case in convert, so
     * its layout is shown without any binding.
     */
    public MainSearchContentAdapter() {
        addItemType(0, R.layout.empty_text_page);
        addItemType(1, R.layout.item_search_contact);
        addItemType(2, R.layout.item_search_group);
        addItemType(3, R.layout.item_search_chat_history);
        addItemType(4, R.layout.item_search_function);
        addItemType(5, R.layout.item_search_goods);
        addItemType(6, R.layout.item_search_app);

    }

    @Override
    protected void convert(BaseViewHolder helper, MainSearchContentBean item) {
        // Sections are rebuilt on every bind, so a section scrolled back into view gets a new
        // nested adapter and its data set again.
        switch (item.getItemType()) {
            //群组
            case 2:
                RecyclerView rvGroup = helper.getView(R.id.recyclerview);
                TextView tvMoreGroup = helper.getView(R.id.tv_more);
                MainSearchGroupAdapter groupAdapter = new MainSearchGroupAdapter(false);
                rvGroup.setAdapter(groupAdapter);
                groupAdapter.setNewData(item.getGroup());
                // The group more link is visible only when there are more than three groups, and
                // it opens SearchMoreActivity with 1. Contacts use 0 and chat history uses 2.
                tvMoreGroup.setVisibility(item.getGroup().size() > 3 ? View.VISIBLE : View.GONE);
                tvMoreGroup.setOnClickListener(v -> {
                    SearchMoreActivity.start(getContext(), 1);
                });
                break;
            //聊天记录
            case 3:
                RecyclerView rvChatHistory = helper.getView(R.id.recyclerview);
                TextView tvMoreChatHistory = helper.getView(R.id.tv_more);
                // With mIsLoadAll false, only the first three records are rendered here. The more
                // link, shown when there are more than three, opens SearchMoreActivity with 2.
                MainSearchChatHistoryAdapter chatHistoryAdapter = new MainSearchChatHistoryAdapter(false);
                rvChatHistory.setAdapter(chatHistoryAdapter);
                chatHistoryAdapter.setNewData(item.getChatHistory());
                tvMoreChatHistory.setVisibility(item.getChatHistory().size() > 3 ? View.VISIBLE : View.GONE);
                tvMoreChatHistory.setOnClickListener(v -> {
                    SearchMoreActivity.start(getContext(), 2);
                });
                break;
            //功能
            case 4:
                RecyclerView rvFunction = helper.getView(R.id.recyclerview);
                MainSearchFunctionAdapter functionAdapter = new MainSearchFunctionAdapter();
                // Function entries scroll horizontally, and the layout manager is set again on
                // each bind.
                rvFunction.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvFunction.setAdapter(functionAdapter);
                functionAdapter.setNewData(item.getFunction());
                break;
            //商品订单
            case 5:
                LinearLayout llGoods = helper.getView(R.id.ll_goods);
                LinearLayout llOrder = helper.getView(R.id.ll_order);
                LinearLayout llStore = helper.getView(R.id.ll_store);
                LinearLayout llBranch = helper.getView(R.id.ll_branch);

                RecyclerView rvGoods = helper.getView(R.id.rv_goods);
                RecyclerView rvOrder = helper.getView(R.id.rv_order);
                RecyclerView rvStore = helper.getView(R.id.rv_store);
                RecyclerView rvBranch = helper.getView(R.id.rv_branch);

                TextView tvMoreGoods = helper.getView(R.id.tv_goods_more);
                TextView tvMoreOrder = helper.getView(R.id.tv_order_more);

                // Each of the four parts is shown only when its list is non-null and non-empty.
                // Otherwise its whole container is hidden, so a bean may fill any subset of the
                // four.
                if (item.getGoods() != null && item.getGoods().size() > 0) {
                    llGoods.setVisibility(View.VISIBLE);
                    MainSearchGoodsAdapter goodsAdapter = new MainSearchGoodsAdapter(false);
                    rvGoods.setAdapter(goodsAdapter);
                    goodsAdapter.setNewData(item.getGoods());
                    // The goods and order more links appear only when their lists have more than
                    // three items. Their click listeners below are set whether or not the links
                    // are visible.
                    tvMoreGoods.setVisibility(item.getGoods().size() > 3 ? View.VISIBLE : View.GONE);
                } else {
                    llGoods.setVisibility(View.GONE);
                }

                if (item.getOrder() != null && item.getOrder().size() > 0) {
                    llOrder.setVisibility(View.VISIBLE);
                    MainSearchOrderAdapter orderAdapter = new MainSearchOrderAdapter(false);
                    rvOrder.setAdapter(orderAdapter);
                    orderAdapter.setNewData(item.getOrder());
                    tvMoreOrder.setVisibility(item.getOrder().size() > 3 ? View.VISIBLE : View.GONE);
                } else {
                    llOrder.setVisibility(View.GONE);
                }

                if (item.getStore() != null && item.getStore().size() > 0) {
                    llStore.setVisibility(View.VISIBLE);
                    // Stores scroll horizontally and have no more link.
                    MainSearchStoreAdapter storeAdapter = new MainSearchStoreAdapter();
                    rvStore.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    rvStore.setAdapter(storeAdapter);
                    storeAdapter.setNewData(item.getStore());
                } else {
                    llStore.setVisibility(View.GONE);
                }


                if (item.getNetWork() != null && item.getNetWork().size() > 0) {
                    llBranch.setVisibility(View.VISIBLE);
                    // Branch rows scroll horizontally, and a tap on one opens a web detail page
                    // through MainSearchBranchAdapter.
                    MainSearchBranchAdapter branchAdapter = new MainSearchBranchAdapter();
                    rvBranch.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    rvBranch.setAdapter(branchAdapter);
                    branchAdapter.setNewData(item.getNetWork());
                } else {
                    llBranch.setVisibility(View.GONE);
                }


                tvMoreGoods.setOnClickListener(v -> {
                    MainSearchGoodsMoreActivity.start(getContext());
                });

                tvMoreOrder.setOnClickListener(v -> {
                    MainSearchOrderMoreActivity.start(getContext());
                });

                break;
            //app
            case 6:
                RecyclerView rvApp = helper.getView(R.id.recyclerview);
                MainSearchAppAdapter appAdapter = new MainSearchAppAdapter();
                // App entries from getApp scroll horizontally. MainSearchAppAdapter handles their
                // taps, including the phone marker entry.
                rvApp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvApp.setAdapter(appAdapter);
                appAdapter.setNewData(item.getApp());
                break;
            //联系人
            case 1:
                RecyclerView rvContact = helper.getView(R.id.recyclerview);
                TextView tvMoreContact = helper.getView(R.id.tv_more);
                // Contacts use a preview adapter that is capped at three rows. The more link
                // appears when there are more than three friends and opens SearchMoreActivity with
                // 0.
                MainSearchContactAdapter contactAdapter = new MainSearchContactAdapter(false);
                rvContact.setAdapter(contactAdapter);
                contactAdapter.setNewData(item.getFriends());
                tvMoreContact.setVisibility(item.getFriends().size() > 3 ? View.VISIBLE : View.GONE);
                tvMoreContact.setOnClickListener(v -> {
                    SearchMoreActivity.start(getContext(), 0);
                });
                break;
        }
    }
}
