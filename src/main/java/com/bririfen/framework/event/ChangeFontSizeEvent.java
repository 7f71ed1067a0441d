package com.bririfen.framework.event;

/**
 * 修改字体大小事件
 */

public class ChangeFontSizeEvent {
}
