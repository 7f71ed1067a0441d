/*
 * Wraps the framework Task so a subclass only implements runTaskO. start queues the task with
 * ThreadUtils, runOnWhichThread asks for a background thread, and exceptions are printed.
 */
package com.meldevel.assemblechat.utils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.task.ThreadUtils;

/**
 * 后台任务：runTaskO 在线程池中执行
 */
public abstract class TaskUtils extends Task {

    public abstract void runTaskO();

    public TaskUtils(AosData data) {
        super(data);
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void runTask(AosData d) {
        runTaskO();
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }

    public void start() {
        ThreadUtils.addTask(this);
    }
}
