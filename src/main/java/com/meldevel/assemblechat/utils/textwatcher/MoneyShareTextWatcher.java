/*
 * Checks a share amount typed into an EditText in the same order as the max-share watcher above.
 * It cuts the decimals to `digits`, turns a bare "." into "0.", collapses leading zeros, swaps
 * "0.00" for minNum and clamps the value to maxNum (default "999999"). Unlike that watcher, a zero
 * maxNum stops silently and a clamp sets no length filter. onTextConfirmed then reports the value
 * padded to `digits` places.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

public class MoneyShareTextWatcher implements TextWatcher {
    private EditText editText;
    private String minNum = "0.01";
    private String  maxNum = "999999";
    private int digits = 2;
    private int maxLength = 8;
    private OnTextChangeListener onTextChangeListener;

    public MoneyShareTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyShareTextWatcher(EditText editText, String maxNum, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.maxNum = maxNum;
        this.onTextChangeListener = onTextChangeListener;
    }

    public MoneyShareTextWatcher(EditText editText, String minNum, String maxNum, OnTextChangeListener onTextChangeListener) {
        this.editText = editText;
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public MoneyShareTextWatcher setDigits(int digits){
        this.digits = digits;
        return  this;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setMinNum(String minNum) {
        this.maxNum = minNum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //账户金额 ==0
        if(Float.parseFloat(maxNum) == 0){
            return ;
        }

        if(s == null || s.equals("")){
            return ;
        }


        if(s.toString().contains(".")){
            if(digits == 0){
                // With digits 1, "3.45" is cut to "3.4"; with digits 0 it becomes "3".
                s = s.toString().subSequence(0,s.toString().indexOf("."));
                editText.setText(s);
                editText.setSelection(s.length());
            }else if(s.length()-1 - s.toString().indexOf(".") > digits){
                s = s.toString().subSequence(0,s.toString().indexOf(".")+digits+1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }




        // A lone "." becomes "0." with the cursor after it, and the later checks then see "0.".
        if(s.toString().trim().substring(0).equals(".")){
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }



        // "08" becomes "0" and this call ends before reporting; "0.8" passes.
        if(s.toString().startsWith("0") && s.toString().trim().length() > 1 ){
            if(!s.toString().substring(1,2).equals(".")){
                editText.setText(s.subSequence(0,1));
                editText.setSelection(1);
                return ;
            }
        }

        // The field gets minNum while the local s stays "0.00", so the max check below still
        // parses "0.00".
        if (s.toString().equals("0.00")) {
            editText.setText(minNum);
        }

        // Whole numbers, or decimals longer than 1 char, are compared. Over the max, the listener
        // is told and the text becomes maxNum, with no length filter.
        if((s.length() > 1 && s.toString().contains(".")) || (s.length() > 0 && !s.toString().contains("."))){
            BigDecimal max = new BigDecimal(maxNum);
            BigDecimal input = new BigDecimal(s.toString());
            if (input.compareTo(max) == 1) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onExceedMAxMoney();
                }
                // No length filter is set, so each further digit is clamped again: with the
                // default, "1000000" goes back to "999999".
                editText.setText(maxNum);
            }
        }

        onTextConfirmed();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void onTextConfirmed() {
        String newStr = editText.getText().toString().trim();

        // "12" becomes "12.00" and "12.5" becomes "12.50". Empty text becomes "0.00". With digits
        // 0 the result is "12.". More than 2 digits are padded with further zeros before the cut.
        if (newStr.contains(".")) {
            newStr = newStr + "00";
        }else if(newStr.length() > 0){
            newStr = newStr + ".00";
        } else {
            newStr = "0.00";
        }
        // Adds zeros beyond the two already appended when digits exceeds 2: with digits 3, "5.00"
        // becomes "5.000".
        while (newStr.length() < newStr.indexOf(".") + digits + 1) {
            newStr = newStr + "0";
        }


        // Cuts to `digits` places, so with digits 2 "5.2500" becomes "5.25".
        newStr = newStr.subSequence(0, newStr.indexOf(".") + digits + 1).toString();
        // Only the cursor changes on the field; the padded string goes to the listener alone.
        editText.setSelection(editText.getText().toString().trim().length());
        if(onTextChangeListener != null){
            onTextChangeListener.onAfterTextChanged(newStr);
        }
    }

    /**
     *     此类的监听回调
     */
    public interface OnTextChangeListener{
        void onAfterTextChanged(String text);

        /**
         * Called before the field is reset to maxNum.
         */
        void onExceedMAxMoney();
    }


}
