/*
 * Builds a ViewBinding for a class whose direct generic superclass names a binding type, by
 * finding that type argument and reflectively calling its static inflate(LayoutInflater,
 * ViewGroup, boolean). The shorter overloads default to a null root and attachToRoot false.
 */
package com.meldevel.module_common.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtil {
    /**
     * 利用反射 拿到 inflate 方法
     */
    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater layoutInflater) {
        return create(clazz, layoutInflater, null);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater layoutInflater, ViewGroup root) {
        return create(clazz, layoutInflater, root, false);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        Class<?> cls = getBindingClass(clazz);
        ViewBinding binding = null;
        if (cls != null) {
            try {
                // Any reflection failure is printed and leaves binding null, so requireNonNull
                // below throws instead of returning null.
                Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) method.invoke(null, layoutInflater, root, attachToRoot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Objects.requireNonNull(binding);
        return (Binding) binding;
    }

    private static Class<?> getBindingClass(Class<?> clazz) {
        // If the direct superclass is not parameterized, the cast below throws ClassCastException.
        Type superClass = clazz.getGenericSuperclass();
        Objects.requireNonNull(superClass);
        Type type[] = ((ParameterizedType) superClass).getActualTypeArguments();
        Class<?> cls = null;
        // Type variables are skipped. If several arguments are bindings, the last one wins, e.g.
        // Base<FooBinding> yields FooBinding.
        for (Type t : type) {
            if (t instanceof Class) {
                if (ViewBinding.class.isAssignableFrom(((Class<?>) t))) {
                    cls = (Class<?>) t;
                }
            }
        }
        return cls;
    }
}
