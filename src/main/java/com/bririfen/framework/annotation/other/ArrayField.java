/*
 * Field annotation marking a field as an array-valued property. Its value gives the element class,
 * and it can be read at runtime through reflection.
 */
package com.bririfen.framework.annotation.other;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 标记注解的属性为数组属性，value为数组元素的类型 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ArrayField {
  Class<?> value();
}
