// Stand-in for CJT2325 camera (com.cjt2325.cameralibrary.listener.ClickListener): a click on the
// view's left or right button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
