/*
 * Converts sizes between dp and pixels using the screen density, from either a Context or a View.
 */
package com.meldevel.assemblechat.utils.ext

import android.content.Context
import android.view.View

/**
 * 尺寸转换
 */
fun Context.dp2px(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.625 gives 7.875
    // + 0.5 = 8.375, so 8.
    return (dp * density+ 0.5f).toInt()
}
fun Context.px2dp(px: Int): Int {
    val density = resources.displayMetrics.density
    return (px / density + 0.5f).toInt()
}

fun View.dp2px(dp: Int): Int {
    val density = resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
fun View.px2dp(px: Int): Int {
    val density = resources.displayMetrics.density
    return (px / density + 0.5f).toInt()
}
