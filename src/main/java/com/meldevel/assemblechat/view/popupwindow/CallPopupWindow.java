/*
 * Declares an empty class with no fields or methods.
 */
package com.meldevel.assemblechat.view.popupwindow;

public class CallPopupWindow {
}
