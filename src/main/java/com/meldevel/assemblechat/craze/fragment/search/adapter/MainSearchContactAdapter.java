/*
 * Shows friend search hits with avatar, highlighted display name and an optional nickname line,
 * and opens the friend's member info screen on tap. Like the chat history adapter, getItemCount
 * caps the rows at three unless mIsLoadAll is set. It keeps that count in Count so that convert
 * can hide the divider under the last visible row.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class MainSearchContactAdapter extends BaseQuickAdapter<MainAllSearchBean.FriendsBean, BaseViewHolder> {
    private boolean mIsLoadAll;
    private int Count;

    public MainSearchContactAdapter(boolean mIsLoadAll) {
        super(R.layout.item_search_contact_item);
        this.mIsLoadAll = mIsLoadAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAllSearchBean.FriendsBean item) {
        GlideUtils.loadRoundCircleImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.img_avatar), 4);
        // The title shows the remark when one is set and the nickname otherwise, with the keyword
        // highlighted in either case.
        SearchTextUtils.matcherSearchTitle(getContext(),(TextView) helper.getView(R.id.tv_title), TextUtils.isEmpty(item.getRemark()) ? item.getNickName() : item.getRemark(), MainCrazeActivity.keyWord);
        SearchTextUtils.matcherSearchTitle(getContext(),(TextView) helper.getView(R.id.tv_content), "昵称：" + item.getNickName(), MainCrazeActivity.keyWord);
        // The nickname line is hidden when there is no remark, because the title already shows the
        // nickname then.
        helper.getView(R.id.tv_content).setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
        // Count comes from getItemCount, so in a capped preview the divider is hidden under the
        // third row.
        helper.setVisible(R.id.v_line, helper.getPosition() != Count - 1);
        helper.itemView.setOnClickListener(v -> {
            ImMemberInfoActivity.start((Activity) getContext(), item.getAccount());
        });
    }

    @Override
    public int getItemCount() {
        // Example: in preview mode seven friends give 3, and two friends give the adapter's normal
        // count.
        if (mIsLoadAll) {
            Count = super.getItemCount();
        } else {
            if (getData().size() > 3) {
                Count = 3;
            } else {
                Count = super.getItemCount();
            }
        }
        return Count;

    }
}
