/*
 * Plain data holder pairing a registered class name with a folder path.
 */
package com.bririfen.framework.data.databus2;

/**
 * 消息头
 */
public class HeaderBean {
    /**注册的类名*/
    public String clazzName;
    /**属于那个文件夹的消息*/
    public String filePath;

    public void test(){
    }
}
