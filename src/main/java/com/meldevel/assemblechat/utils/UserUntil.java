package com.meldevel.assemblechat.utils;

/**
 * 用户身份
 */
public class UserUntil {

    private static final UserUntil INSTANCE = new UserUntil();

    public static UserUntil getInstance() {
        return INSTANCE;
    }

    /** roleType 100 is the ordinary (trading) user. */
    public boolean ordinaryUser(int roleType) {
        return roleType == 100;
    }
}
