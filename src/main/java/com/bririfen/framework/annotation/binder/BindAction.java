/*
 * Type annotation naming the controller class to pair with the annotated type. The wildcard bound
 * makes the compiler reject any class that does not extend ActController.
 */
package com.bririfen.framework.annotation.binder;

import com.bririfen.framework.annotation.impl.ActController;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 将控制器ActController与注解的类型进行绑定 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindAction {
  Class<? extends ActController> value();
}
