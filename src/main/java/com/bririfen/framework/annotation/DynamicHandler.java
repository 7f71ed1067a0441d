/*
 * Acts as the invocation handler behind a java.lang.reflect.Proxy that implements a listener
 * interface. Each call on the proxy is looked up by method name among the methods added through
 * addMethod and, when found, is invoked on the stored handler object with the same arguments. For
 * click annotations the handler, as a SubscriberHandler, first gets performClick on the clicked
 * View and can veto the call.
 */
package com.bririfen.framework.annotation;

import android.view.View;

import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.event.SubscriberHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 用于注解方式绑定事件，处理类中的方法是通过反射调用
 */
public class DynamicHandler implements InvocationHandler {

    /**
     * Keyed by method name only, so overloads share one entry and a later addMethod with the same
     * name replaces the earlier method.
     */
    private final HashMap<String, Method> methodMap = new HashMap<>(1);

    private final Object handler;

    private final Annotation annotation;

    public DynamicHandler(Object handler, Annotation annotation) {
        this.handler = handler;
        this.annotation = annotation;
    }

    public void addMethod(String name, Method method) {
        methodMap.put(name, method);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (this.handler != null) {
            final String name = method.getName();
            Method m = methodMap.get(name);
            if (m != null) {
                // 点击事件先交给 SubscriberHandler 过滤，返回 false 则不执行
                if (this.annotation != null && this.annotation instanceof ActOnClick) {
                    // Casts the handler to SubscriberHandler and the first argument to View, so an
                    // ActOnClick proxy needs both to hold or the listener call throws
                    // ClassCastException.
                    if (!((SubscriberHandler) this.handler).performClick((View) args[0])) {
                        return null;
                    }
                }
                return m.invoke(this.handler, args);
            }
        }
        // hashCode and equals from Object answer by identity of the proxy.
        if (method.getDeclaringClass() == Object.class) {
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
        }
        // Other calls with no mapped method, or with a null handler, do nothing and return null.
        return null;
    }

}
