/*
 * A view of one friend application whose only logic is building an AddFriendRecord from it. The
 * fields have getters but no setters in this class. The class extends the framework Model and is
 * Serializable.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;

import java.io.Serializable;

public class FriendApplyBean extends Model implements Serializable {
    private String id;
    private String fromAccount;
    private String toAccount;
    private int status;
    private String applicationInformation;
    private String createTime;
    private String nikeName;
    private String avatar;
    private String address;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the id field, since the class has no separate uuid field.
     */
    public String getUuid() {
        return id;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public int getStatus() {
        return status;
    }

    public String getApplicationInformation() {
        return applicationInformation;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public AddFriendRecord change2AddFriendRecord(){
        AddFriendRecord addFriendRecord = new AddFriendRecord();
        // The record id joins the sender account with the current time in milliseconds, so account
        // "abc" at 1000 ms gives "abc1000". Converting the same application twice gives two
        // different ids.
        addFriendRecord.id = fromAccount + System.currentTimeMillis();
        addFriendRecord.status = status;
        addFriendRecord.nickname = nikeName;
        addFriendRecord.userID = fromAccount;
        addFriendRecord.avatar = avatar;
        // createTime is copied as the string it is. toAccount, applicationInformation and address
        // are not carried into the record.
        addFriendRecord.addTime = createTime;
        return addFriendRecord;
    }
}
