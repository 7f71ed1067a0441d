// Stand-in for wlmedia (com.ywl5320.wlmedia): why a playback ended, as reported to onComplete.
package com.ywl5320.wlmedia.enums;

public enum WlComplete {
    WL_COMPLETE_NEXT,
    WL_COMPLETE_STOP
}
