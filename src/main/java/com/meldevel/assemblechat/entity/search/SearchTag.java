/*
 * Wraps one search tag's text in an AosData object, with the content passed to the constructor.
 */
package com.meldevel.assemblechat.entity.search;

import com.bririfen.framework.AosData;

public class SearchTag implements AosData {

    public String content;

    public SearchTag(String content) {
        this.content = content;
    }
}
