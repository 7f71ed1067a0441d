/*
 * Collects string keys in three groups, Data, UI and Http, each built by prefixing a name with its
 * group's tag. Because of the prefix, the same name in two groups yields distinct values, so a key
 * from one group never equals a key from another.
 */
package com.meldevel.assemblechat.srt.utils;

public class S {
    public static class Data {
        /**
         * Private, so only the keys below carry it; the trailing dot keeps prefix and name
         * separated.
         */
        private final static String TAG = "S.Data.";
        /**
         * Example: this resolves to S.Data.Frequency_QueryFrequencyAndroid.
         */
        public final static String Frequency_QueryFrequencyAndroid = TAG + "Frequency_QueryFrequencyAndroid";
        public final static String Frequency_QueryFrequencyInfoById = TAG + "Frequency_QueryFrequencyInfoById";
        public final static String Enterprise_selectEnterprise = TAG + "Enterprise_selectEnterprise";
        public final static String Frequency_QueryLiveSchedules = TAG + "Frequency_QueryLiveSchedules";
        public final static String Shop_SelectShoppingMall = TAG + "Shop_SelectShoppingMall";
        public final static String Live_SelectLiveRoom = TAG + "Live_SelectLiveRoom";
        public final static String Shop_ShortVideoGetAll = TAG + "Shop_ShortVideoGetAll";
        public final static String Shop_ShortVideoGetType = TAG + "Shop_ShortVideoGetType";
        public final static String ShortVideo_RandomVideo = TAG + "ShortVideo_RandomVideo";
    }

    public static class UI {
        private final static String TAG = "S.UI.";
        /**
         * Resolves to S.UI.Frequency_Progress; no other group uses this name.
         */
        public final static String Frequency_Progress = TAG + "Frequency_Progress";
    }

    public static class Http {
        private final static String TAG = "S.Http.";
        /**
         * Same suffix as the Data key, but its value is S.Http.Frequency_QueryFrequencyAndroid, so
         * the two can be told apart.
         */
        public final static String Frequency_QueryFrequencyAndroid = TAG + "Frequency_QueryFrequencyAndroid";
        public final static String Frequency_QueryFrequencyInfoById = TAG + "Frequency_QueryFrequencyInfoById";
        public final static String Enterprise_selectEnterprise = TAG + "Enterprise_selectEnterprise";
        public final static String Frequency_QueryLiveSchedules = TAG + "Frequency_QueryLiveSchedules";
        public final static String Shop_SelectShoppingMall = TAG + "Shop_SelectShoppingMall";
        public final static String Live_SelectLiveRoom = TAG + "Live_SelectLiveRoom";
        public final static String Shop_ShortVideoGetAll = TAG + "Shop_ShortVideoGetAll";
        public final static String Shop_ShortVideoGetType = TAG + "Shop_ShortVideoGetType";
        public final static String ShortVideo_RandomVideo = TAG + "ShortVideo_RandomVideo";
    }
}
