/*
 * Field annotation holding the ID of the view to assign to the annotated field. It is kept at
 * runtime so that reflection can read it.
 */
package com.bririfen.framework.annotation.binder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 将成员变量和指定ID的控件进行绑定 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindView {
  int value();
}
