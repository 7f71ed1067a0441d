/*
 * Binds annotated Android pages and view holders by reflection: injectUI sets or inflates the
 * layout and reads the @BindAction controller class, then assigns @BindView fields and wires
 * listener annotations to controller methods through dynamic proxies, and finally registers
 * event-annotated methods with EventBus, the only step injectController runs. InjectParams carries
 * the instance's kind, the root view and the controller class from step to step. Controller
 * objects are cached per class in one static map that setActionListener fills and uninject and
 * reset prune.
 */
package com.bririfen.framework.annotation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bririfen.framework.annotation.action.BaseAction;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtDataSetChanged;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.annotation.impl.DataController;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.MethodInfo;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 通过注解绑定 布局（@BindLayout）、控件（@BindView）、控件监听事件（@BindAction 及 BaseAction 类注解），
 * 以及把带事件注解的方法注册到 EventBus。
 */
public class InjectUtils {
    /**
     * Maps a controller class to the object that handles its listener calls, either the page
     * itself in default mode or an instance built on first use; the reference is never swapped, so
     * every access reaches one shared HashMap through get().
     */
    private static final AtomicReference<HashMap<Class<?>, Object>> actionObjectMap =
            new AtomicReference<>(new HashMap<>());

    /**
     * 将实例中带事件注解的方法注册到 EventBus
     *
     * @param inst 实现了 SubscriberHandler 的实例
     */
    public static void injectController(Object inst) {
        // Only the EventBus step runs here; no layout, view field or listener is bound.
        Objects.requireNonNull(inst, "inject instance is null");
        final InjectParams params = new InjectParams(inst, null);
        injectMethod(params);
    }

    /**
     * 可以把这个类看着 UI的控制器
     *
     * @param inst Activity，Fragment，ViewHolder
     * @return 布局的父 View
     */
    public static View injectUI(Object inst, View parentView) {
        Objects.requireNonNull(inst, "inject instance is null");
        // injectClass has to run before injectField, because injectField searches views under the
        // root view and binds listeners to the controller class that injectClass stores in params.
        final InjectParams params = new InjectParams(inst, parentView);

        // 设置 Fragment， Activity 的layout。
        injectClass(params);

        // 注入变量(View)
        injectField(params);
        injectMethod(params);
        // Null for an Activity, which sets its own content view, and for any non-UI instance; the
        // inflated root for a Fragment; the passed parentView for a view holder.
        return params.tmpParentView;
    }


    /**
     * View模块（Activity，Fragment，ViewHolder）卸载Action控制器
     *
     * @param inst Activity，Fragment，ViewHolder
     */
    public static void uninject(Object inst) {
        final InjectParams params = new InjectParams(inst, null);

        LogUtils.i("uninject:" + inst.getClass().getName());
        // An ActController or a non-UI object drops the cache entry keyed by its own class; other
        // pages and holders take the per-kind branch below.
        if (params.isActCtrl || !params.isUI) {
            //  删除 某个类构造出来的 action obj
            actionObjectMap.get().remove(params.instanceType);
            actionObjectMap.get().remove(params.instance);
        } else {
            // 删除某个页面级UI绑定的 action obj
            switch (params.uiType) {
                case Activity:
                case Fragment:
                    // Drops the entry that default mode stored under the page's own class, then
                    // uninjects the page's @BindAction controller, which, if it is not itself a
                    // page or holder, takes the first branch and loses its own entry.
                    actionObjectMap.get().remove(params.instanceType);
                    // 自动删除绑定到本页面的控制层
                    BindAction bindAction = params.instance.getClass().getAnnotation(BindAction.class);
                    if (bindAction != null) {
                        final Object actionObject = actionObjectMap.get().get(bindAction.value());
                        if (actionObject != null) {
                            uninject(actionObject);
                        }
                    }
                    break;
                case ViewHolder:
                    // 删除某些items的 action obj
                    Class<?>[] clazzArray = params.instanceType.getDeclaredClasses();
                    if (clazzArray.length == 0) return;
                    for (int i = 0; i < clazzArray.length; i++) {
                        if (BaseAdapter.BaseHolder.class.isAssignableFrom(clazzArray[i])) {
                            actionObjectMap.get().remove(clazzArray[i]);
                        }
                    }
                    break;
                default:
                    // uiType is set whenever isUI is true and the three cases cover every UIType
                    // value, so this branch is not reached.
                    throw new IllegalStateException("Unexpected value: " + params.uiType);
            }
        }
    }

