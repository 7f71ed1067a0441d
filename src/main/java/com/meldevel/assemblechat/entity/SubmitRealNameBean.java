/*
 * Serializable holder of two private String ids, feedbackId and tradeId.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

public class SubmitRealNameBean implements Serializable {

    private String feedbackId;
    private String tradeId;

}
