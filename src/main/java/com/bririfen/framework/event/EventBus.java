/*
 * Routes string-typed events to subscriber methods. registerSubscriber records the handler and its
 * MethodInfo for each event type. postEvent looks up the type and, for each MethodInfo, wraps the
 * handler in an EventListener proxy and hands an EventTask with the method's task type to
 * ThreadUtils. Every public entry point is synchronized on the class, so the three static maps
 * change together. Events posted for a type with no registered methods are logged and dropped.
 */
package com.bririfen.framework.event;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.DynamicHandler;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.LogUtils;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 总线
 *
 */
public final class EventBus {
    /**
     * Class loader of EventListener, passed to every proxy postToTarget creates.
     */
    private static final ClassLoader eventListenerClassLoader;

    static {
        eventListenerClassLoader = EventListener.class.getClassLoader();
    }

    /**
     * Maps an event type to the MethodInfos called by postEvent. The maps are plain HashMaps, read
     * and written only inside this class's synchronized static methods (handlers register from the
     * main thread and from task threads); the per-type sets are copy-on-write, so iterating a set
     * while entries are removed does not throw.
     */
    private static final  HashMap<String, CopyOnWriteArraySet<MethodInfo>> methodMap;
    /**
     * Event type to the handlers registered for it; it is filled at registration and cleared per
     * type on unregister, but postEvent never reads it.
     */
    private static final HashMap<String, CopyOnWriteArraySet<SubscriberHandler>> subscriberMap;
    /**
     * Handler to the key set of the map it registered with; HashMap.keySet() is a live view, so
     * clearing it, as unregisterListener does, also empties the caller's map.
     */
    private static final HashMap<SubscriberHandler, Set<String>> typeMap;

    static {
        methodMap = new HashMap<>();
        subscriberMap = new HashMap<>();
        typeMap = new HashMap<>();
    }

    /**
     * Registers every type in methodInfos for this handler, one MethodInfo per type; a null map
     * does nothing. A second call for the same handler replaces its typeMap entry but leaves the
     * earlier MethodInfos in methodMap.
     */
    public static synchronized void registerSubscriber(SubscriberHandler subscriberHandler, HashMap<String, MethodInfo> methodInfos) {
        if (methodInfos == null) return;
        Set<String> types = methodInfos.keySet();
        typeMap.put(subscriberHandler, types);

        for (String type : types) {
            registerSubscriberListener(type, subscriberHandler);
            registerSubscriberMethods(type, methodInfos.get(type));
        }
    }

    /**
     * Unregisters the handler only when it has a recorded type set.
     */
    private static void coverOldMemeryData(SubscriberHandler subscriberHandler) {
        Set<String> types = typeMap.get(subscriberHandler);
        if (types != null) {
            unregisterListener(subscriberHandler);
        }
    }

    /**
     * 取消（解绑）订阅者
     */
    public static synchronized void unregisterListener(SubscriberHandler subscriberHandler) {
        HashMap<String, CopyOnWriteArraySet<MethodInfo>> methodMap = EventBus.methodMap;
        HashMap<String, CopyOnWriteArraySet<SubscriberHandler>> subscriberMap = EventBus.subscriberMap;

        Set<String> types =  typeMap.get(subscriberHandler);
        if (types == null) return;

        for (String type:types) {
            CopyOnWriteArraySet<MethodInfo>  methodInfos = methodMap.get(type);
            for(MethodInfo methodInfo : methodInfos){
                if (methodInfo.subscriberHandler == subscriberHandler) {
                    methodInfos.remove(methodInfo);
                }
            }
            // Dropping an empty type makes later postEvent calls for it log and return instead of
            // looping over an empty set.
            if(methodInfos.size()==0) methodMap.remove(type);

            // Clears and drops the type's whole handler set, including any other handlers listed
            // under it; postEvent reads only methodMap, so their MethodInfos keep receiving
            // events.
            CopyOnWriteArraySet copyOnWriteArraySet = subscriberMap.get(type);
            if(copyOnWriteArraySet!=null){
                copyOnWriteArraySet.clear();
                subscriberMap.remove(type);
            }
        }
        types.clear();

        typeMap.remove(subscriberHandler);
    }

