/*
 * Chooses the API base strings once, when Host is first initialized. Its static block reads
 * isDebug and picks the test or production value for HOST, PHP_HOST and PHP_Url. isDebug is
 * private and never assigned in this class, so it keeps its default false and the production
 * values are chosen.
 */
package com.meldevel.module_common.base;

import android.util.Log;

public class BaseApi {
    private static final String TAG = "BaseApi";

    /**
     * The prefix ends with a space, so a token can be appended directly.
     */
    public static final String TokenPrefix = "JuxinApp ";

    public static final String HOST_TAG = "HOST_TAG";

    //是否测试环境
    private static boolean isDebug;

    public static class Host {
        public static String HOST;
        public static final String Apply = "https://shop.example/#/";
        public static String PHP_Url;
        public static final String Php = "https://shop.example/#/pages/sort/sort";
        public static final String Php_Debug = "https://test.shop.example/#/pages/sort/sort";
        public static final String Php_Store = "https://back.store.example/#/pages-user/apply/online_store";
        public static final String Apply_Debug = "https://test.shop.example/#/";
        public static final String Java = "https://back.app.example/api";
        public static final String Java_Debug = "https://test.back.app.example/api";

        public static String PHP_HOST;


        static {
            // getHost is called from the static block; on the production branch it logs the chosen
            // host at error level.
            HOST = getHost();
            PHP_HOST = (isDebug ? Php_Debug : Php);//php默认跳转地址
            PHP_Url = isDebug ? Apply_Debug : Apply;
        }

        /**
         * Static initializers run in textual order, so this declaration must stay after the static
         * block; placed before it, PHP_Url would still be null and the result would begin with
         * "null".
         */
        public static final String Apply_Shops = PHP_Url + "pages-user/apply/online_store";


        private static String getHost() {
            if (isDebug) {
                return Java_Debug;
            } else {
                Log.e(TAG, "生产环境host：" + Java);
                return Java;
            }
        }
    }


}
