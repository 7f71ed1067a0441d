package com.bririfen.framework.task;

import com.bririfen.framework.utils.LogUtils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * <p>
 *     Thread Pool Executor,{@link ThreadPool class }internal encapsulation, no need to expose to Framework
 *     <strong>Contents:</strong>
 *     <li> Executor running
 *     <li> Executor shutdown
 *     <li> Executor Thread idle
 * </p>
 */
final class Executor extends Thread {
    private final int id;
    private boolean isRunning = false;

    public Executor(final int id) {
        this.id = id;
    }

    public void run() {
        isRunning = true;
        final LinkedBlockingQueue<Task> queue = ThreadPool.getQueue();
        // The loop only ends after shutDown clears isRunning. The interrupt wakes a thread blocked
        // in take() so the flag is checked again.
        while (isRunning) {
            try {
                // Blocks until a task arrives. All executors take from the same shared queue.
                Task task = queue.take();
                if (task != null) {
                    LogUtils.d("task.run");
                    task.run();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void shutDown() {
        isRunning = false;
        this.interrupt();
    }

    public int getExecutorId() {
        return this.id;
    }
}
