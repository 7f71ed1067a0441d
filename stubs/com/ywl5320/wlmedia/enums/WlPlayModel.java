// Stand-in for wlmedia (com.ywl5320.wlmedia): what the player renders.
package com.ywl5320.wlmedia.enums;

public enum WlPlayModel {
    PLAYMODEL_AUDIO_VIDEO,
    PLAYMODEL_ONLY_AUDIO
}
