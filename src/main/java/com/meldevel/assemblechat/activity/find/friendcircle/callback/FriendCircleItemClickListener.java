/*
 * Callbacks from a feed item: a comment with its placeholder hint, the more button with its view,
 * a user account, and a shared item given by type and uuid.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.callback;

import android.view.View;

import com.meldevel.assemblechat.entity.FriendCircleCommentBean;

public interface FriendCircleItemClickListener {
    void onCommentClick(int position, FriendCircleCommentBean friendCircleComment, String inputPlaceHolder);

    void onMoreBtnClick(int position, View btn);

    void onUserInfoClick(String account);

    void onClickShareInfo(int type, String uuid);
}
