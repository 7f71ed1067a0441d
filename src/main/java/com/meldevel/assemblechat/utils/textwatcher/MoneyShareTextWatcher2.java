/*
 * Keeps a money EditText within a minimum and a maximum as the user types, and reports the
 * resulting text. onTextChanged copies the text into stringBuilder and removes a third decimal. It
 * turns a lone dot into "0.", clamps values above maxNum to maxNum and, once two decimals are
 * typed, raises values below minNum to minNum. Rewrites go through setLength, which keeps the
 * field and stringBuilder equal, and every branch ends with listener, which passes stringBuilder's
 * content to the callback.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 设置金额最大值 和 最小值 的转账页面EditText
 *
 * 默认保留小数点两位
 * 默认设置最大值 = 99999.99
 */


public class MoneyShareTextWatcher2 implements TextWatcher {

    /**
     * Working copy of the latest text, rebuilt on each onTextChanged; listener reports whatever it
     * holds, including values written by setLength.
     */
    StringBuilder stringBuilder;
    private EditText editText;
    /**
     * Both bounds are parsed with Float.parseFloat on each change, so they must be parseable
     * numbers.
     */
    private String minNum = "0.01";
    private String maxNum = "99999.99";
    private OnTextChangeListener onTextChangeListener;

    /**
     * 默认保留小数点两位
     */
    private int digits = 2;

    /**
     * Leaves maxNum at its default of 99999.99.
     */
    public MoneyShareTextWatcher2(EditText editText, String minNum, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.minNum = minNum;
        this.onTextChangeListener = onTextChangeListener;
    }

    public MoneyShareTextWatcher2(EditText editText, String minNum, String maxNum, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.minNum = minNum;
        // A null or empty maximum falls back to 99999.99.
        this.maxNum = TextUtils.isEmpty(maxNum) ? "99999.99" : maxNum;
        this.onTextChangeListener = onTextChangeListener;
    }


    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }


    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        if (s != null && !s.equals("") && !TextUtils.isEmpty(s.toString())) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(s);

            if (stringBuilder.toString().contains(".")) {

                // Splits at the first dot: for "12.345", s1 is "12" and s2 is "345", so s2 has
                // three digits and the last character is removed, giving "12.34".
                String s1 = stringBuilder.substring(0, stringBuilder.indexOf("."));
                String s2 = stringBuilder.substring(s1.length() + 1, stringBuilder.length());
                if (s2.length() > 2) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    editText.setText(stringBuilder.toString());
                    editText.setSelection(stringBuilder.length());
                }
            }

            // A lone dot is not a number Float.parseFloat accepts, so it becomes "0." before any
            // comparison.
            if (s.length() == 1 && s.toString().equals(".")) {

                setLength("0.");
                listener();

            } else {

                // Example: with maxNum "99999.99", typing "100000" gives 100000 > 99999.99, so the
                // field is reset to "99999.99".
                Float maxNum_float = Float.parseFloat(this.maxNum);
                Float aFloat = Float.parseFloat(stringBuilder.toString());

                //输入金额 大于 最大值
                if (maxNum_float < aFloat) {

                    setLength(this.maxNum);
                    listener();

                    //输入金额 小于 最小值 并且 不为 0
                } else if (!"0.0".equals(stringBuilder.toString())
                        && !"0.".equals(stringBuilder.toString())
                        && ! "0".equals(stringBuilder.toString())) {

                    // "0", "0." and "0.0" skip the minimum check so the user can keep typing
                    // toward amounts such as 0.01. Anything else below minNum is replaced by
                    // minNum once all decimal places have been typed.
                    Float minNum_float = Float.parseFloat(this.minNum);

                    // The minimum applies only once digits decimals are typed: with minNum "0.01",
                    // "0.00" has 4 - 1 = 3 > 2 places and 0.0 < 0.01, so it becomes "0.01", while
                    // "0.5" or "1" are reported as typed.
                    if (minNum_float > aFloat && stringBuilder.indexOf(".") >= 0
                            && stringBuilder.length() - stringBuilder.indexOf(".") > digits) {
                        setLength(this.minNum);
                        listener();
                    } else {
                        listener();
                    }
                } else {

                    listener();
                }
            }


        } else {

            // Cleared text is reported as "0" without touching the field.
            stringBuilder = new StringBuilder();
            stringBuilder.append("0");
            listener();
        }
    }

    private void listener() {
        if (onTextChangeListener != null)
            onTextChangeListener.onAfterTextChanged(stringBuilder.toString());
    }

    /**
     * Writes the given value to both the field and stringBuilder and puts the cursor at its end;
     * used for the maximum, the minimum and "0." alike.
     */
    private void setLength(String maxNum) {
        editText.setText(maxNum);
        stringBuilder.setLength(0);
        stringBuilder.append(maxNum);
        editText.setSelection(maxNum.length());
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    /**
     * Receives the value held in stringBuilder after each change.
     */
    public interface OnTextChangeListener {
        void onAfterTextChanged(String string);
    }

}
