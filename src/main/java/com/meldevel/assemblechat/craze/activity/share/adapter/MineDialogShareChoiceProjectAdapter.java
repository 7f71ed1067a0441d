/*
 * Fills dialog rows with each project's name and a cycle tip. The tip is coloured from the colour
 * resource id the bean supplies.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;

public class MineDialogShareChoiceProjectAdapter extends BaseQuickAdapter<ShareProjectBean, BaseViewHolder> {

    public MineDialogShareChoiceProjectAdapter() {
        super(R.layout.item_mine_dialog_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProjectBean item) {
        String projectName = item.getProjectName();
        // A checked project gets the current-project suffix appended; any other project shows its
        // name alone.
        helper.setText(R.id.tv_project_name, item.isChecked()?projectName+"(当前项目)":""+projectName);
        helper.setText(R.id.tv_project_state, item.getProjectCycleTip());
        // getProjectCycleTextColor returns a resource id, which getColor resolves to the actual
        // colour.
        helper.setTextColor(R.id.tv_project_state,getContext().getResources().getColor(item.getProjectCycleTextColor()));
    }
}
