package com.meldevel.assemblechat.view.popupwindow.entity;

/**
 * 描述：隐私指引弹窗中的一项权限说明
 */
public class PermissionPopupBean {
    private final int icon;
    private final String name;
    private final String explain;

    public PermissionPopupBean(int icon, String name, String explain) {
        this.icon = icon;
        this.name = name;
        this.explain = explain;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getExplain() {
        return explain;
    }
}
