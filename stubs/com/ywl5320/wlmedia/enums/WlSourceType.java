// Stand-in for wlmedia (com.ywl5320.wlmedia): how the player reads its source.
package com.ywl5320.wlmedia.enums;

public enum WlSourceType {
    NORMAL,
    ENCRYPT_FILE
}
