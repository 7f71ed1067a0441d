/*
 * Wraps one shared ThreadPoolExecutor so Task instances can be run, removed from the queue before
 * they start, or shut down. Each worker calls Task.run(), which then dispatches the work to the
 * pool thread or the main thread by the task's type.
 */
package com.bririfen.framework.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 *     Thread Pool Manager Class 2
 * </p>
 */
public class ThreadPoolManager {

    private ThreadPoolExecutor mExecutor;

    private ThreadPoolManager(){
        int cpu = Runtime.getRuntime().availableProcessors();
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>();
        // With an unbounded queue the executor never grows past the core size of one thread per
        // processor; 60 seconds is the idle timeout for threads above core.
        mExecutor = new ThreadPoolExecutor(cpu,cpu * 2 + 1,60L,TimeUnit.SECONDS,blockingQueue);
    }

    public static ThreadPoolManager getInstance(){
        return SingletonHolder.instance;
    }

    private static class SingletonHolder{
        private static final ThreadPoolManager instance = new ThreadPoolManager();
    }

    public void execute(Task task){
        mExecutor.execute(task);
    }

    public void cancel(Task task){
        // Only a task still waiting in the queue can be removed; one already running is
        // unaffected.
        mExecutor.getQueue().remove(task);
    }

    public void shutDown(){
        // Queued tasks still run, but any later execute call is rejected.
        mExecutor.shutdown();
    }
}
