/*
 * Holds three public string fields. getDueTime returns a fixed placeholder timestamp string
 * whenever dueTime is null or empty.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;

public class CreatRsaBean implements AosData {
    public String ailsName;
    public String publicRsa;
    public String dueTime;

    public String getDueTime() {
        return TextUtils.isEmpty(dueTime) ? "1999-01-01T16:53:26.000+08:00" : dueTime;
    }
}