    /**
     * 清除所有的 action obj
     */
    public static void reset() {
        // Every cached controller, including page instances stored in default mode, is forgotten;
        // the next setActionListener for a class builds or stores its entry again.
        actionObjectMap.get().clear();
    }
    //--------------------------------------------------------
    //----------------------- private
    //--------------------------------------------------------

    private static void injectMethod(InjectParams params) {
        // Handler的方法注入，
        // 用EventBus代替，实现了 SubscriberHandler 的才能注入
        Class<?> vhType = params.instanceType;
        // Only SubscriberHandler instances register, and only methods declared on the instance's
        // own class are scanned, not inherited ones.
        if (!(params.instance instanceof SubscriberHandler)) return;

        SubscriberHandler vh = (SubscriberHandler) params.instance;
        Method method[] = vhType.getDeclaredMethods();
        // Android lists declared methods in dex order, by name; the same order here lets a
        // duplicate key resolve as on a device.
        java.util.Arrays.sort(method, java.util.Comparator.comparing(Method::getName));
        // These locals live across all methods, but each annotation overwrites key, so a previous
        // method's values are never recorded again; sticky is not cleared for foreign annotations,
        // which is harmless since key is null then.
        TaskType thread = null;
        String key = null;
        HashMap<String, MethodInfo> methodMap = null;
        boolean sticky = false;
        for (int j = 0; j < method.length; j++) {
            LogUtils.i(method[j].getName());
            Annotation a[] = method[j].getAnnotations();
            // A method may carry several event annotations; each one with a key adds its own
            // entry.
            for (int i = 0; i < a.length; i++) {
                if (a[i] instanceof EvtNormal) {
                    key = ((EvtNormal) a[i]).value();
                    LogUtils.i(key);
                    thread = ((EvtNormal) a[i]).thread();
                    sticky = ((EvtNormal) a[i]).sticky();
                } else if (a[i] instanceof EvtDataSetChanged) {
                    key = ((EvtDataSetChanged) a[i]).value().getName();
                    thread = ((EvtDataSetChanged) a[i]).thread();
                    sticky = false;
                } else {
                    key = null;
                    thread = null;
                }

                if (key != null) {
                    MethodInfo info = new MethodInfo(vh, key, method[j].getName(), thread, sticky);
                    if (methodMap == null) {
                        methodMap = new HashMap<>();
                    }
                    // A repeated key overwrites: with methods onA and onB both marked
                    // @EvtNormal("x"), the name-sorted pass visits onB last, so "x" maps to onB.
                    methodMap.put(key, info);
                }
            }
        }
        if (methodMap != null) {
            // One registration per instance with the whole key-to-MethodInfo map; an instance
            // without event methods is only logged.
            EventBus.registerSubscriber(vh, methodMap);
        } else {
            LogUtils.w("listener " + vh.getClass().getName() + " 没有注册任何方法到EventBus");
        }
    }

    private static void injectField(InjectParams p) {
        final Object object = p.instance;
        final View inflatView = p.tmpParentView;
        final Class<?> vhType = p.instanceType;

        // Only fields declared on the instance's own class are bound; inherited fields are
        // skipped.
        Field field[] = vhType.getDeclaredFields();
        if (field.length == 0) return;
        try {
            Annotation a[];
            BaseAction action;
            for (int i = 0; i < field.length; i++) {
                a = field[i].getDeclaredAnnotations();
                if (a.length == 0) continue;
                View filedView = null;
                for (int j = 0; j < a.length; j++) {
                    action = a[j].annotationType().getAnnotation(BaseAction.class);
                    // A @BindView only assigns the field and does not fill filedView, so a field
                    // that also carries a listener annotation is looked up a second time.
                    if (a[j] instanceof BindView) {
                        injectView(a[j], field[i], object, inflatView);
                    } else if (action != null) {
                        // 注入控件
                        if(filedView == null) filedView = injectView(a[j], field[i], object, inflatView);
                        setActionListener(p, field[i], filedView, action, a[j]);
                    }
                }
            }
        } catch (Throwable e) {
            throw e;
        }

    }

