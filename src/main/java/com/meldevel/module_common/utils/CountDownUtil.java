/*
 * Base for repeating tasks that report the UI task type: subclasses implement runTask with a
 * repeat count, and start hands the task to ThreadUtils.
 */
package com.meldevel.module_common.utils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.task.ThreadUtils;

/**
 * 类说明： 倒计时
 */
public abstract class CountDownUtil extends Task {
    public abstract void runTask(AosData data,int repeatCount);

    public CountDownUtil(AosData data, int repeatCount, int interval) {
        super(data, repeatCount, interval);
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.UI;
    }

    @Override
    public void runTask(AosData data) {
        // Forwards to the subclass hook, passing the repeatCount field inherited from Task along
        // with the data.
        runTask(data,repeatCount);
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }

    public void start(){
        ThreadUtils.addTask(this);
    }
}
