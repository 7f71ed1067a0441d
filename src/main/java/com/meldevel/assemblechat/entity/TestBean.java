/*
 * Image item for a test page, with a url and text readable through getters only.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：测试页的图片项
 */
public class TestBean extends Model {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
