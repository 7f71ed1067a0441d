/*
 * Formats a card number in an EditText into groups of four characters separated by spaces as the
 * user types, then reports the field text to an optional listener. beforeTextChanged records the
 * old length, and afterTextChanged compares it with the new length to tell growth from deletion.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardTextWatchaer implements TextWatcher {

    private EditText mEditText;
    int beforeLength;
    private OnTextChangeListener mListener;

    public BankCardTextWatchaer(EditText etText,
                                OnTextChangeListener listener){
        this.mEditText=etText;
        this.mListener=listener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int currentLength=s.toString().length();

        boolean isLast=s.toString().endsWith(" ");

        // At lengths 4, 9, 14 and 19 a space is appended, so "1234" becomes "1234 ". At 5, 10, 15
        // and 20 a space goes before the last character unless the text already ends with a space,
        // so "12345" becomes "1234 5".
        if(beforeLength < currentLength){
            switch (currentLength){
                case 4:

                case 9:

                case 14:

                case 19:
                    mEditText.setText(new StringBuffer(s).insert(currentLength," ").toString());

                    break;

                case 5:

                case 10:

                case 15:

                case 20:

                    if(!isLast){
                        mEditText.setText(new StringBuffer(s).insert(currentLength-1," ").toString());
                    }

                    break;

            }
        }else {
            // On deletion a trailing space is removed as well: deleting "5" from "1234 5" leaves
            // "1234 ", which becomes "1234".
            if(isLast){
                mEditText.setText(new StringBuffer(s).delete(currentLength-1,currentLength).toString());
            }
        }

        // The cursor always moves to the end, even after an edit in the middle.
        mEditText.setSelection(mEditText.getText().toString().length());

        if(mListener != null) mListener.onAfterTextChanged(mEditText.getText().toString());

    }

    public interface OnTextChangeListener{
        void onAfterTextChanged(String text);
    }




}
