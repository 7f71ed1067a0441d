/*
 * Meta-annotation placed on the Act annotation types. It stores, as plain data readable at
 * runtime, which listener interface to build, its callback name and argument types, and which
 * setter attaches the listener.
 */
package com.bririfen.framework.annotation.action;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Action基础注解，使用该Action注解去代理其他注解 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseAction {
  String alias(); // 别名，用于动作方法名的前缀，例如：Clicked，前缀为on，方法名则为onClicked

  Class<?>[] args(); // 监听接口回调方法的参数类型

  Class<?> listenerClz(); // 监听接口类型

  String listenerMethodName(); // 监听接口回调方法名称，例如：onClick

  String setterMethodName(); // Setter方法名，例如：setOnClickListener
}
