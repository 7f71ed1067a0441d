/*
 * Holds one teaching search result: identifier, title, video link, type, cover and total.
 */
package com.meldevel.assemblechat.entity.search;

public class TeachingInfo {

    public String uuid;
    public String title;
    public String video_url;
    public int type;
    public String cover;
    public int total;
}
