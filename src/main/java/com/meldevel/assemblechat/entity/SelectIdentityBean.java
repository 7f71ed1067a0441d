/*
 * Holds two int values, Business and Factory, for the identity choice.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * @Desc：选择身份的Bean
 */
public class SelectIdentityBean implements AosData {

    public int Business;
    public int Factory;
}
