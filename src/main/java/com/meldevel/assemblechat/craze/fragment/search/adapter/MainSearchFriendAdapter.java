/*
 * Lists exact-match user search results with an avatar, a name line and an add button, and opens
 * the member info screen for the tapped user.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class MainSearchFriendAdapter extends BaseQuickAdapter<PreciseSearchBean, BaseViewHolder> {

    public MainSearchFriendAdapter() {
        super(R.layout.item_search_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreciseSearchBean item) {
        GlideUtils.loadRoundCircleImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.img_avatar), 4);
        // The nickname and the type name are joined with no separator between them.
        helper.setText(R.id.tv_title,  item.getNickName() + item.getTypeName() );
        // The add button's visibility is set false only when isFriends equals 1.
        helper.setVisible(R.id.tv_add,item.getIsFriends()!=1);
        helper.itemView.setOnClickListener(v -> {
            // The profile is opened by uuid, whereas the contact adapter opens it by account.
            ImMemberInfoActivity.start((Activity) getContext(), item.getUuid());
        });
    }
}
