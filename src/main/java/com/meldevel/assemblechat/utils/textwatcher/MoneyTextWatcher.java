/*
 * Limits a money EditText to a set number of decimal places and reports the amount padded to that
 * many places. onTextChanged rewrites the field when it has too many decimals, when it holds a dot
 * and digits is 0, when it is a lone dot, or when a leading zero is followed by a digit. In every
 * case but the last it then calls onTextConfirmed. onTextConfirmed reads the field itself, pads or
 * cuts the text to digits decimals and passes it to the callback without writing it back.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 转账页面的EditText
 *
 * 默认保留小数点两位
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;

    /**
     * 默认保留小数点两位
     */
    private int digits = 2;

    private OnTextChangeListener onTextChangeListener;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher(EditText editText, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Returns this for chaining after the constructor; affects both the cut in onTextChanged and
     * the padding in onTextConfirmed.
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s!= null && !s.equals("")) {
            if (s.toString().contains(".")) {
                if (digits == 0) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".")); // 不能输入小数点
                    editText.setText(s);
                    editText.setSelection(s.length());
                } else if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1); /*小数点后最多有digits位小数*/
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone dot becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            //第一个不能输入0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // "05" is cut to "0" and returns without a callback, while "0.5" passes because
                // its second character is the dot.
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

            onTextConfirmed();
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
     * 处理输入后的数据 （小数后面补零 | 没有数字的补 0）
     */
    public void onTextConfirmed() {
        // Example with digits 2: "12" becomes "12.00", "12.5" becomes "12.500" and is cut to
        // "12.50", and empty text becomes "0.00".
        String moneyShareStr = editText.getText().toString().trim();

        if (moneyShareStr.contains(".")) {
            //小数点后面添加两个自负 00
            moneyShareStr = moneyShareStr + "00";
        } else {
            if (moneyShareStr.length() > 0) {
                moneyShareStr = moneyShareStr + ".00";
            } else {
                moneyShareStr = "0.00";
            }
        }
        // Pads only when digits is above 2; with digits 3, "1.00" becomes "1.000".
        while (moneyShareStr.length() < moneyShareStr.indexOf(".") + digits + 1) {
            moneyShareStr = moneyShareStr + "0";
        }
        CharSequence finalStr = moneyShareStr.subSequence(0, moneyShareStr.indexOf(".") + digits + 1);
        moneyShareStr = finalStr.toString().trim();
        // Only the cursor moves; the padded string goes to the callback, not into the field.
        editText.setSelection(editText.getText().toString().trim().length());

        //回调
        if (onTextChangeListener != null) {
            onTextChangeListener.onAfterTextChanged(moneyShareStr);
        }
    }

}
