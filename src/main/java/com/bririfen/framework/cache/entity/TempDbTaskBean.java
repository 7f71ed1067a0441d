package com.bririfen.framework.cache.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

/**
 * Carries one Model, or a list of Models, with its cache key to DbSaveTask/DbDeleteTask.
 */
public class TempDbTaskBean<T> implements AosData {

    private final String key;
    private final T model;

    public TempDbTaskBean(String key, T model) {
        this.key = key;
        this.model = model;
    }

    public String getKey() {
        return key;
    }

    public T getModel() {
        return model;
    }

    /** True for a single Model, false for a list. */
    public boolean isModel() {
        return model instanceof Model;
    }
}
