package com.bririfen.framework.task;

/**
 * <p>
 *     Identification of the runOnWhichThread method
 * </p>
 */
public enum TaskType {
    /**
     * UI runs runTask on the main thread. BG runs it on whichever thread calls run().
     */
    UI, BG
}
