/*
 * Field annotation that ties a refresh layout's view ID to pull-to-refresh handling. BaseAction
 * records the OnRefreshListener interface, its onRefresh callback taking one RefreshLayout, the
 * setOnRefreshListener setter and the alias Refreshed.
 */
package com.bririfen.framework.annotation.action;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseAction(
    alias = "Refreshed",
    args = {RefreshLayout.class},
    listenerClz = OnRefreshListener.class,
    listenerMethodName = "onRefresh",
    setterMethodName = "setOnRefreshListener")
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActOnRefresh {
  int value(); // 确定监听的View的ID（R.id.id）

  String method() default ""; // 回调方法名
}
