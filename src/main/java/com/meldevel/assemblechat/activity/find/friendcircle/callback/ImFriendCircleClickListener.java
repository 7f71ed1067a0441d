/*
 * Callbacks for opening permissions, opening a post, publishing a new one, and opening a share by
 * type and uuid.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.callback;

import com.meldevel.assemblechat.entity.FriendCircleBean;

public interface ImFriendCircleClickListener {
    void onSetPermission();

    void onItemClick(FriendCircleBean friendCircleBean);

    void onPublishFriendCircle();

    void onShareClick(int type, String uuid);
}
