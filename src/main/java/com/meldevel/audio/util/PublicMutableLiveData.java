/*
 * Makes observers registered through observe(owner, observer) skip the value that was already set
 * before they registered. After super.observe adds the observer's wrapper, hook() uses reflection
 * to read LiveData's private observer map and find that wrapper. It then copies LiveData's current
 * version into the wrapper's last-seen version, so LiveData's version check treats the stored
 * value as already delivered. Only this overload is hooked; observeForever is inherited unchanged
 * and still delivers the stored value.
 */
package com.meldevel.audio.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 注册观察者后，通过反射把观察者包装类的mLastVersion设为LiveData当前的mVersion，
 * 新注册的观察者不会收到注册之前设置的旧数据（去除粘性）。
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        // The hook must run after super.observe, because the wrapper exists in the map only once
        // registration has added it.
        hook(observer);
    }

    /**
     * 通过反射获取version，然后赋值给observe包装类的mLastVersion属性。
     * @param observer Observer<in T>
     */
    private void hook(Observer<? super T> observer) {
        try {
            //先解决：获取liveData的mObservers属性，LiveData.java中的私有属性
            Class<LiveData> liveDataClass = LiveData.class;
            Field mObserversField = liveDataClass.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObserversObject = mObserversField.get(this);
            if (mObserversObject == null) {
                return;
            }
            Class<?> mObserversClass = mObserversObject.getClass();
            Method getMethod = mObserversClass.getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            Object invokeEntry = getMethod.invoke(mObserversObject, observer);
            // The map's get returns an entry only when the observer is registered; anything else
            // ends the hook and leaves the observer sticky.
            if (!(invokeEntry instanceof Map.Entry)) {
                return;
            }
            Object observerObj = ((Map.Entry<?, ?>) invokeEntry).getValue();
            // The field is looked up on the wrapper's superclass; if it or getVersion is missing,
            // the exception handler below leaves the observer with normal sticky behaviour.
            Class<?> observerClass = observerObj.getClass().getSuperclass();
            if (observerClass == null) {
                return;
            }
            Field mLastVersion = observerClass.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            //再解决：通过LiveData中包级访问权限的getVersion()获取mVersion
            Method getVersion = LiveData.class.getDeclaredMethod("getVersion");
            getVersion.setAccessible(true);
            //mLastVersion = mVersion
            mLastVersion.set(observerObj, getVersion.invoke(this));


            // Accessibility is restored only on the success path; an exception skips these lines.
            mObserversField.setAccessible(false);
            getMethod.setAccessible(false);
            mLastVersion.setAccessible(false);
            getVersion.setAccessible(false);


        } catch (Exception e) {
            // Any reflection failure is only printed, and the registration done by super.observe
            // stays in place.
            e.printStackTrace();
        }
    }

}