    /**
     * 给所有的UI控件增加监听事件
     *
     * @param p          注入参数
     * @param field      用于注入的 实体类 里 对应的 控件
     * @param v          用于绑定到 某个控件 上，用于被触发
     * @param base       注释类型上的 BaseAction 配置（监听接口、监听方法、设置方法、别名、参数类型）
     * @param annotation field 上带 BaseAction 的注释
     */
    private static void setActionListener(InjectParams p, Field field, View v, BaseAction base, Annotation annotation) {
        // Any failure below, such as a missing method element, constructor, controller method or
        // setter, ends in the catch at the end and is only printed, so this field gets no listener
        // while injection goes on.
        try {
            // Every listener annotation must declare a method() element returning String, which is
            // read reflectively below.
            Class<? extends Annotation> annoType = annotation.annotationType();
            // 获取基础的注释
            Class<?> clzEvent = base.listenerClz();
            // The proxy implements this interface; a call to its nameEvent method reaches the
            // controller method through DynamicHandler, and its other methods do nothing.
            String nameEvent = base.listenerMethodName();
            // Looked up with getMethod, so it must be public on the view's class or a supertype
            // and take exactly one clzEvent parameter.
            String nameSetterMethod = base.setterMethodName();
            // Used only when method() is empty: a field btnLogin with alias "Click" then calls
            // btnLoginClick on the controller.
            String evtPostfix = base.alias();
            // The controller method is found with getDeclaredMethod, so it must be declared on
            // clzAction itself with exactly these parameter types, and since the proxy passes the
            // listener's arguments straight through they must also fit the listener method.
            Class<?>[] inTypes = base.args();

            // ActionEvent的调用方法
            Method customMethod = annoType.getDeclaredMethod("method");

            // 自定义代理的方法名
            String callMethodName = (String) customMethod.invoke(annotation);

            // 用于注解的控制层的本体事件类（代理类）
            Class<?> clzAction = (p.tmpActionClass == null) ? p.instanceType : p.tmpActionClass;

            // ViewHolder 必须指定控制类， Activity和Fragment 则默认绑定自身
            if (p.tmpActionClass == null) {
                // The exception is thrown inside the try, so the catch below prints it and the
                // holder's field is left without a listener.
                if (p.uiType == UIType.ViewHolder) {
                    throw new NullPointerException("ViewHolder不支持默认模式，需要指定ActionEvent类来处理事件:" + p.instanceType.getName());
                }

                // In default mode the page is its own controller, which also makes the containsKey
                // check below skip construction for this class.
                actionObjectMap.get().put(clzAction, p.instance);
            }

            // 未指定方法名时，使用 字段名 + 别名后缀
            if (StringUtils.isEmpty(callMethodName))
                callMethodName = field.getName() + evtPostfix;

            // 还未生成 该注释 方法 的控制层对象
            if (!actionObjectMap.get().containsKey(clzAction)) {
                // 反射字节码构造器
                LogUtils.i(clzAction.getSimpleName() + " 被加入到了actionObjectMap");
                // Builds the controller once per class with the current instance as its only
                // argument; later injections for the same class reuse that object. getConstructors
                // returns public constructors in no particular order, so with several of them the
                // choice is not fixed.
                Constructor<?>[] cts = clzAction.getConstructors();
                actionObjectMap.get().put(clzAction, cts[0].newInstance(p.instance));
            }

            // 获取实例对象
            Object obj = actionObjectMap.get().get(clzAction);

            // 获取ActionEvent上的执行方法/业务逻辑
            final Method methodExec = clzAction.getDeclaredMethod(callMethodName, inTypes);

            // 方法代理对象
            final DynamicHandler handler = new DynamicHandler(obj, annotation);

            // 添加 执行方法
            handler.addMethod(nameEvent, methodExec);

            // 方法代理对象的接口
            final Object proxy = Proxy.newProxyInstance(clzEvent.getClassLoader(),
                    new Class[]{clzEvent}, handler);
            // 获取监听注册函数
            Method setterMethod = v.getClass().getMethod(nameSetterMethod, clzEvent);

            // 注册监听
            setterMethod.invoke(v, proxy);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 注入UI控件
     */
    private static View injectView(Annotation annotation, Field field, Object object, Object inflatView) {
        int id = getViewIdByAnnotation(annotation);

        View v = findViewById(object, inflatView, id);

        // A missing view aborts the whole injection with this exception, unlike listener failures,
        // which are only printed.
        if (v == null) {
            throw new NullPointerException("没有找到view，ID错误:" + object.getClass().getName() + ", id:" + id + ", fieldName:" + field.getName());
        } else {
            try {
                // setAccessible lets private fields be assigned as well.
                field.setAccessible(true);
                field.set(object, v);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return v;
    }

    private static View findViewById(Object object, Object inflatView, int id) {
        // An Activity searches its own window; a Fragment or holder searches the root passed as
        // inflatView, which must not be null for them; any other type finds nothing, so injectView
        // throws.
        if (object instanceof Activity) {
            return ((Activity) object).findViewById(id);
        } else if (object instanceof Fragment || object instanceof BaseAdapter.BaseHolder) {
            return ((View) inflatView).findViewById(id);
        }
        return null;
    }

    /**
     * 从注释的 value() 获取控件 id
     */
    private static int getViewIdByAnnotation(Annotation annotation) {
        // Stays 0 when the annotation has no value element or the value is not an int; the error
        // is only printed and 0 is still searched for.
        int id = 0;
        try {
            Class<?> annType = annotation.annotationType();
            Method valueMethod = annType.getDeclaredMethod("value");
            Object result = valueMethod.invoke(annotation);
            if (result != null) {
                id = (int) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 设置UI父布局和实体之间的关联，以及注入ActionEvent类
     */
    private static void injectClass(InjectParams params) {
        // Only pages and holders get a layout step; the @BindAction lookup runs for every
        // instance.
        if (params.isUI) {
            // 设置 Fragment， Activity 的layout。
            injectContentView(params);
        }
        injectActionClass(params);
    }


    private static void injectActionClass(InjectParams params) {
        BindAction bindAction = params.instanceType.getAnnotation(BindAction.class);
        if (bindAction == null) return;
        // A non-null tmpActionClass makes setActionListener construct or reuse this controller
        // class instead of binding the instance itself.
        params.tmpActionClass = bindAction.value();
    }

    private static void injectContentView(InjectParams params) {
        final Object object = params.instance;
        final Class<?> vhType = params.instanceType;
        final BindLayout bindLayout = vhType.getAnnotation(BindLayout.class);
        // Required for holders too, although for them the passed container is used and the layout
        // id is ignored.
        Objects.requireNonNull(bindLayout, "在Activity Fragment Adapter中绑定控件，需要先在类上添加@BindLayout(R.layout.xxx)注解");
        switch (params.uiType) {
            case Activity:
                try {
                    // getMethod needs a public setContentView(int), which Activity provides; a
                    // failure here is only printed.
                    Method method = vhType.getMethod("setContentView", int.class);
                    method.invoke(object, bindLayout.value());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case Fragment:
                // The container only supplies layout params; inflate() returns the inflated root
                // without attaching it. container must be a ViewGroup or null.
                params.tmpParentView = ((Fragment) object).getLayoutInflater().inflate(bindLayout.value(), (ViewGroup) params.container, false);
                break;
            case ViewHolder:
                // The passed view becomes the search root for the holder's fields and the return
                // value of injectUI.
                params.tmpParentView = params.container;
                break;
        }

    }

    /**
     * Per-call state: the constructor fixes the instance's kind and flags, while injectClass fills
     * tmpParentView and tmpActionClass for injectField and setActionListener to read.
     */
    private static class InjectParams {
        // 需要侵入的实例
        public Object instance;
        // 需要侵入的实例的class类型
        public Class<?> instanceType;
        // 空实例的 View 的父容器
        public View container;

        private View tmpParentView;

        private Class<?> tmpActionClass;

        /**
         * Null unless the instance is an Activity, Fragment or BaseHolder; the checks run in that
         * order and the first match wins.
         */
        public UIType uiType;

        // 是绑定布局界面的实例
        public boolean isUI;
        // 是绑定控制层的实例
        public boolean isEvtCtrl;
        // 是绑定逻辑处理的实例
        public boolean isActCtrl;
        // 是绑定数据的实例
        public boolean isDataCtrl;

        private InjectParams(Object instance, View container) {
            this.instance = instance;
            this.instanceType = instance.getClass();
            this.container = container;

            if (this.instance instanceof Activity) {
                this.uiType = UIType.Activity;
                this.isUI = true;
            } else if (this.instance instanceof Fragment) {
                this.uiType = UIType.Fragment;
                this.isUI = true;
            } else if (this.instance instanceof BaseAdapter.BaseHolder) {
                this.uiType = UIType.ViewHolder;
                this.isUI = true;
            }

            if (this.instance instanceof SubscriberHandler) {
                this.isEvtCtrl = true;
            }

            // The controller flags are set independently of the UI kind; an ActController page
            // takes uninject's first branch instead of the page branch.
            if (this.instance instanceof ActController) {
                this.isActCtrl = true;
            }

            if (this.instance instanceof DataController) {
                this.isDataCtrl = true;
            }

        }
    }

    private enum UIType {
        Activity, Fragment, ViewHolder
    }
}
