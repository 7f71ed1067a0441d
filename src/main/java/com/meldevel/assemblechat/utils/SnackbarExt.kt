/*
 * Kotlin extensions that style a Snackbar's view: background drawable, text colour from a colour
 * resource, and margins.
 */
package com.meldevel.assemblechat.utils

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar 样式设置：背景、文字颜色、外边距
 */
fun Snackbar.setBackgroundResource(background: Int) {
    view.setBackgroundResource(background)
}

fun Snackbar.setTextColorRes(textColor: Int) {
    setTextColor(ContextCompat.getColor(context, textColor))
}

fun Snackbar.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    // Margins apply only when the layout params support them; otherwise the call does nothing.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    view.layoutParams = params
}
