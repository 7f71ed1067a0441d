/*
 * Checks a count typed into an EditText. Leading zeros are blocked or limited according to
 * canInputZero, and when limitCount is set the value is clamped to maxNum and the field length is
 * capped. Paths that don't return early end in onTextConfirmed, which sends the trimmed field text
 * to a MoneyTextWatcher.OnTextChangeListener if one is set.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

public class CountTextWatcher implements TextWatcher{
    private EditText editText;
    private String  maxNum = "10000";
    /**
     * Length cap applied while the value stays within maxNum; for a value over it, the cap is the
     * length of maxNum instead.
     */
    private int maxNumLength = 6 ;
    private int digits = 2;
    /**
     * False by default, and while false no max check runs and no length filter is ever set.
     */
    private boolean limitCount;
    /**
     * False by default, so any text starting with "0" is cleared.
     */
    private boolean canInputZero;
    private MoneyTextWatcher.OnTextChangeListener onTextChangeListener;

    public CountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public CountTextWatcher(EditText editText, MoneyTextWatcher.OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.onTextChangeListener = onTextChangeListener;
    }

    public CountTextWatcher(EditText editText, String maxNum, boolean canInputZero, MoneyTextWatcher.OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.maxNum = maxNum;
        this.canInputZero = canInputZero;
        this.onTextChangeListener = onTextChangeListener;
    }

    public CountTextWatcher(EditText editText, boolean limitCount, MoneyTextWatcher.OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.limitCount = limitCount;
        this.onTextChangeListener = onTextChangeListener;
    }

    public CountTextWatcher(EditText editText, boolean limitCount, String maxNum, int maxNumLength, boolean canInputZero, MoneyTextWatcher.OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.limitCount = limitCount;
        this.maxNum = maxNum;
        this.maxNumLength = maxNumLength;
        this.canInputZero = canInputZero;
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Takes effect on the next change; length filters already set stay on the field.
     */
    public void setLimitCount(boolean limitCount) {
        this.limitCount = limitCount;
    }

    public CountTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.equals("")) {
            return;
        }

        if (canInputZero){
            // A leading 0 may only be followed by ".": "05" is cut to "0" and this call ends
            // before onTextConfirmed, while "0.5" goes on.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")){
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        } else {
            // Every text starting with 0, "0.5" included, is cleared, and this call ends before
            // onTextConfirmed.
            if (s.toString().startsWith("0")) {
                editText.setText("");
                editText.setSelection(0);
                return;
            }
        }
        if(limitCount){
            // The max is checked only from 2 chars on, so a single char is not compared.
            // Filters are set only here. Over the max, the text becomes maxNum, capped to its
            // length. Otherwise the length cap is maxNumLength (default 6). Non-numeric text
            // throws.
            if(s.length() > 1){
                BigDecimal max = new BigDecimal(maxNum);
                BigDecimal input = new BigDecimal(s.toString());
                // With the default "10000", "10001" is reset to "10000" and capped at 5
                // characters; "9999" keeps the 6-character cap.
                if (input.compareTo(max) == 1) {
                    editText.setText(maxNum);
                    InputFilter[] filters = {new InputFilter.LengthFilter(maxNum.length())};
                    editText.setFilters(filters);
                }else{
                    InputFilter[] filters = {new InputFilter.LengthFilter(maxNumLength)};
                    editText.setFilters(filters);
                }
            }
        }

        onTextConfirmed();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void onTextConfirmed() {
        // Sends the trimmed field text, not s, so after a reset the listener sees maxNum. The
        // cursor moves to the end.
        String newStr = editText.getText().toString().trim();
        editText.setSelection(editText.getText().toString().trim().length());
        if (onTextChangeListener != null) {
            onTextChangeListener.onAfterTextChanged(newStr);
        }
    }


    /**
     * CountTextWatcher  监听回调
     */
    public interface OnTextChangeListener {
        void onAfterTextChanged(String text);
    }
}
