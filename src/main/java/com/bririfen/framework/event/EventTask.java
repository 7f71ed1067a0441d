/*
 * Wraps an EventListener proxy as a Task. The data goes to Task's constructor, runTask hands it to
 * onEvent, and runOnWhichThread reports the task type given at construction. Exceptions are only
 * printed.
 */
package com.bririfen.framework.event;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;

class EventTask extends Task {
    private final EventListener listener;
    private final TaskType taskType;

    public EventTask(EventListener EventListener, AosData data, TaskType taskType) {
        super(data);
        this.listener = EventListener;
        this.taskType = taskType;
    }

    @Override
    public TaskType runOnWhichThread() {
        return taskType;
    }

    @Override
    public void runTask(AosData aosData) {
        listener.onEvent(aosData);
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }
}
