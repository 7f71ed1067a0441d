/*
 * Exposes two int flags as booleans. isFriendLimit and isGroupLimit return true only when the
 * matching value is exactly 1, so 0, 2 or any other value reads as false.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class FriendAndGroupNumLimitBean extends Model {
    private int friend;
    private int group;

    public boolean isFriendLimit(){
        return this.friend == 1;
    }

    public boolean isGroupLimit(){
        return this.group == 1;
    }
}
