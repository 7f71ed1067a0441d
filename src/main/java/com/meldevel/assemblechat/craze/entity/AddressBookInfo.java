/*
 * Contact-list node that is either a letter section or an entry: sections use title and body,
 * entries use id, name and url. The two factories build entries from a user bean or an IM group
 * and leave title and body null. Sections are assembled through setters.
 */
package com.meldevel.assemblechat.craze.entity;

import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;

import java.util.List;

/**
 * 描述：通讯录的一项。分组时 title 为首字母、body 为该组成员；成员时 id 为账号或群id
 */
public class AddressBookInfo {
    private String title;
    private List<AddressBookInfo> body;
    private String id;
    private String name;
    private String url;

    public static AddressBookInfo getAddressBookBeanFromImUserBean(ImUserInfoBean bean) {
        AddressBookInfo info = new AddressBookInfo();
        info.id = bean.getAccount();
        info.name = bean.showName();
        info.url = bean.getAvatar();
        return info;
    }

    public static AddressBookInfo getAddressBookBeanFromImGroupInfo(ImGroupInfo group) {
        AddressBookInfo info = new AddressBookInfo();
        // For a group entry, id holds the group id, so users and groups share one id field and
        // callers must know which kind a node is.
        info.id = group.groupID;
        info.name = group.groupName;
        info.url = group.faceUrl;
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AddressBookInfo> getBody() {
        return body;
    }

    public void setBody(List<AddressBookInfo> body) {
        this.body = body;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }
}
