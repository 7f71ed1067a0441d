/*
 * Checks an amount typed into an EditText: a lone "0" becomes minNum, a value above maxNum is
 * clamped to maxNum, and the field text is then reported to an optional listener. All the work
 * happens in onTextChanged. A maxNum of exactly "0.00" shows a toast and stops before any check.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;

public class ConversionTextWatcher implements TextWatcher{
    private EditText editText;
    private String minNum = "0.01";
    private String  maxNum = "30000";
    private int digits = 2;
    private OnTextChangeListener onTextChangeListener;

    public ConversionTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public ConversionTextWatcher(EditText editText, String minNum, String maxNum, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.onTextChangeListener = onTextChangeListener;
    }

    public ConversionTextWatcher setDigits(int digits){
        this.digits = digits;
        return  this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s == null || s.equals("")){
            return ;
        }

        if(maxNum.equals("0.00")){
            ToastUtils.show("账户余额不足");
            return ;
        }

        // setText here fires this watcher again with minNum as the new text, such as the default
        // "0.01".
        if(s.toString().equals("0")){
            editText.setText(minNum);
        }


        if(s.length() != 0 && !s.toString().equals(".")){
            BigDecimal max = new BigDecimal(maxNum);
            // A lone "." is not parsed, since BigDecimal would throw NumberFormatException; other
            // text must be numeric.
            BigDecimal input = new BigDecimal(s.toString());
            // compareTo returns 1 only when the input is strictly greater, so typing exactly
            // maxNum is allowed. With the default "30000", "30001" is reset to "30000" and the
            // field is capped at 5 characters, replacing any earlier filters.
            if (input.compareTo(max) == 1) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onExceedMAxMoney();
                }
                editText.setText(maxNum);
                InputFilter[] filters = {new InputFilter.LengthFilter(maxNum.length())};
                editText.setFilters(filters);
            }
        }
        onTextConfirmed();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Reports the trimmed field text rather than s, so after a reset the listener sees the
     * replacement. It also moves the cursor to the end.
     */
    public void onTextConfirmed() {
        String newStr = editText.getText().toString().trim();
        editText.setSelection(editText.getText().toString().trim().length());
        if(onTextChangeListener != null){
            onTextChangeListener.onAfterTextChanged(newStr);
        }
    }


    /**
     *     ConversionTextWatcher  监听回调
     */
    public interface OnTextChangeListener{

        void onExceedMAxMoney();

        void onAfterTextChanged(String text);
    }
}
