/*
 * Data object carrying a group ID, a type code and a raw JSON payload for one group notice.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.AosData;

public class GroupNoticeMsgPo implements AosData {
    /**
    * <p>
    * TIM_GIM_TAG_GROUP_TIPS_XXXText(3000) 表示群tips, TIM_GIM_TAG_GROUP_TIPS_XXXNtf(3001)表示非文本的群tips
    */
    public int type;

    public String groupID;

    public String json;

    public GroupNoticeMsgPo(){

    }

    /**
     * Leaves type at 0, so set it separately when the notice kind is known.
     */
    public GroupNoticeMsgPo(String groupID,String json){
        this.groupID = groupID;
        this.json = json;
    }

}
