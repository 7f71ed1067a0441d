/*
 * Installs input filters on an EditText. Each method sets a character filter followed by a
 * LengthFilter of maxLength, and this replaces any filters the view already had. A filter returns
 * null to accept the inserted range unchanged, or returns the reduced text to put in its place.
 */
package com.meldevel.assemblechat.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入限制
 */
public class InputFilterUtils {

    /** No spaces, no symbols (letters, digits and Chinese only), at most maxLength characters. */
    public static void setEditTextInhibitInputSpaceAndChart(EditText editText, int maxLength) {
        // Keeps only characters that Character.isLetterOrDigit accepts, which includes Chinese
        // characters, so pasting "a b!" gives "ab".
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) kept.append(c);
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    /** No spaces, at most maxLength characters. */
    public static void setEditTextInhibitInput(EditText editText, int maxLength) {
        // \s drops spaces, tabs and line breaks, and only in the inserted range; text already in
        // dest is not checked again.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String kept = text.replaceAll("\\s", "");
            return kept.length() == text.length() ? null : kept;
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
