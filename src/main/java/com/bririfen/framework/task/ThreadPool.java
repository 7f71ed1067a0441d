/*
 * Keeps a fixed set of worker threads that all block on one shared queue and run each Task they
 * take. The single instance is built, and its workers started, when the class is first used; add
 * assigns each task a rising id before queuing it, and destroy stops the workers and drops pending
 * tasks.
 */
package com.bririfen.framework.task;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * <p>
 *     <li>There is a constantly running thread pool Task queue that takes execution</li>
 *     <li>It is instantiated and started on first use.</li>
 * </p>
 */
final class ThreadPool {

    private static int taskCounter = 0;
    private final Executor[] executors;
    private final LinkedBlockingQueue<Task> queue = new LinkedBlockingQueue<>();
    private static final ThreadPool instance = new ThreadPool();

    private ThreadPool() {
        // Four threads per reported processor, created up front; with 8 processors that is 32
        // threads.
        int pool = Runtime.getRuntime().availableProcessors() * 4;
        executors = new Executor[pool];

        for (int i = 0; i < pool; i++) {
            executors[i] = new Executor(i);
            executors[i].start();
        }
    }

    /**
     * Synchronized so the id increment and the put happen together; ids start at 1.
     */
    private synchronized void addTask(Task task) {
        try {
            queue.put(task.setId(++taskCounter));
        } catch (InterruptedException e) {
            // The id is already set before put is attempted, and the queue is unbounded, so offer
            // queues the same task; the interrupt flag is then restored.
            queue.offer(task);
            Thread.currentThread().interrupt();
        }
    }

    private void destroyPool() {
        for (int i = 0; i < executors.length; i++) {
            // Each worker is flagged to stop and interrupted so its blocking take returns and the
            // loop ends.
            executors[i].shutDown();
            executors[i] = null;
        }
        queue.clear();
    }

    static void destroy() {
        instance.destroyPool();
    }

    static LinkedBlockingQueue<Task> getQueue() {
        return instance.queue;
    }

    static void add(Task task) {
        instance.addTask(task);
    }

}
