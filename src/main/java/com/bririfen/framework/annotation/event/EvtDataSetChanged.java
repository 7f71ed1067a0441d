/*
 * Method annotation subscribing to changes of one AosData subtype, which value names. The thread
 * attribute picks the TaskType to run on and defaults to UI.
 */
package com.bririfen.framework.annotation.event;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.TaskType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EvtDataSetChanged {

  Class<? extends AosData> value();

  TaskType thread() default TaskType.UI;
}
