/*
 * Holds app-wide constants: a sentinel enterprise ID meaning no enterprise filter in searches, and
 * two page sizes for paged queries.
 */
package com.meldevel.assemblechat.srt.utils;

public class ConstantUtil {
    public static class OtherStr {
        public static final String MAIN_SEARCH_ALL_EnterpriseId = "-1";//搜寻时的企业ID，代表不限制
    }

    public static class AppControl {
        public static final int PAGE_SIZE_20 = 20;//分页默认的页面大小
        public static final int PAGE_SIZE_999 = 999;//分页默认的页面大小 用于少量数据一次性全加载
    }
}
