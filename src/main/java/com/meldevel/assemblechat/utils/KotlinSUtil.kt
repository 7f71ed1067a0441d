/*
 * Turns an EditText's edits into a callbackFlow of Editable values. Each collector adds its own
 * TextWatcher, which pushes the text after every change. awaitClose removes that watcher when
 * collection ends, so the listener exists only while the flow is collected.
 */
package com.meldevel.assemblechat.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * 获取输入框改变的flow
 */
fun EditText.onTextChangeFlow() = callbackFlow<Editable> {
    val listener = object : TextWatcher {
        //改变之前
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        //改变中
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        //改变之后
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // trySend does not suspend inside the UI callback. If the channel is closed or
                // full, the value is dropped and only the exception is printed.
                val result = trySend(it)// 写入值，类似于liveData的setValue方法
                if (result.isFailure) {
                    result.exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }
    // 添加监听
    addTextChangedListener(listener)

    awaitClose {
        //当Flow终止的时候，移除监听
        removeTextChangedListener(listener)
    }
}
