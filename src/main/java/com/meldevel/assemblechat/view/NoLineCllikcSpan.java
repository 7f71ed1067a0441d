/*
 * A clickable text span that does nothing when tapped and draws its text in the paint's link
 * colour without an underline.
 */
package com.meldevel.assemblechat.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineCllikcSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉下划线
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
