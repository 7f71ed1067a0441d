/*
 * Plain custom-message payload with a content text and a url.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomInviteAttentionMsg extends Model {

    public String content;

    public String url;

}
