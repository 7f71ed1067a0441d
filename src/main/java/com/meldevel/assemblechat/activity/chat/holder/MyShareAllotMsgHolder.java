/*
 * Wraps a chat row view as a holder that has no binding logic of its own.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.view.View;

import com.bririfen.framework.base.BaseAdapter;

public class MyShareAllotMsgHolder extends BaseAdapter.BaseHolder {
    public MyShareAllotMsgHolder(View itemView) {
        super(itemView);
    }

}
