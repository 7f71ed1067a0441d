/*
 * Receives a tap on a MergerMsgReciveBean item, along with its list position, a type string and
 * the child view that was tapped.
 */
package com.meldevel.assemblechat.activity.chat.callback;

import android.view.View;

import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;

public interface ChatForwarCallBack {
    void onForwarMsgClick(MergerMsgReciveBean itemBean, int position, String type, View childView);
}
