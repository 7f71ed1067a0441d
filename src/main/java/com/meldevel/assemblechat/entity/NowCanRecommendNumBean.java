/*
 * Extends AccountBean with recommendation quotas and works out how many friend greetings and group
 * joins remain, never going below zero.
 */
package com.meldevel.assemblechat.entity;

/**
 * 推荐账号信息实体类
 */
public class NowCanRecommendNumBean extends AccountBean {

    private int greetCount;
    private int userGreetCount;
    private int groupCount;
    private int userOneComeGroupCount;

    /**
     * 1.可以添加推荐好友的数量
     */
    public int getCanAddRecommendFriend() {
        // For example, greetCount 5 and userGreetCount 7 give max(-2, 0) = 0, while 5 and 3 give
        // 2.
        return Math.max(greetCount-userGreetCount, 0);
    }

    /**
     *  2.可以加入推荐群的数量
     */
    public int getCanJoinRecommendGroup() {
        return Math.max(groupCount-userOneComeGroupCount, 0);
    }
}
