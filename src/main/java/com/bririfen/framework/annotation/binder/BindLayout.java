/*
 * Type annotation holding a layout resource ID. BaseHolder requires it on its concrete subclass
 * and inflates that layout as the item view.
 */
package com.bririfen.framework.annotation.binder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 将注解的类型（例如Activity或AdapterHolder）和Layout布局进行绑定 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindLayout {
  int value();
}
