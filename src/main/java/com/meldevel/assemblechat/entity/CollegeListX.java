/*
 * College list item for a course or a question. Its view count is shown through formatCount, a
 * package-private helper that CoTeachingBean also uses.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述：学院列表的一项（课程或问题）
 */
public class CollegeListX implements AosData {
    private String uuid;
    private String title;
    private String author;
    private String cover;
    /** 播放（浏览）量 */
    private int totalPlayback;
    private int commentNum;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public int getTotalPlayback() {
        return totalPlayback;
    }

    /**
     * The only setter; getViews reads the updated value.
     */
    public void setTotalPlayback(int totalPlayback) {
        this.totalPlayback = totalPlayback;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * 浏览量，满一万时以 unit（“万”）为单位
     */
    public String getViews(String unit) {
        return formatCount(totalPlayback, unit);
    }

    /**
     * 12345 → "1.23"+unit，9999 → "9999"
     */
    static String formatCount(int count, String unit) {
        // Below ten thousand, including any negative count, the number is returned plain with no
        // unit.
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Divides to two decimals rounding down, then strips zeros: 12345 gives "1.23", 19999
        // gives "1.99", 20000 gives "2". toPlainString matters for 100000, where stripping zeros
        // yields 1E+1 and toString would print "1E+1" instead of "10".
        return new BigDecimal(count).divide(new BigDecimal(10000), 2, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + unit;
    }
}
