/*
 * Describes one subscriber method for a tag: its handler, method name, task type and sticky flag,
 * plus the class names EventBus2 checks before reflective delivery. On first use it resolves the
 * handler's public method taking one AosData, caches it, and registers it on a DynamicHandler
 * under onEvent, which the buses wrap in EventListener proxies. Failures in lookup and dispatch
 * are forwarded to the handler's onEventException.
 */
package com.bririfen.framework.event;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.DynamicHandler;
import com.bririfen.framework.task.TaskType;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final  class MethodInfo {

    public boolean sticky = false; // 粘性

    public String eventType;
    public String methodName;
    public TaskType taskType;
    public final SubscriberHandler subscriberHandler;
    private final Class<?> clz;
    /**
     * Set only by the sticky constructor; the four-argument constructor leaves it null.
     */
    public List<String> subClassNames;
    /**
     * Null until the first successful lookup; it stays null after a failure, so the next call
     * tries again.
     */
    private Method method;

    private final DynamicHandler eventInvocationHandler;

    public MethodInfo(SubscriberHandler subscriberHandler, String eventType, String methodName, TaskType taskType) {
        this.subscriberHandler = subscriberHandler;
        this.eventType = eventType;
        this.methodName = methodName;
        this.taskType = taskType;

        this.clz = subscriberHandler.getClass();
        // Built without a method; getEventInvocationHandler adds it once the method is found.
        this.eventInvocationHandler = new DynamicHandler(subscriberHandler, null);
    }

    public MethodInfo(SubscriberHandler subscriberHandler, String eventType, String methodName, TaskType taskType, boolean sticky) {
        this.subscriberHandler = subscriberHandler;
        this.eventType = eventType;
        this.methodName = methodName;
        this.taskType = taskType;
        this.clz = subscriberHandler.getClass();
        this.eventInvocationHandler = new DynamicHandler(subscriberHandler, null);
        this.sticky = sticky;
        this.subClassNames = new CopyOnWriteArrayList<>();
    }

    /**
     * 获取事件回调的动态代理处理器实例
     */
    DynamicHandler getEventInvocationHandler(AosData aosData) {
        if (this.method != null) {
            return this.eventInvocationHandler;
        }

        try {
            // getMethod needs a public method, inherited ones allowed, with exactly one AosData
            // parameter; for methodName onLogin that means onLogin(AosData).
            this.method = this.clz.getMethod(this.methodName, AosData.class);
            this.eventInvocationHandler.addMethod("onEvent", this.method);
            return this.eventInvocationHandler;
        } catch (Throwable e) {
            subscriberHandler.onEventException(eventType, aosData, e);
            return null;
        }
    }

    String getSubscriberClassName() {
        return this.clz.getName();
    }

    void onEventException(String type, AosData aosData, Throwable e) {
        subscriberHandler.onEventException(type, aosData, e);
    }
}
