// Stands in for the XPopup library (com.lxj.xpopup): the show/dismiss animations a builder can pick.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    ScrollAlphaFromBottom,
    TranslateAlphaFromRight,
    TranslateFromTop,
    TranslateFromRight,
    TranslateFromLeft
}
