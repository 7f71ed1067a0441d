/*
 * Fills item_project_choice rows from ShareProjectRechargeTypeBean items using getName. The check
 * image's selected state follows isCheck, so the row's state drawable shows whether that recharge
 * type is chosen.
 */
package com.meldevel.assemblechat.craze.activity.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectRechargeTypeBean;

public class DialogShareChoiceProjectTypeAdapter extends BaseQuickAdapter<ShareProjectRechargeTypeBean, BaseViewHolder> {

    public DialogShareChoiceProjectTypeAdapter() {
        super(R.layout.item_project_choice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProjectRechargeTypeBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
        helper.getView(R.id.img_is_checked).setSelected(item.isCheck());
    }
}
