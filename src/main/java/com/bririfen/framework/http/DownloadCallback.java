package com.bririfen.framework.http;

import com.bririfen.framework.AosData;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;

/**
 * Download progress listener. HttpTask fills contentLength, currLength and bytePerSecond while it
 * reads and posts this task to the main thread, where callback gets them; the last call has
 * currLength == contentLength.
 */
public abstract class DownloadCallback extends Task {

    public long contentLength;
    public long currLength;
    public long bytePerSecond;

    public DownloadCallback() {
        super(null);
    }

    protected abstract void callback(long contentLength, long currLength, double bytePerSecond);

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.UI;
    }

    @Override
    public void runTask(AosData d) {
        callback(contentLength, currLength, bytePerSecond);
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }
}
