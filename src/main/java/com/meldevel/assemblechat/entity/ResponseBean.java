/*
 * Base shape of a network response: an integer code, a message, data kept as a raw string, and
 * forecasts.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * @Desc：网络请求回应的底层Bean
 */
public class ResponseBean implements AosData {

    public int code;
    public String msg;
    public String data;
    public String forecasts;

    @Override
    public String toString() {
        // Prints data under the label body and leaves forecasts out.
        return "ResponseBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", body=" + data +
                '}';
    }
}
