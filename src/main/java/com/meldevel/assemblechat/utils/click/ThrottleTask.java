/*
 * Throttles a Runnable: the first taskRun sets needWait and schedules the runnable after delay on
 * this instance's Timer thread, and calls arriving meanwhile are dropped.
 */
package com.meldevel.assemblechat.utils.click;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 节流器
 */
public class ThrottleTask {

    //计时器
    private Timer timer;

    //延时 ms
    private Long delay;

    //方法
    private Runnable runnable;

    private volatile boolean needWait = false;

    public ThrottleTask(Runnable runnable, Long delay) {
        this.runnable = runnable;
        this.delay = delay;
        timer = new Timer();
    }

    public static  ThrottleTask build(Runnable runnable, Long delay) {
        return new ThrottleTask(runnable, delay);
    }

    public void taskRun() {
        synchronized (this) {
            if (needWait) {
                return;
            }
            needWait = true;
        }
        TimerTask task = new TimerTask() {
            public void run() {
                // The flag is cleared before the runnable runs, so a taskRun during a long run
                // schedules the next one.
                needWait = false;
                runnable.run();
            }
        };
        timer.schedule(task, delay); //delay 毫秒
    }

}
