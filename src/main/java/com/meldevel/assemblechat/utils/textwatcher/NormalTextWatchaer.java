/*
 * Watches a plain-text EditText, removes a trailing space when an edit does not lengthen the text,
 * and reports the field's text after each change. The three-argument constructor with a positive
 * maxLength installs a length cap plus a filter that discards a typed single space.
 * beforeTextChanged stores the old length, and afterTextChanged compares it with the new one to
 * decide whether to trim before calling the listener.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditText输入最大长度限制
 * 文本改变监听事件
 * 把空格转换成“”
 *
 * 监听方法回调
 */
public class NormalTextWatchaer implements TextWatcher {

    private EditText mEditText;
    private int maxLength;
    private OnTextChangeListener mListener;
    /**
     * Length just before an edit, set by beforeTextChanged and read by afterTextChanged.
     */
    private int beforeLength;

    public NormalTextWatchaer(EditText mEditText, OnTextChangeListener mListener) {
        this.mEditText = mEditText;
        this.mListener = mListener;

        // maxLength is still 0 when this constructor runs, so this block installs no filters.
        if (maxLength > 0) {
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (source.equals(" ")) { // 把空格转换成“”
                        return "";
                    }
                    return null;
                }
            };
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), filter});

        }
    }

    public NormalTextWatchaer(EditText mEditText, int maxLength, OnTextChangeListener mListener) {
        this.mEditText = mEditText;
        this.maxLength = maxLength;
        this.mListener = mListener;

        if (maxLength > 0) {
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // source equals " " only when the inserted text is exactly one space, which is
                    // then dropped; longer pasted text containing spaces passes unchanged.
                    if (source.equals(" ")) { // 把空格转换成“”
                        return "";
                    }
                    return null;
                }
            };
            // setFilters replaces any filters already on the field with the length cap and the
            // space filter.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), filter});

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
    }

    /**
     * 监听空格
     */
    @Override
    public void afterTextChanged(Editable s) {

        int afterLength = s.toString().length();

        boolean space = s.toString().endsWith(" ");
        // Deleting the "c" from "ab c" leaves "ab ", length 3 against 4, so the space is removed
        // as well, giving "ab".
        if (beforeLength >= afterLength && space) {

            StringBuffer stringBuffer = new StringBuffer(s);
            stringBuffer.delete(afterLength-1, afterLength);

            mEditText.setText(stringBuffer.toString());

        }

        if (mListener != null) {
            // Reads the field rather than s, so the listener sees the text after any trim.
            mListener.onAfterTextChanged(mEditText.getText().toString());
        }
    }


    public interface OnTextChangeListener {
        void onAfterTextChanged(String string);
    }

}
