/*
 * Row holder for the friend-circle list's empty state; it binds no data and gets its layout only
 * through the BindLayout annotation.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.holder;

import android.view.View;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

@BindLayout(R.layout.item_empty_friend)
public class FriendCircleEmptyHolder extends BaseAdapter.BaseHolder {

    public FriendCircleEmptyHolder(View view) {
        super(view);
    }
}
