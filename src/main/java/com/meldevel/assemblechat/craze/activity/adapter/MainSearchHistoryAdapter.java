/*
 * Binds each search history entry into a row that shows only its content text, using the one item
 * layout given to the base adapter; no click handling is set here.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.MainSearchHistoryBean;

public class MainSearchHistoryAdapter extends BaseQuickAdapter<MainSearchHistoryBean, BaseViewHolder> {
    public MainSearchHistoryAdapter() {
        super(R.layout.item_main_search_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MainSearchHistoryBean mainSearchHistoryBean) {
        baseViewHolder.setText(R.id.tv_content, mainSearchHistoryBean.getContent());
    }
}
