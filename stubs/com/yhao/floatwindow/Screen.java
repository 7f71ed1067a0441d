// Stand-in for FloatWindow (com.yhao.floatwindow.Screen): which screen size a position is a
// fraction of.
package com.yhao.floatwindow;

public class Screen {
    public static final int width = 0;
    public static final int height = 1;

    private Screen() {
    }
}
