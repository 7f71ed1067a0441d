/*
 * Puts text into a TextView with each occurrence of a keyword coloured text_orange_FF9113. Both
 * public methods go through highlight, which wraps the original text in a SpannableString and adds
 * one ForegroundColorSpan per match. The two methods differ only in whether letter case is
 * ignored.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meldevel.assemblechat.R;

import java.util.Locale;

/**
 * 搜索结果中关键字高亮
 */
public class SearchTextUtils {

    /** Shows text with every occurrence of keyword in the highlight colour. */
    public static void findSearch(Context context, TextView textView, String text, String keyword) {
        textView.setText(highlight(context, text, keyword, false));
    }

    /** As findSearch, ignoring letter case. */
    public static void matcherSearchTitle(Context context, TextView textView, String text, String keyword) {
        textView.setText(highlight(context, text, keyword, true));
    }

    private static CharSequence highlight(Context context, String text, String keyword, boolean ignoreCase) {
        if (text == null) return "";
        // An empty keyword returns the plain text; indexOf("") finds index 0 and never advances,
        // so the loop would not end.
        if (TextUtils.isEmpty(keyword)) return text;
        SpannableString span = new SpannableString(text);
        String source = ignoreCase ? text.toLowerCase(Locale.ROOT) : text;
        String key = ignoreCase ? keyword.toLowerCase(Locale.ROOT) : keyword;
        int color = ContextCompat.getColor(context, R.color.text_orange_FF9113);
        int index = source.indexOf(key);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the whole match, so matches never overlap: "aaa" with the
            // keyword "aa" colours only the first two characters.
            index = source.indexOf(key, index + key.length());
        }
        return span;
    }
}
