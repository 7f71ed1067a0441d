/*
 * Shows short Snackbars with a shared dark background, white text and zero margins. It takes
 * either plain text or a string resource. Both overloads create, style and show in the same order,
 * and all styling is applied before show() is called.
 */
package com.meldevel.assemblechat.utils

import android.view.View
import androidx.annotation.StringRes
import com.meldevel.assemblechat.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    @JvmStatic
    fun show(view: View, text: CharSequence) {
        // Snackbar.make searches up from view for a parent to attach to, and throws if it finds
        // none.
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        // 设置背景
        snackbar.setBackgroundResource(R.drawable.bg_black_333333_5dp)
        snackbar.setTextColorRes(R.color.text_white)
        snackbar.setMargin(0, 0, 0, 0)
        snackbar.show()
    }

    /**
     * 显示自定义风格的 SnackBar
     */
    @JvmStatic
    fun show(view: View, @StringRes textRes: Int) {
        val snackbar = Snackbar.make(view, textRes, Snackbar.LENGTH_SHORT)
        // 设置背景
        snackbar.setBackgroundResource(R.drawable.bg_black_333333_5dp)
        snackbar.setTextColorRes(R.color.text_white)
        snackbar.setMargin(0, 0, 0, 0)
        snackbar.show()
    }
}
