/*
 * Holds one entry under a friend-circle post: who wrote it, its text, whose account it answers and
 * whether it is a comment or a like. The fields are plain get/set pairs with no checks.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class FriendCircleCommentBean extends Model implements Serializable {

    private String stId;

    private String uuid;
    //评论人的帐号
    private String commentAccount;

    //评论内容
    private String stComment;
    //被评论人的帐号
    private String beCommentAccount;

    //1-评论，2-点赞
    //如果是评论的话，beCommentAccount才有用
    private String type;

    public String getStId() {
        return stId;
    }

    public void setStId(String stId) {
        this.stId = stId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCommentAccount() {
        return commentAccount;
    }

    public void setCommentAccount(String commentAccount) {
        this.commentAccount = commentAccount;
    }

    public String getStComment() {
        return stComment;
    }

    public void setStComment(String stComment) {
        this.stComment = stComment;
    }

    public String getBeCommentAccount() {
        return beCommentAccount;
    }

    public void setBeCommentAccount(String beCommentAccount) {
        this.beCommentAccount = beCommentAccount;
    }

    public String getType() {
        return type;
    }

    /**
     * The type is a String, not an int, so callers must pass the text "1" or "2" to match the
     * meaning given on the field.
     */
    public void setType(String type) {
        this.type = type;
    }
}
