/*
 * Routes tagged events to subscriber methods and keeps the latest sticky data per tag for handlers
 * that register later. Registration fills three static maps and then replays cached sticky data to
 * the new handler. postEvent dispatches through EventListener proxies queued on ThreadUtils.
 * postStickyEvent caches the data and calls subscriber methods by reflection, on a thread chosen
 * from the task type through ThreadUtils2. Static methods forward the sticky work to a stateless
 * singleton; only the sticky cache is guarded by a lock, and the other maps are read and written
 * without one.
 */
package com.bririfen.framework.event;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.DynamicHandler;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.ThreadUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * 总线
 */
public final class EventBus2 {

    /**
     * Class loader used for every EventListener proxy created here.
     */
    private static final ClassLoader eventListenerClassLoader;

    static {
        eventListenerClassLoader = EventListener.class.getClassLoader();
    }

    /**
     * Tag to the MethodInfos that postEvent, postStickyEvent and removeSticky iterate.
     */
    private static final HashMap<String, CopyOnWriteArraySet<MethodInfo>> mTag_methodMap;
    /**
     * Tag to its registered handlers; unregister removes one handler at a time and drops a tag
     * once its set is empty.
     */
    private static final HashMap<String, CopyOnWriteArraySet<SubscriberHandler>> mTag_subscriberMap;
    /**
     * Keyed by the handler object and holding the key-set view of the map it registered with, so
     * clearing that set empties the map too.
     */
    private static final HashMap<SubscriberHandler, Set<String>> mClassName_TagMap;
    /**
     * Outer key to a map of tag to the latest sticky data. The outer map is concurrent; the inner
     * maps are plain HashMaps, and every path that reads or writes them locks on the outer map.
     */
    private static final Map<String, Map<String, Object>> mTag_Tag_dataStickMap;

