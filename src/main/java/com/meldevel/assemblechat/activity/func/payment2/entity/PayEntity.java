/*
 * Carries what IPay.pay needs: a params string and the host Activity. The no-argument constructor
 * leaves both null until the setters are called.
 */
package com.meldevel.assemblechat.activity.func.payment2.entity;

import android.app.Activity;

/**
 * 支付类实体
 */
public class PayEntity {

    private String params;

    /**
     * Holds a strong reference to the Activity, so an entity should not be kept after that
     * Activity is finished.
     */
    private Activity activity;

    public PayEntity() {
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getParams() {
        return params;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public String toString() {
        return "PayEntity{" +
                "params='" + params + '\'' +
                ", activity=" + activity +
                '}';
    }
}