    /**
     * Empties all three maps, so a handler must register again to receive anything.
     */
    public static synchronized void reset() {
        resetMap(methodMap);
        resetMap(subscriberMap);
        resetMap(typeMap);
    }

    /**
     * 清空集合
     */
    private static void resetMap(HashMap map) {
        // Works for all three maps because each value is a Set; for typeMap those sets are key-set
        // views, so the callers' registration maps are emptied too.
        Set set = map.keySet();
        for (Object s : set) {
            Set subSet = (Set) map.get(s);

            subSet.clear();//清除Set内容
        }
        set.clear();//清空Map键集合

        map.clear();//清空Map
    }

    /**
     * 发送消息
     */
    public static synchronized void postEvent(String type, AosData aosData) {
        HashMap<String, CopyOnWriteArraySet<MethodInfo>> methodMap = EventBus.methodMap;

        // containsKey is enough here because unregisterListener removes any type whose method set
        // becomes empty.
        if (!methodMap.containsKey(type)) {
            LogUtils.e("该事件还未被注册，不出发广播:" + type);
            return;
        }
        CopyOnWriteArraySet<MethodInfo> methodInfos = methodMap.get(type);
        // Each MethodInfo becomes its own task; a type with two registered methods yields two
        // tasks handed to ThreadUtils.
        for (MethodInfo methodInfo : methodInfos) {
            //通过动态代理，让方法在 taskType 对应的线程执行
            postToTarget(methodInfo, aosData);
        }
    }

    /**
     * Prints each type that has at least one registered method to standard output.
     */
    public static synchronized void currTypes(){
        Set<String> list = methodMap.keySet();
        for (String s :list) {
            System.out.println("事件:"+s);
        }
    }

    /**
     * 分发
     */
    private static void postToTarget(MethodInfo methodInfo, AosData aosData) {
        try {
            // A null handler means the subscriber method could not be resolved; MethodInfo has
            // already reported that to the handler, and the thrown exception reaches
            // onEventException once more through the catch.
            DynamicHandler dynamicHandler = methodInfo.getEventInvocationHandler(aosData);
            if (dynamicHandler == null) {
                throw new Exception("Method '" + methodInfo.methodName + "' not found in the class:" + methodInfo.getSubscriberClassName());
            }

            // The DynamicHandler routes the proxy's onEvent call to the method MethodInfo
            // registered on it under the name onEvent.
            EventListener proxy = (EventListener) Proxy.newProxyInstance(
                    eventListenerClassLoader,
                    new Class[]{EventListener.class},
                    dynamicHandler
            );
            EventTask eventTask = new EventTask(proxy, aosData, methodInfo.taskType);
            ThreadUtils.addTask(eventTask);
        } catch (Throwable e) {
            // Any failure while building or queuing the task goes to the subscriber's handler
            // instead of escaping postEvent.
            methodInfo.onEventException(methodInfo.eventType, aosData, e);
        }
    }

    private static void registerSubscriberListener(String type, SubscriberHandler subscriberHandler) {
        CopyOnWriteArraySet<SubscriberHandler> subscriberHandlers = getSetByKey(type, subscriberMap);
        subscriberHandlers.add(subscriberHandler);
    }

    private static void registerSubscriberMethods(String type, MethodInfo methodInfo) {

        CopyOnWriteArraySet<MethodInfo> methodInfos = getSetByKey(type, methodMap);
        methodInfos.add(methodInfo);
    }

    /**
     * Creates and stores an empty set the first time a key is looked up, so callers can add to the
     * result directly.
     */
    private static CopyOnWriteArraySet getSetByKey(String key, HashMap map) {
        CopyOnWriteArraySet set;
        if (!map.containsKey(key)) {
            set = new CopyOnWriteArraySet();
            map.put(key, set);
        } else {
            set = (CopyOnWriteArraySet) map.get(key);
        }

        return set;
    }
}
