/*
 * Runs a unit of work on its AosData either on the thread that calls run() or on the Android main
 * thread, and delivers failures to onException on the main thread. Subclasses choose the thread in
 * runOnWhichThread, do the work in runTask and handle errors in onException. Pool workers from
 * ThreadPool or ThreadPoolManager call run(). While repeatCount is above zero, the same instance
 * is posted again to a shared main-looper handler every delayMills, so each repeat calls run()
 * again on the main thread.
 */
package com.bririfen.framework.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bririfen.framework.AosData;

/**
 * <p>
 *     Task class, which encapsulates the Handler passage, users need to instantiate and add to the thread pool for execution, so this class is salient.
 *     <blockquote><pre>Generate a TASK and add to the thread pool:</pre>
 *          {@code ThreadUtils.addTask(TASK) }
 *     </blockquote>
 * </p>
 */
public abstract class Task implements Runnable {
    private int id;
    /**
     * Extra runs after the first; with 2, the task runs three times, delayMills apart, counting
     * down 2, 1, 0.
     */
    public int repeatCount;
    private int delayMills;

    private final AosData data;
    /**
     * Static and bound to the main looper, so every Task delivers UI work, exceptions and repeats
     * through this one handler.
     */
    private final static InternalHandler mHandler = new InternalHandler();

    public Task(final AosData data) {
        this.data = data;
    }

    public Task(final AosData data, int repeatCount, int delayMills) {
        this.data = data;
        this.repeatCount = repeatCount;
        this.delayMills = delayMills;
    }

    public abstract TaskType runOnWhichThread();
    public abstract void runTask(final AosData d);
    public abstract void onException(final Throwable e);

    public Task setId(final int id) {
        this.id = id;
        return this;
    }

    public void run() {
        final TaskType type = runOnWhichThread();
        try {
            switch (type) {
                // A UI task does no work here; it only sends a message so runTask executes inside
                // handleMessage on the main thread.
                case UI -> runOnUIThread();
                case BG -> {
                    runTask(data);
                    // A BG task counts down its repeats here because, unlike UI tasks, it never
                    // passes through postMessage.
                    if (repeatCount > 0) {
                        --repeatCount;
                        mHandler.postDelayed(this, delayMills);
                    }
                }
            }
        } catch (final Throwable e) {
            // Any Throwable from runTask or from dispatching is reported through the handler, so
            // onException always runs on the main thread.
            onRunningException(e);
        }
    }

    public void runOnUIThread() {
        postMessage(InternalHandler.POST_TO_MAIN, this,null);
    }

    private void onRunningException(final Throwable e) {
        postMessage(InternalHandler.POST_TO_EXCEPTION, this,e);
    }

    /**
     * Sends the message to the main thread and re-posts this task with a delay while repeats remain.
     */
    private void postMessage(int flags, final Task task, final Throwable detail) {
        final Message msg = mHandler.obtainMessage();
        msg.what = flags;
        msg.obj = new Object[] {task, detail };
        msg.sendToTarget();
        // Both the UI message and the exception report consume a repeat here, so a failing task is
        // still re-posted while repeats remain.
        if (repeatCount > 0) {
            --repeatCount;
            mHandler.postDelayed(this, delayMills);
        }
    }

    public int getTaskId() {
        return id;
    }

    private static class InternalHandler extends Handler {
        protected static final int POST_TO_MAIN = 1;
        protected static final int POST_TO_EXCEPTION = 2;

        private InternalHandler() { super(Looper.getMainLooper()); }

        /**
         * Receive subscribed messages
         */
        @Override
        public void handleMessage(final Message msg) {
            final Task task = (Task) ((Object[]) msg.obj)[0];
            switch (msg.what) {
                case POST_TO_MAIN:
                    try {
                        task.runTask(task.data);
                    } catch (Exception e) {
                        // An Exception thrown on the main thread is posted back as
                        // POST_TO_EXCEPTION, so onException runs in a later message rather than
                        // right away.
                        task.onRunningException(e);
                    }
                    break;
                case POST_TO_EXCEPTION:
                    Throwable e = (Throwable) ((Object[])msg.obj)[1];
                    task.onException(e);
                    e.printStackTrace();
                default:
                    break;
            }
        }
    }

}
