/*
 * Plain holder for one group-profile change: a type code, a string key, and a string or boolean
 * value.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

public class GroupChangeInfo{

    /**
    * <p>
    * 类型
    */
    public int type;

    /**
     * <p>
     * 键值
     */
    public String key;

    /**
     * <p>
     * 值
     */
    public String value;

    /**
     * <p>
     * 布尔值
     */
    public boolean boolValue;


    /**
     * Returns an instance with every field at its default; callers fill the fields afterwards.
     */
    public static GroupChangeInfo changeGroupChangeInfo() {
        GroupChangeInfo groupChangeInfo = new GroupChangeInfo();
        return groupChangeInfo;
    }
}
