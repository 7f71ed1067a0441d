/*
 * Holds one request's loading and error flags, an optional error message and enum-keyed results in
 * a HashMap, all changed through plain setters with no synchronization.
 */
package com.meldevel.module_common.base;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MyViewState<T> {
    private Map<Enum, T> mData;
    private boolean isLoading;
    private boolean hasError;
    private String errorMessage;
    private Enum requestId;

    /**
     * Both flags start false and errorMessage starts null.
     */
    public MyViewState(@NonNull Enum requestId) {
        mData = new HashMap<>();
        isLoading = false;
        hasError = false;
        this.requestId = requestId;
    }

    public Enum getRequestId(){
        return requestId;
    }
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean hasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns null for a key that was never set.
     */
    public T getData(Enum requestId) {
        return mData.get(requestId);
    }

    public void setData(Enum requestId, T value) {
        mData.put(requestId, value);
    }

    /**
     * Returns the internal map itself, so changes made through it alter this state.
     */
    public Map<Enum, T> getAllDataList() {
        return mData;
    }
}
