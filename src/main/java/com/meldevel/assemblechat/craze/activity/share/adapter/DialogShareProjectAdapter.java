/*
 * Shows project names as a numbered list in item_project_recharge_list rows.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;

public class DialogShareProjectAdapter extends BaseQuickAdapter<ShareProjectBean, BaseViewHolder> {

    public DialogShareProjectAdapter() {
        super(R.layout.item_project_recharge_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProjectBean item) {
        // Numbering starts at one, so the row at position 2 reads "3.Name".
        helper.setText(R.id.tv_project_name, (helper.getPosition() + 1) + "." + item.getProjectName());
    }
}
