/*
 * Builds event-name keys prefixed with this module's package, so App.Token_invalid cannot clash
 * with an equally named key from another module.
 */
package com.meldevel.module_common.base;

public class BaseS {
    //模块标记,便于和其他模块作区分
    private static final String STAG = "com.meldevel.module_common";

    public static class App {
        /**
         * Example: Token_invalid becomes "com.meldevel.module_common.App.Token_invalid".
         */
        private static final String TAG = STAG + ".App.";
        //本地事件
        public static final String Token_invalid = TAG + "Token_invalid";
    }
}
