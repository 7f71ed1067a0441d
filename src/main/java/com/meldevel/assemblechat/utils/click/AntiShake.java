package com.meldevel.assemblechat.utils.click;

/**
 * 防抖工具类 多按钮通用
 */
public class AntiShake {

    /*存放点击事件的队列 最多20条*/
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);

    /**
     * 判断是否可操作
     * @param obj 对象类型 一般传入this
     * @return 是否可操作
     */
    public static boolean check(Object obj){
        String methodName;
        if (obj == null) {
            // A Throwable's trace starts at check itself on the JVM and on Android alike, so index 1
            // is the caller's method name.
            methodName = new Throwable().getStackTrace()[1].getMethodName();
        }else{
            // Keys are compared as strings, so two objects with equal toString share one debounce
            // state.
            methodName = obj.toString();
        }
        OneClick click = null;
        for (OneClick oneClick : queue.getArrayList()) {
            //存在
            if(oneClick.getMethodName().equals(methodName)){
                click = oneClick;
                break;
            }
        }

        //如果不存在则新增到队列
        if(null == click){
            click = new OneClick(methodName);
            queue.offer(click);
        }
        return click.check();
    }
}
