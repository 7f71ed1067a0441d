/*
 * Fills project cards with the name, summary, cycle tip and money string. The money colour and the
 * status background are chosen by resource ids the bean supplies for its project cycle.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;

public class ShareProjectAdapter extends BaseQuickAdapter<ShareProjectBean, BaseViewHolder> {
    public ShareProjectAdapter() {
        super(R.layout.item_share_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProjectBean item) {
        helper.setText(R.id.tv_project_name, item.getProjectName())
                .setText(R.id.tv_project_content, item.getProjectSummary())
                .setText(R.id.tv_project_status, item.getProjectCycleTip())
                .setText(R.id.tv_money, item.getMoneyStr());

        // The bean supplies a colour resource id, which getColor resolves before it is applied.
        helper.setTextColor(R.id.tv_money, getContext().getResources().getColor(item.getProjectCycleMoneyTextColor()));
        // The drawable resource id from the bean becomes the background of the status label.
        helper.getView(R.id.tv_project_status).setBackgroundDrawable(getContext().getResources()
                .getDrawable(item.getProjectCycleTextDrawable()));
    }
}
