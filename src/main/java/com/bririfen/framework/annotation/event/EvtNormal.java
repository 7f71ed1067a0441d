/*
 * Method annotation for a named event. The name acts as the delivery filter, thread defaults to
 * the UI TaskType, and sticky defaults to false.
 */
package com.bririfen.framework.annotation.event;

import com.bririfen.framework.task.TaskType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 普通事件
 *
 * <p>1. value: 是事件名称，可作为传递过滤的标识 2. thread : 是任务线程类型 3. sticky : 是否为粘性事件
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EvtNormal {

  String value();

  TaskType thread() default TaskType.UI;

  boolean sticky() default false;
}
