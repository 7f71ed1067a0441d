/*
 * Carries a combined search response as four public lists, one per category; each @ArrayField
 * names the element class, which a generic List type does not keep at runtime.
 */
package com.meldevel.assemblechat.entity.search;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.meldevel.assemblechat.entity.ImUserInfoBean;

import java.util.List;

/**
 * 描述：综合搜索的结果：好友、商品、问答、课程
 */
public class SearchInfoBean implements AosData {
    @ArrayField(ImUserInfoBean.class)
    public List<ImUserInfoBean> friends;
    @ArrayField(GoodsInfo.class)
    public List<GoodsInfo> goodsInfo;
    @ArrayField(KnowledgeInfo.class)
    public List<KnowledgeInfo> knowledgeInfo;
    @ArrayField(TeachingInfo.class)
    public List<TeachingInfo> teachingInfo;
}
