/*
 * Sets a TextView's text colour from a colour resource ID, using Context.getColor on API 23 and
 * later.
 */
package com.meldevel.assemblechat.utils.ext

import android.os.Build
import android.widget.TextView

/**
 * 根据颜色资源ID设置文字颜色
 */
fun TextView.setTextColorRes(textColor: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextColor(context.getColor(textColor))
    } else {
        setTextColor(context.resources.getColor(textColor))
    }
}
