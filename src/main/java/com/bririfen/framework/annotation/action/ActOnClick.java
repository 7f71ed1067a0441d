/*
 * Field annotation that pairs a view ID with click handling. Its BaseAction meta-annotation names
 * OnClickListener, the onClick callback taking one View, and setOnClickListener as the setter.
 */
package com.bririfen.framework.annotation.action;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseAction(
    alias = "Clicked",
    args = View.class,
    listenerClz = View.OnClickListener.class,
    listenerMethodName = "onClick",
    setterMethodName = "setOnClickListener")
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActOnClick {
  int value(); // 确定监听的View的ID

  String method() default ""; // 回调方法名
}
