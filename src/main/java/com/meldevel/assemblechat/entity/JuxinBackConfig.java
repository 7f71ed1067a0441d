/*
 * Holds server-side settings with defaults of 0 for both amounts, 8 video slots and 20 MB per
 * upload. getConfigkeys lists the four keys to request, and each getter returns the matching
 * field.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class JuxinBackConfig implements AosData {


    //转账积分是最低多少
    @Ignore
    public final static String transfer_credits_key = "transfer_credits";

    //群视频通话最多显示多少人
    @Ignore
    public final static String group_video_most_num_key = "group_video_most_num";

    //文件上传大小（单位MB）
    @Ignore
    public final static String upload_file_max_key = "upload_file_max";

    //红包单笔限额$(单位不用传了，默认后台就传一个最大单位，假如100，那就是100元来计算)
    @Ignore
    public final static String transfer_max_key = "transfer_max";

    private BigDecimal transfer_credits = new BigDecimal(0);

    private int group_video_most_num = 8;

    private int upload_file_max = 20;

    private BigDecimal transfer_max = new BigDecimal(0);

    public BigDecimal getTransfer_credits() {
        return transfer_credits;
    }

    public int getGroup_video_most_num() {
        // Caps the group video count at 8 even if a larger value is stored, so 12 becomes 8 while
        // 4 passes through.
        return Math.min(group_video_most_num, 8);
    }

    public int getUpload_file_max() {
        return upload_file_max;
    }

    public BigDecimal getTransfer_max() {
        return transfer_max;
    }

    /**
     * Joins the keys with commas in a fixed order, giving
     * "transfer_credits,group_video_most_num,upload_file_max,transfer_max".
     */
    public static String getConfigkeys() {

        List<String> keys = Arrays.asList(JuxinBackConfig.transfer_credits_key, JuxinBackConfig.group_video_most_num_key,
                JuxinBackConfig.upload_file_max_key, JuxinBackConfig.transfer_max_key);

        return keys.stream().collect(Collectors.joining(","));
    }
}
