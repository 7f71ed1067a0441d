/*
 * Course detail payload pairing one TeachingX with a list of CommentX entries. The play count is
 * never returned raw: getPlaybackVolume formats it through CollegeListX.formatCount, so course
 * detail and course lists show counts in the same form.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;

import java.util.List;

/**
 * 描述：学院课程详情（课程 + 评论列表）
 */
public class CoTeachingBean implements AosData {
    private TeachingX teaching;
    /**
     * Names CommentX as the element class because the list's generic type is erased at runtime.
     */
    @ArrayField(CommentX.class)
    private List<CommentX> comment;

    public TeachingX getTeaching() {
        return teaching;
    }

    /**
     * Returns the stored list itself; it may be null, since nothing here defaults it.
     */
    public List<CommentX> getComment() {
        return comment;
    }

    public static class TeachingX implements AosData {
        private String title;
        private String videoUrl;
        private String content;
        private String author;
        private String createTime;
        /** 评分星级 */
        private int star;
        /**
         * Read from the payload, not derived from the size of the comment list.
         */
        private int commentNum;
        /** 播放量 */
        private int totalPlayback;

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStar() {
            return star;
        }

        public int getCommentNum() {
            return commentNum;
        }

        /**
         * 播放量，满一万时以 unit（“万”）为单位，如 12345 → 1.23万
         */
        public String getPlaybackVolume(String unit) {
            // Example: 12345 with unit "万" gives "1.23万"; 50000 gives "5万" because trailing zeros
            // are stripped; 9999 gives "9999" with no unit.
            return CollegeListX.formatCount(totalPlayback, unit);
        }
    }

    public static class CommentX implements AosData {
        private String nickName;
        private String avatar;
        private String createTime;
        private String content;

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
