/*
 * Plain holder of one add-friend record: user, display data and status.
 */
package com.meldevel.assemblechat.entity;

public class AddFriendRecordBean {

    public String id;
    public String userID;
    public String nickname;
    public String avatar;
    public int status;
    public boolean days;
}
