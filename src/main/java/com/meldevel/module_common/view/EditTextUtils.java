/*
 * Static EditText helpers. One replaces the hint with a copy whose whole text is drawn at a fixed
 * dp size; the other folds the send action, the done action and an Enter key-down into a single
 * EnterKeyListener callback.
 */
package com.meldevel.module_common.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class EditTextUtils {
    /**
     * 设置 EditText 输入框提示文字的大小
     */
    public static void setEditTextHintSize(EditText editText, String value, int size){
        SpannableString edString = new SpannableString(value);
        //设置AbsoluteSizeSpan对象
        AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(size , true);
        // The span covers the whole hint, and the size span's dip flag set to true makes the size
        // read as dp, so 14 gives 14dp.
        edString.setSpan(aSpan, 0, edString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An immutable SpannedString copy is set, so later edits to edString do not reach the
        // hint.
        editText.setHint(new SpannedString(edString));
    }

    /**
     * 设置了回车监听
     */
    public static void setOnEnterKeyListener(EditText editText,EnterKeyListener keyListener){
        // The lambda returns true for every action and key event, matched or not, so each one is
        // reported as handled; a null keyListener is simply skipped.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // 给关于TextView设置OnKey监听，在适当的方法中实现操作
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                            event.getAction() == KeyEvent.ACTION_DOWN)) {
                @SuppressWarnings("ConstantConditions")
                final String text = editText.getText().toString().trim();
                if (keyListener!=null){
                    keyListener.onEnterKey();
                }
            }
            return true;
        });
    }

    public interface EnterKeyListener{
        void onEnterKey();
    }
}
