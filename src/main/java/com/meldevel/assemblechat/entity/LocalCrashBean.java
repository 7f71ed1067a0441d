/*
 * Mutable record of a crash log file on the device: its path, a display title and a time string,
 * all plain strings set through setters with no parsing or checks.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：本地保存的崩溃日志文件
 */
public class LocalCrashBean {
    private String path;
    private String title;
    private String time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
