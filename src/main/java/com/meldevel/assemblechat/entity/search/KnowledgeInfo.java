/*
 * Holds one knowledge search result: identifier, title, content, avatar and an integer total.
 */
package com.meldevel.assemblechat.entity.search;

public class KnowledgeInfo {

    public String uuid;
    public String title;
    public String content;
    public String avatar;
    public int total;
}
