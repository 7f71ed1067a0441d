/*
 * Converts between objects and JSON with one shared Gson instance. getJson and toJson serialise
 * the same way. getObject returns null for empty input, or after printing the trace when parsing
 * throws JsonParseException. getObjectList builds a List type from the element class and turns
 * that null into a new empty ArrayList.
 */
package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String getJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static String toJson(Object obj, int index) {
        return GSON.toJson(obj);
    }

    /** null for empty or malformed JSON. */
    public static <T> T getObject(String json, Class<T> cls) {
        return getObject(json, (Type) cls);
    }

    public static <T> T getObject(String json, Type type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** An empty list for empty or malformed JSON. */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        // Without the parameterised type, Gson would fill the list with maps instead of cls
        // objects.
        List<T> list = getObject(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
