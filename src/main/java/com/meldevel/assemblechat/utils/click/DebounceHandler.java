/*
 * Debounces a callback through one shared Handler. Each sendMsg replaces the stored callback and
 * removes any pending what=1 message before posting a new one, so only the last call within the
 * delay fires, and it fires with that call's string and callback. The Handler binds to the looper
 * of the thread that first calls getInstance, which must have one.
 */
package com.meldevel.assemblechat.utils.click;

import android.os.Handler;
import android.os.Message;

/**
 * 防抖工具类 单例--确保可以移除消息
 */
public class DebounceHandler {

    private DebounceHandler(){

    }

    private static class SingletonHolder {
        private final static DebounceHandler instance = new DebounceHandler();
    }

    public static DebounceHandler getInstance() {
        return DebounceHandler.SingletonHolder.instance;
    }

    /**
     * 发送方法调用
     * @param msg 一般该值为唯一可以区别开全对象
     * @param delay 毫秒
     * @param callBack 延时结束后的回调
     */
    public void sendMsg(String msg, Long delay,DCallBack callBack){
        mCallBack = callBack;
        Message message = new Message();
        message.what=1;
        message.obj = msg;
        // Removal ignores the string, so all callers share one slot, and a call from one caller
        // cancels another caller's pending message.
        taskHandler.removeMessages(1);
        taskHandler.sendMessageDelayed(message,delay);
    }

    private DCallBack mCallBack;

    /**
     * 外部调用回调 开放回调方法--给入参中传入一个接口
     */
    public interface DCallBack {
        void sendMsgB(String msg);
    }

    /**
     * 延迟 发送handler
     */
    private Handler taskHandler =new Handler(msg -> {
        if(msg.what == 1 ){
            mCallBack.sendMsgB(msg.obj.toString());
        }
        return false;
    });

}
