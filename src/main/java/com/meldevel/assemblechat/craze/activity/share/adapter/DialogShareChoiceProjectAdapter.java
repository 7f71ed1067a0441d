/*
 * Fills item_project_choice rows from ShareProjectBean items with the project name. The check
 * image is marked selected when isChecked is true, so its selected-state appearance shows which
 * project is chosen.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;

public class DialogShareChoiceProjectAdapter extends BaseQuickAdapter<ShareProjectBean, BaseViewHolder> {

    public DialogShareChoiceProjectAdapter() {
        super(R.layout.item_project_choice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProjectBean item) {
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.getView(R.id.img_is_checked).setSelected(item.isChecked());
    }
}
