package com.meldevel.module_common.constant;

/**
 * 全局常量与运行时配置
 */
public class ConstantUtil {

    /** 默认字体缩放比例 */
    public static final float TEXT_VIEW_SIZE_NORMAL = 1.0f;
    /** 当前字体缩放比例 */
    public static float CURRENT_TEXT_SIZE = TEXT_VIEW_SIZE_NORMAL;

    /**
     * App运行状态
     */
    public static class AppControl {
        /** 是否正在显示音视频通话悬浮窗 */
        public static boolean isShowFloatWindow = false;
    }

    /**
     * 第三方配置：启动后由 AppModel 从服务端配置解密填入
     */
    public static class ThridParty {

        public static class Tencent {
            public static int TENCENT_SDK_APPID = 0;
            public static String TENCENT_SDK_SECRETKEY = "";
        }

        public static class ALYunOss {
            public static String ALYunOss_BUCKET_NAME = "";
            public static String ALYunOss_BUCKET_NAME_PRIVATE = "";
            public static String ALYunOss_ENDPOINT = "";
            public static String ALYunOss_ENDPOINT_PRIVATE = "";
        }
    }
}
