/*
 * Caps whole-number input in an EditText at maxNum, by default 20, and reports the trimmed text
 * after each change. onTextChanged parses the text and maxNum as ints and writes maxNum back when
 * the text is larger. It then calls onTextConfirmed, which reads the field and passes it to the
 * listener; empty text is reported as an empty string.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 小于最大值
 */

public class SendPurseTextWatcher implements TextWatcher {

    private EditText editText;

    /**
     * 默认保留小数点两位
     */
    private int digits = 2;

    // 限制输入最大值
    String maxNum = "20";

    private OnTextChangeListener onTextChangeListener;

    public SendPurseTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public SendPurseTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * The listener may stay unset; each callback site checks for null.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * 设置最大输入值
     */
    public void setMaxNum(String maxNum) {
        // Must be a value Integer.parseInt accepts, since onTextChanged parses it on every
        // non-empty change.
        this.maxNum = maxNum;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s!= null && !TextUtils.isEmpty(s.toString())) {

            // Example: with maxNum "20", typing "25" gives 25 > 20, so the field becomes "20" with
            // the cursor after it.
            if (Integer.parseInt(s.toString()) > Integer.parseInt(maxNum)) {
                editText.setText(maxNum);
                editText.setSelection(maxNum.length());
            }

            onTextConfirmed();

        } else {

            if (onTextChangeListener != null)
                onTextChangeListener.onAfterTextChanged("");

        }
    }


    @Override
    public void afterTextChanged(final Editable editable) {
    }

    /**
     * 接口回调
     */
    public interface OnTextChangeListener {
        void onAfterTextChanged(String string);
    }


    /**
     * 回调去除首尾空格后的输入内容
     */
    public void onTextConfirmed() {
        // Reads the field, so after a cap it reports maxNum rather than the typed value.
        String sendStr = editText.getText().toString().trim();

        if (onTextChangeListener != null)
            onTextChangeListener.onAfterTextChanged(sendStr);

    }
}
