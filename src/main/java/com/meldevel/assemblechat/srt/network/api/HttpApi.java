/*
 * Central table of server hosts and endpoint URLs. Host holds fixed base addresses plus a few
 * non-final static fields; HOST is resolved once by getHost, which allows a system-property
 * override. SRT builds each endpoint by prefixing HOST to a fixed path. These are static
 * initializers, so the strings are computed when each nested class is first loaded, and later
 * changes to the non-final fields do not reach strings already built from them.
 */
package com.meldevel.assemblechat.srt.network.api;

import com.meldevel.module_common.utils.LogUtil;

public class HttpApi {

    public  static final String  HOST_TAG = "HOST_TAG";
    public static final String TokenPrefix = "JuxinApp ";


    public static class Host {
        /**
         * 测试环境与正式站Php请求域名（测试环境域名）
         */
        public static final String Php_Debug = "https://test.h5.shop.example/#/pages/sort/sort";
        /**
         * 测试环境与正式站Php请求域名（正式服域名）
         */
        public static final String Php = "https://h5.shop.example/#/pages/sort/sort";
        /**
         * Java测试环境
         */
        public static final String Java_Debug = "http://test.api.shop.example/api";
        /**
         * Java请求域名（正式服域名）
         */
        public static final String Java = "http://api.shop.example/api";
        public static final String Qiniu_File_upload = "http://test.upload.shop.example:15111/";
        public static final String Qiiu_File_show = "https://file.shop.example/";
        public static final String Apply_Debug = "https://test.h5.shop.example/#/";
        public static final String Apply = "https://h5.shop.example/#/";
        /**
         * 获取Java请求Host地址
         *
         * @return HOST
         */
        public static String HOST = getHost();
        public static String PHP_HOST = Host.Php;
        /**
         * 用于动态主题的域名
         */
        public static String PHP_Url = Host.Apply;
        /**●H5店铺入驻地址*/
        public static final String Apply_Shops = Host.PHP_Url + "pages-user/apply/online_store";
        /**
         * Both web-page strings append a fixed query to PHP_Url, and only the query values differ
         * between them.
         */
        public static final String Web_Page_Debug = Host.PHP_Url + "singlePage/TicketSale?goodsNumber=S20230215100726361888146&networkId=142&dianpuType=1";
        public static final String Web_Page = Host.PHP_Url + "singlePage/TicketSale?goodsNumber=S20230113182350922349452&networkId=37&dianpuType=1";
        public static final String Php_Store = "http://store.shop.example/#/pages-user/apply/online_store";

        private static String getHost() {
            // The log prints the Java default even when the system property below replaces it.
            LogUtil.e("生产环境host：" + Java);
            // Setting assemblechat.srt.host points the SRT channel at another host.
            return System.getProperty("assemblechat.srt.host", Java);
        }
    }

    public static class SRT {


        /**
         * 直播间列表
         */
        public static final String selectLiveRoom = Host.HOST + "/bkx-juxin-srt/liveRoomManagement/selectLiveRoom";
        /**
         * 商城列表
         */
        public static final String selectShoppingMall = Host.HOST + "/bkx-juxin-srt/ShoppingMallManagement/selectShoppingMall";
        /**
         * 视频频道列表
         */
        public static final String shortVideoGetType = Host.HOST + "/bkx-juxin-srt/ShortVideo/getType";
        /**
         * 视频列表
         */
        public static final String shortVideoGetAll = Host.HOST + "/bkx-juxin-srt/ShortVideo/getAll";
        /**
         * 电台列表
         */
        public static final String queryFrequencyAndroid = Host.HOST + "/bkx-juxin-srt/FrequencyManagement/queryFrequencyAndroid";
        /**
         * 电台详情
         */
        public static final String queryFrequencyInfoById = Host.HOST + "/bkx-juxin-srt/FrequencyManagement/queryFrequencyInfoById";
        /**
         * 电台频道列表
         */
        public static final String queryLiveSchedules = Host.HOST + "/bkx-juxin-srt/liveRadio/queryLiveSchedules";
        /**
         * 视频随机获取
         */
        public static final String randomVideo = Host.HOST + "/bkx-juxin-srt/ShortVideo/randomVideo";
        /**
         * 转播列表
         */
        public static final String selectEnterprise = Host.HOST + "/bkx-juxin-srt/entErpRiseCenter/selectEnterprise";
    }
}
