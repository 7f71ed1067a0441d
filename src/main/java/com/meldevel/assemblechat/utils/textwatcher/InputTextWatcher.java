package com.meldevel.assemblechat.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows "count/maxLength", e.g. "12/200". maxLength is only displayed here, not enforced.
 */
public class InputTextWatcher implements TextWatcher {
    private EditText mEditText;
    private TextView mTextView,mNumTextView;
    private String minLength="15";

    private String maxLength="200";

    public InputTextWatcher(String minLength,String maxLength,EditText mEditText, TextView mTextView,TextView mNumTextView){
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.mEditText = mEditText;
        this.mTextView = mTextView;
        this.mNumTextView=mNumTextView;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int number = s.length();
        String editable = s.toString();
        // mTextView is enabled only when the length is above minLength (default 15), so with "0"
        // empty text disables it. minLength must parse as an int, or every change
        // throws.
        mTextView.setEnabled(number>Integer.parseInt(minLength));
        mNumTextView.setText(number + "/" + maxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }



}
