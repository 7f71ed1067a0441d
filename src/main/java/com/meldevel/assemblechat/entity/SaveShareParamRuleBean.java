package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * @Desc：保存推广返点规则的Bean
 */
public class SaveShareParamRuleBean extends Model implements Serializable {

}
