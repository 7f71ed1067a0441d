package com.meldevel.assemblechat.utils.click;

import android.view.View;

/**
 * item点击监听
 */
public interface OnItemClickListener {
    /**
     * item点击事件
     * @param position 位置
     * @param view 被点击的view
     */
    void onClick(int position, View view);
}
