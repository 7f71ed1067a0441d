/*
 * Marks a field with a view ID so that a checked-change listener can be attached to that view. The
 * BaseAction meta-annotation holds the listener interface, its callback name and two argument
 * types, and the setter to call.
 */
package com.bririfen.framework.annotation.action;

import android.widget.CompoundButton;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseAction(
    alias = "CheckedChanged",
    args = {CompoundButton.class, boolean.class},
    listenerClz = CompoundButton.OnCheckedChangeListener.class,
    listenerMethodName = "onCheckedChanged",
    setterMethodName = "setOnCheckedChangeListener")
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActOnCheckedChange {
  int value(); // 确定监听的View的ID（R.id.id）

  String method() default ""; // 回调方法名

  Class<?> clz() default Object.class;
}
