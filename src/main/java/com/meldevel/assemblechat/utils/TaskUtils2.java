/*
 * A background Task like TaskUtils, except that after running returns, onRunningFinished is posted
 * to the main thread through one Handler on the main looper.
 */
package com.meldevel.assemblechat.utils;

import android.os.Handler;
import android.os.Looper;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.task.ThreadUtils;

/**
 * 后台任务：running 在线程池中执行，结束后 onRunningFinished 回到主线程
 */
public abstract class TaskUtils2 extends Task {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void running();

    public abstract void onRunningFinished();

    public TaskUtils2(AosData data) {
        super(data);
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void runTask(AosData d) {
        running();
        // The post happens only when running returns normally; an exception in running skips
        // onRunningFinished.
        MAIN.post(this::onRunningFinished);
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }

    public void start() {
        ThreadUtils.addTask(this);
    }
}
