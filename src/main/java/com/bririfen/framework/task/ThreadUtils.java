package com.bririfen.framework.task;

/**
 * <p>
 *     <li>1.Provide user api to connect to TaskQueue thread pool</li>
 *     <li>2.Users do not need to think about the life cycle of the thread pool</li>
 * </p>
 */
public final class ThreadUtils {

    public static void addTask(final Task task) {
        ThreadPool.add(task);
    }

    /**
     * Shuts down the single shared pool, and that pool is never recreated.
     */
    public static void destroy() {
        ThreadPool.destroy();
    }
}
