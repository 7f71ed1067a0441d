/*
 * Adds RegexFilter after the filters the field already has. The filter tests each inserted char on
 * its own against REGEX_NAME and keeps only those that match.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * Name field (remarks) that keeps only the characters matching REGEX_NAME: Chinese characters,
 * letters, digits, spaces and underscores. Anything else typed or pasted, such as emoji, is
 * dropped.
 */
public class RegexEditText extends AppCompatEditText {
    public static final String REGEX_NAME = "[\\u4e00-\\u9fa5a-zA-Z0-9 _]";

    private final Pattern mPattern = Pattern.compile(REGEX_NAME);

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Appending rather than replacing keeps filters set earlier, such as a length limit from
        // XML.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new RegexFilter();
        setFilters(filters);
    }

    private class RegexFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            // Chars are tested one by one, so each of an emoji's two surrogate chars fails and
            // both are dropped. Pasting "a", an emoji and "b" yields "ab".
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (mPattern.matcher(String.valueOf(c)).matches()) {
                    kept.append(c);
                }
            }
            // null keeps the source unchanged.
            return kept.length() == end - start ? null : kept;
        }
    }
}
