/*
 * Pairs a video URL with a title; it has no base class or interface.
 */
package com.meldevel.assemblechat.entity;

public class VideoModel{

    public String VideoUrl;
    public String title;

}
