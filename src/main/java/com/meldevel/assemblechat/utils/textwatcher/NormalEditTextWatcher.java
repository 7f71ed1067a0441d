/*
 * Passes its EditText and listener unchanged to NormalTextWatchaer and adds no behaviour of its
 * own.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import android.widget.EditText;

/**
 * 搜索框的文本监听：即 NormalTextWatchaer（无长度限制），去掉删除后留下的末尾空格并回调当前文字
 */
public class NormalEditTextWatcher extends NormalTextWatchaer {

    public NormalEditTextWatcher(EditText editText, OnTextChangeListener listener) {
        super(editText, listener);
    }
}
