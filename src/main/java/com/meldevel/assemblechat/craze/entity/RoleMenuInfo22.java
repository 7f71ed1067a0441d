/*
 * Mirrors the RoleMenuInfo fields but with a String id, and declares no accessors or constructors,
 * so its private fields are reachable only through reflection.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;

import java.util.List;

public class RoleMenuInfo22 implements AosData {
    private String id;
    private String icon;
    private String name;
    private String url;
    private int groupType;
    private int isLocalMenu;
    private String groupTitle;
    @ArrayField(RoleMenuInfo22.class)
    @Ignore
    private List<RoleMenuInfo22> menuList;
}