    static {
        mTag_methodMap = new HashMap<>();
        mTag_subscriberMap = new HashMap<>();
        mClassName_TagMap = new HashMap<>();
        mTag_Tag_dataStickMap = new ConcurrentHashMap<>();
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call. It has no fields and
     * only lets the static methods reach the instance-level sticky code.
     */
    private static class Singletonholder {
        private static final EventBus2 instance = new EventBus2();
    }

    private static EventBus2 getInstance() {
        return Singletonholder.instance;
    }

    /**
     * Registers each tag, then replays cached sticky data to this handler. Example:
     * postStickyEvent("pay", d) with no subscriber leaves the cache as pay to {pay: d}.
     * Registering a sticky method for pay keeps that entry, because registerSubscriberMethods only
     * creates missing caches, and consumeStickyIfExist then delivers d.
     */
    public static void registerSubscriber(SubscriberHandler subscriberHandler, HashMap<String, MethodInfo> tag_mothInfo_Map) {
        if (tag_mothInfo_Map == null) return;
        Set<String> types = tag_mothInfo_Map.keySet();
        mClassName_TagMap.put(subscriberHandler, types);

        for (String tag : types) {
            registerSubscriberListener(tag, subscriberHandler);
            registerSubscriberMethods(tag, tag_mothInfo_Map.get(tag));
        }
        getInstance().consumeStickyIfExist(subscriberHandler);
    }

    /**
     * 消费 post 在 subscriberHandler register 之前的 sticky 消息
     */
    private void consumeStickyIfExist(SubscriberHandler subscriberHandler) {
        // The cache is looked up by each tag the handler registered; with no entry there is
        // nothing to replay.
        Set<String> tags = mClassName_TagMap.get(subscriberHandler);
        if (tags == null) return;
        // consumeSticky takes the same lock again; Java monitors are reentrant, so this does not
        // block.
        synchronized (mTag_Tag_dataStickMap) {
            for (String tag : tags) {
                Map<String, Object> dataMap = mTag_Tag_dataStickMap.get(tag);
                if (dataMap == null) continue;
                for (Map.Entry<String, Object> stickyEntry : dataMap.entrySet()) {
                    // Null values are the placeholders registerSubscriberMethods stores for sticky
                    // tags that have no data yet.
                    if (stickyEntry.getValue() == null) continue;
                    consumeSticky(subscriberHandler, stickyEntry.getKey(), stickyEntry.getValue());
                }
            }
        }
    }

    /**
     * obj is the newly registered handler; it gets the data only through MethodInfos that are
     * sticky and whose subClassNames list its runtime class name.
     */
    private void consumeSticky(Object obj, String tag, Object data) {
        Set<MethodInfo> methodInfoSet = mTag_methodMap.get(tag);
        if (methodInfoSet == null) {
            LogUtils.i("The bus of tag <" + tag + "> is not exists.");
            return;
        }
        for (MethodInfo busInfo : methodInfoSet) {
            if (!busInfo.subClassNames.contains(obj.getClass().getName())) continue;
            if (!busInfo.sticky) continue;
            synchronized (mTag_Tag_dataStickMap) {
                Map<String, Object> cacheMap = mTag_Tag_dataStickMap.get(tag);
                // The inner map is keyed by the tag itself, as postInnerEvent writes it. With a
                // task type other than UI or BG, the call runs right here while the lock is still
                // held.
                if (cacheMap != null && cacheMap.containsKey(tag)) {
                    //注册时把缓存的 sticky 消息发给该订阅者
                    invokeBus(obj, busInfo, (AosData) data, true);
                }
            }
        }
    }

    /**
     * 取消（解绑）订阅者
     */
    public static void unregisterListener(SubscriberHandler subscriberHandler) {
        // Removes this handler's MethodInfos and its entry in each tag's handler set, and drops
        // tags left empty so postEvent logs and returns for them. Cached sticky data is kept.
        HashMap<String, CopyOnWriteArraySet<MethodInfo>> mTag_methodMap = EventBus2.mTag_methodMap;
        HashMap<String, CopyOnWriteArraySet<SubscriberHandler>> mTag_subscriberMap = EventBus2.mTag_subscriberMap;

        Set<String> types = mClassName_TagMap.get(subscriberHandler);
        if (types == null) return;

        for (String type : types) {
            CopyOnWriteArraySet<MethodInfo> methodInfos = mTag_methodMap.get(type);
            for (MethodInfo methodInfo : methodInfos) {
                if (methodInfo.subscriberHandler == subscriberHandler) {
                    methodInfos.remove(methodInfo);
                }
            }
            if (methodInfos.size() == 0) mTag_methodMap.remove(type);

            CopyOnWriteArraySet copyOnWriteArraySet = mTag_subscriberMap.get(type);
            if (copyOnWriteArraySet != null) {
                copyOnWriteArraySet.remove(subscriberHandler);
                if (copyOnWriteArraySet.isEmpty()) mTag_subscriberMap.remove(type);
            }
        }
        // types is a key-set view, so this also empties the map the handler registered with.
        types.clear();

        mClassName_TagMap.remove(subscriberHandler);
    }

    /**
     * The sticky cache is not reset, so data stored by postStickyEvent is still replayed to later
     * registrations.
     */
    public static void reset() {
        resetMap(mTag_methodMap);
        resetMap(mTag_subscriberMap);
        resetMap(mClassName_TagMap);
    }

    /**
     * 清空集合
     */
    private static void resetMap(HashMap map) {
        // Every value in the three maps is a Set, which this cast relies on.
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
    public static void postEvent(String tag, AosData aosData) {
        // Ignores the sticky flag and subClassNames: every MethodInfo for the tag becomes a proxy
        // task queued on ThreadUtils.
        HashMap<String, CopyOnWriteArraySet<MethodInfo>> methodMap = EventBus2.mTag_methodMap;

        if (!methodMap.containsKey(tag)) {
            LogUtils.w("该事件还未被注册，不出发广播:" + tag);
            return;
        }
        CopyOnWriteArraySet<MethodInfo> methodInfos = methodMap.get(tag);
        for (MethodInfo methodInfo : methodInfos) {
            //通过动态代理，让方法在 taskType 对应的线程执行
            postToTarget(methodInfo, aosData);
        }
    }

    /**
     * Caches the data when the tag has no methods or has at least one sticky method, and delivers
     * it to each registered method.
     */
    public static void postStickyEvent(String tag, AosData aosData) {
        getInstance().postInnerEvent(tag, aosData, true);
    }

    /**
     * With no methods for the tag, the data only goes into the cache for later registrations;
     * otherwise each method is invoked now. Example: a tag pay with one plain and one sticky
     * method calls both, and stores d under pay before the sticky call.
     */
    private void postInnerEvent(String tag, AosData aosData, boolean sticky) {
        Set<MethodInfo> methodInfoSet = mTag_methodMap.get(tag);
        if (methodInfoSet == null) {
            if (sticky) {
                synchronized (mTag_Tag_dataStickMap) {
                    Map<String, Object> cache = mTag_Tag_dataStickMap.get(tag);
                    if (cache == null) {
                        cache = new HashMap<>();
                        mTag_Tag_dataStickMap.put(tag, cache);
                    }
                    cache.put(tag, aosData);
                }
            } else
                LogUtils.w("该事件还未被注册，不出发广播:" + tag);
            return;
        }
        for (MethodInfo busInfo : methodInfoSet) {
            if (!busInfo.sticky) {
                // sticky=false makes realInvokeMethod log when this MethodInfo's handler class is
                // missing from subClassNames.
                invokeBus(busInfo, aosData, false);
            } else {
                // The cache is written once per sticky method; each write stores the same data, so
                // the result is one entry under the tag.
                synchronized (mTag_Tag_dataStickMap) {
                    Map<String, Object> stickyCache = mTag_Tag_dataStickMap.get(tag);
                    if (stickyCache == null) {
                        stickyCache = new HashMap<>();
                        mTag_Tag_dataStickMap.put(tag, stickyCache);
                    }
                    stickyCache.put(tag, aosData);
                }
                invokeBus(busInfo, aosData, true);
            }
        }
    }

    public static void currTypes() {
        mTag_methodMap.keySet();
    }

    /**
     * 分发
     */
    private static void postToTarget(MethodInfo methodInfo, AosData aosData) {
        try {
            DynamicHandler dynamicHandler = methodInfo.getEventInvocationHandler(aosData);
            if (dynamicHandler == null) {
                throw new Exception("Method '" + methodInfo.methodName + "' not found in the class:" + methodInfo.getSubscriberClassName());
            }
            // 动态代理
            EventListener proxy = (EventListener) Proxy.newProxyInstance(
                    eventListenerClassLoader,
                    new Class[]{EventListener.class},
                    dynamicHandler
            );
            EventTask eventTask = new EventTask(proxy, aosData, methodInfo.taskType);
            ThreadUtils.addTask(eventTask);
        } catch (Throwable e) {
            methodInfo.onEventException(methodInfo.eventType, aosData, e);
        }
    }

    private void invokeBus(MethodInfo bus, AosData data, boolean sticky) {
        invokeBus(null, bus, data, sticky);
    }

    /**
     * A null obj lets realInvokeMethod pick the MethodInfo's own handler, provided its class name
     * is in subClassNames.
     */
    private void invokeBus(Object obj, final MethodInfo bus, final AosData data, final boolean sticky) {
        invokeMethod(obj, bus, data, sticky);
        // 判断是否为注解类型
        if (TextUtils.isEmpty(bus.methodName)) {
            // 注解类型获取方法
            getMethodByBusInfo(bus);
        }
    }


    /**
     * 按 taskType 把调用分发到对应线程
     */
    private void invokeMethod(Object obj, final MethodInfo bus, final AosData data, boolean ignoreException) {
        // The task captures obj, bus and data, so realInvokeMethod can run on whatever thread the
        // switch picks.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                realInvokeMethod(obj, bus, data, ignoreException);
            }
        };

        switch (bus.taskType) {
            case UI:
                ThreadUtils2.runOnUiThread(task);
                break;
            case BG:
                ThreadUtils2.getCpuPool().execute(task);
                break;
            // Any other task type runs synchronously on the posting thread, so the caller waits
            // for the subscriber to finish.
            default:
                task.run();
                break;
        }
    }

