/*
 * Describes one role menu entry, or a titled group of entries through the nested menuList. The
 * String getters turn null or empty values into an empty string. The boolean and int helpers
 * classify local menus (isLocalMenu equal to 1) by their numeric id to decide which page or action
 * an entry leads to.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;

import java.util.List;

public class RoleMenuInfo implements AosData {
    private int id;
    private String icon;
    private String name;
    private String url;
    private int groupType;
    private int isLocalMenu;
    private String groupTitle;

    @ArrayField(RoleMenuInfo.class)
    @Ignore
    private List<RoleMenuInfo> menuList;

    public RoleMenuInfo() {
    }

    /**
     * Builds a group header: only groupTitle and menuList are set, and isLocalMenu and id stay 0,
     * so none of the boolean id helpers is true for it.
     */
    public RoleMenuInfo(String groupTitle, List<RoleMenuInfo> menuList) {
        this.groupTitle = groupTitle;
        this.menuList = menuList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return TextUtils.isEmpty(icon) ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupTitle() {
        return TextUtils.isEmpty(groupTitle) ? "" : groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public int getIsLocalmenu() {
        return isLocalMenu;
    }

    public void setIsLocalmenu(int isLocalMenu) {
        this.isLocalMenu = isLocalMenu;
    }

    /**
     * Returns the list as stored, which is null for an entry made by the no-argument constructor
     * until a list is assigned.
     */
    public List<RoleMenuInfo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<RoleMenuInfo> menuList) {
        this.menuList = menuList;
    }

    /**
     * For a local menu, exactly one of this and isShowCheckApplyStatus is true: ids 1 to 4 go to
     * the apply-status check, and every other id only opens a local page.
     */
    public boolean isOnlyOpenLocalPage() {
        return isLocalMenu == 1 && !(id == 1 || id == 2 || id == 3 || id == 4);
    }

    public boolean isShowOpenPromotionCode() {

        return isLocalMenu == 1 && (id == 22 || id == 24 || id == 25 || id == 26 || id == 31);
    }

    /**
     * Covers the same five ids as isShowOpenPromotionCode; for example, id 25 gives 432, and any
     * other id gives -1.
     */
    public int getRoleTypeByPromotionCode() {
        switch (id) {
            case 24:
                return 431;
            case 25:
                return 432;
            case 26:
                return 433;
            case 22:
                return 100;
            case 31:
                return 434;
        }
        return -1;
    }

    public boolean isUserManagerCode() {
        return id == 31;
    }

    public boolean isShowCheckApplyStatus() {
        return isLocalMenu == 1 && (id == 1 || id == 2 || id == 3 || id == 4);
    }

    public boolean isApplyFactoryMenu() {
        return isLocalMenu == 1 && id == 1;
    }

    public boolean isShowOpenGoodsPromotionPage() {
        return isLocalMenu == 1 && id == 27;
    }

    public boolean isShowOpenEmpowerPage() {
        return isLocalMenu == 1 && id == 28;
    }

    /**
     * Ids 1 to 4 map to 3, 5, 4 and 434, and every other id also falls to 434.
     * getCheckRealNameFuncPointType below swaps the values for ids 2 and 3, so the two methods are
     * not interchangeable.
     */
    public int getLocalMenuType() {
        switch (id) {
            case 1: //厂家
                return 3;
            case 2:
                return 5;
            case 3:
                return 4;
            case 4:
                return 434;
        }
        return 434;
    }

    public int getCheckRealNameFuncPointType() {
        switch (id) {
            case 1: //厂家
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 434;
        }
        return 434;
    }
}
