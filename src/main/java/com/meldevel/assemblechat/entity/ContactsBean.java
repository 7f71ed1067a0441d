/*
 * Immutable phone contact with a name and a number; only the number has a getter.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：手机通讯录联系人
 */
public class ContactsBean {
    private final String userName;
    private final String phone;

    public ContactsBean(String userName, String phone) {
        this.userName = userName;
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
