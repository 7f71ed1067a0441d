/*
 * Answer-detail payload holding one QuestionX and a list of AnswerX replies, both nested AosData
 * types with getters only, so values reach them only through their private fields.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;

import java.util.List;

/**
 * 描述：学院问答详情（问题 + 回答列表）
 */
public class AnswerDetailBean implements AosData {
    private QuestionX question;
    /**
     * Generic types are erased at runtime, so the annotation names AnswerX as the list's element
     * class for parsing.
     */
    @ArrayField(AnswerX.class)
    private List<AnswerX> answer;

    public QuestionX getQuestion() {
        return question;
    }

    /**
     * Returns the stored list itself, not a copy; it may be null, since nothing here defaults it.
     */
    public List<AnswerX> getAnswer() {
        return answer;
    }

    public static class QuestionX implements AosData {
        private String title;
        private String author;
        private String content;
        private String createTime;
        /** 浏览量 */
        private int pageView;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPageView() {
            return pageView;
        }
    }

    public static class AnswerX implements AosData {
        private String avatar;
        private String nickName;
        private String createTime;
        /** 1 精选回答 */
        private int isBrilliant;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * An int flag, not a boolean: compare with 1 to test for a featured answer.
         */
        public int getIsBrilliant() {
            return isBrilliant;
        }

        public String getContent() {
            return content;
        }
    }
}
