package com.meldevel.assemblechat.view.popupwindow.entity;

/**
 * Popup actions. Reordering entries changes their ordinal() values.
 */
public enum Operation {

    COPY,//复制
    FORWARD,//转发
    WITHDRAW,//撤回
    MULTIPLE,//多选
    SEARCH,//搜索
    DELETE,//删除
}
