package com.bririfen.framework.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation kept at runtime so reflection can read a column's settings; only value must be
 * given, and every other element has a default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String value();

    ColumnSort sort() default ColumnSort.NONE;

    boolean primaryKey() default false;

    boolean index() default false;

    Class<?> childClz() default Object.class;

    int sortLevel() default 0;

}
