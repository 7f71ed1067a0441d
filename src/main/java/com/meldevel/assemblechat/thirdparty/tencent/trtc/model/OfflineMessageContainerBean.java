/*
 * Wrapper object whose single public field holds one OfflineMessageBean.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.meldevel.assemblechat.entity.OfflineMessageBean;

/*****
 * 离线推送bean
 */
public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;

}
