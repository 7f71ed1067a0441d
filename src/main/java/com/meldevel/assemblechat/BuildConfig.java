package com.meldevel.assemblechat;

/**
 * Build settings. isPutonThree: whether this is the third-party app-store build.
 */
public final class BuildConfig {
    public static final boolean isPutonThree = false;
}
