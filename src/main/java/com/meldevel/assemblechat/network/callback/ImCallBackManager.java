/*
 * Holds one process-wide registry that maps a class key to a group-info callback, kept in
 * insertion order.
 */
package com.meldevel.assemblechat.network.callback;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ImCallBackManager {
    INSTANCE;

    private final Map<Class<?>,ImGroupInfoCallBack> groupCallBackMap = new LinkedHashMap<>();
    private ImCallBackManager() {}

    public static ImCallBackManager getInstance() {
        return INSTANCE;
    }

   public  void  addListener( Class<?> clazz, ImGroupInfoCallBack callBack){

        // Registering the same class again replaces its earlier callback.
        groupCallBackMap.put(clazz, callBack);
    }

    public void  removeListener(){
    }


}
