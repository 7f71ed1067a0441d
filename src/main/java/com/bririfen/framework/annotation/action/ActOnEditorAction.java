/*
 * Field annotation that ties a view ID to editor-action handling. BaseAction records the
 * OnEditorActionListener interface, the onEditorAction callback with TextView, int and KeyEvent
 * arguments, the setter to call, and the alias Action.
 */
package com.bririfen.framework.annotation.action;

import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseAction(
    alias = "Action",
    args = {TextView.class, int.class, KeyEvent.class},
    listenerClz = TextView.OnEditorActionListener.class,
    listenerMethodName = "onEditorAction",
    setterMethodName = "setOnEditorActionListener")
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActOnEditorAction {
  int value(); // 确定监听的View的ID（R.id.id）

  String method() default ""; // 回调方法名
}