    /**
     * @param subscriber 订阅者对象
     * @param bus        MethodInfo
     * @param data       需要发送的数据
     */
    private void realInvokeMethod(Object subscriber, MethodInfo bus, AosData data, boolean ignoreException) {
        // A null subscriber means the MethodInfo's own handler, taken when its class name is
        // listed in subClassNames. The HashSet makes each handler run once even if it is found
        // under several names.
        Set<Object> subscribers = new HashSet<>();
        if (subscriber == null) {
            for (String clsName : bus.subClassNames) {
                if (!clsName.equals(bus.subscriberHandler.getClass().getName())) {
                    continue;
                }
                subscribers.add(bus.subscriberHandler);
            }
            if (subscribers.size() == 0) {
                // Sticky deliveries pass true and return quietly; plain ones log the MethodInfo.
                if (!ignoreException) {
                    LogUtils.e("The " + bus + " was not registered before.");
                }
                return;
            }
        } else {
            subscribers.add(subscriber);
        }
        invokeBuses(data, bus, subscribers);
    }

    /**
     * @param subscribers 订阅者集合
     * @param eventType   MethodInfo
     * @param tmp         需要传给订阅方法的数据
     */
    private void invokeBuses(Object tmp, MethodInfo eventType, Set<Object> subscribers) {
        // The method is looked up again for each subscriber. Reflection failures are printed and
        // swallowed, so one failing subscriber ends the loop without the error reaching the
        // caller.
        try {
            // JSONObject.NULL selects a call with no arguments; any other value, null included, is
            // passed as the single argument.
            if (tmp == JSONObject.NULL) {
                for (Object subscriber : subscribers) {
                    getMethod(eventType).invoke(subscriber);
                }
            } else {
                for (Object subscriber : subscribers) {
                    // getMethod() 返回的方法参数只能是 AosData
                    getMethod(eventType).invoke(subscriber, tmp);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private Method getMethod(MethodInfo eventType) throws NoSuchMethodException {
        // Looks on the handler's runtime class for a public method, inherited ones included, that
        // takes exactly one AosData.
        return eventType.subscriberHandler.getClass().getMethod(eventType.methodName, AosData.class);
    }

    /**
     * 分发
     */
    private void postInnerToTarget(MethodInfo methodInfo, AosData aosData, boolean sticky) {
        // Same proxy-and-ThreadUtils dispatch as postToTarget; failures in lookup or queueing go
        // to the subscriber's onEventException.
        try {
            DynamicHandler dynamicHandler = methodInfo.getEventInvocationHandler(aosData);
            if (dynamicHandler == null) {
                throw new Exception("Method '" + methodInfo.methodName + "' not found in the class:" + methodInfo.getSubscriberClassName());
            }

            EventListener proxy = (EventListener) Proxy.newProxyInstance(
                    eventListenerClassLoader,
                    new Class[]{EventListener.class},
                    dynamicHandler
            );
            EventTask eventTask = new EventTask(proxy, aosData, methodInfo.taskType);
            ThreadUtils.addTask(eventTask);
        } catch (Throwable e) {
            methodInfo.onEventException(methodInfo.eventType, aosData, e);
        }
    }

    private static void registerSubscriberListener(String tag, SubscriberHandler subscriberHandler) {
        CopyOnWriteArraySet<SubscriberHandler> subscriberHandlers = getSetByKey(tag, mTag_subscriberMap);
        subscriberHandlers.add(subscriberHandler);
    }

    private static void registerSubscriberMethods(String tag, MethodInfo methodInfo) {
        // For a sticky method, a missing cache gets a null placeholder under the tag. An existing
        // cache, which may hold data posted earlier, is left as is so registration can replay it.
        CopyOnWriteArraySet<MethodInfo> methodInfos = getSetByKey(tag, mTag_methodMap);
        methodInfos.add(methodInfo);

        // sticky 的方法
        if (methodInfo.sticky) {
            synchronized (mTag_Tag_dataStickMap) {
                Map<String, Object> cache = mTag_Tag_dataStickMap.get(tag);
                if (cache == null) {
                    cache = new HashMap<>();
                    mTag_Tag_dataStickMap.put(tag, cache);
                    cache.put(tag, null);
                }
            }
        }
    }

    /**
     * Creates and stores an empty set the first time a key is used, so registration can add to it
     * directly.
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

    /**
     * 按订阅者类名反射获取方法：methodName 为空时取无参方法，
     * 否则取参数为 AosData 的方法
     */
    private Method getMethodByBusInfo(MethodInfo bus) {
        // Resolves the method by class name through Class.forName and getDeclaredMethod, so only
        // methods declared on that class itself are found; returns null when the class or method
        // is missing.
        try {
            if ("".equals(bus.methodName)) {
                return Class.forName(bus.getSubscriberClassName()).getDeclaredMethod(bus.methodName);
            } else {
                return Class.forName(bus.getSubscriberClassName()).getDeclaredMethod(bus.methodName,
                        AosData.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void removeSticky(String tag) {
        // Removing the entry keeps the tag's outer cache map, so a sticky method registered later
        // gets no new null placeholder and nothing is replayed.
        getInstance().removeStickyInner(tag);
    }

    /**
     * The cache is read by the tag. The loop stops at the first sticky method
     * whose cache lacks the tag, leaving any later ones untouched.
     */
    private void removeStickyInner(String tag) {
        Set<MethodInfo> methodInfoSet = mTag_methodMap.get(tag);
        // With no registered methods for the tag the cache is left untouched, even when
        // postStickyEvent stored data there.
        if (methodInfoSet == null) {
            LogUtils.e("The bus of tag <" + tag + "> is not exists.");
            return;
        }
        for (MethodInfo busInfo : methodInfoSet) {
            if (!busInfo.sticky) continue;
            synchronized (mTag_Tag_dataStickMap) {
                Map<String, Object> cacheMap = mTag_Tag_dataStickMap.get(tag);
                if (cacheMap != null && cacheMap.containsKey(tag)) {
                    cacheMap.remove(tag);
                } else {
                    return;
                }
            }
        }
    }
}
