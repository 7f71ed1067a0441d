// Stand-in for FloatWindow (com.yhao.floatwindow.MoveType): how the window may be moved.
package com.yhao.floatwindow;

public class MoveType {
    /** Fixed in place. */
    public static final int inactive = 1;
    /** Dragged freely, then slides to the nearest side edge. */
    public static final int slide = 3;

    private MoveType() {
    }
}
