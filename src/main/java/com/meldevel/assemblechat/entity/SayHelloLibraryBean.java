/*
 * Holds one greeting text; content is private and can only be read through getContent.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * @Desc：招呼语的Bean
 */
public class SayHelloLibraryBean extends Model {

    private String content;

    public SayHelloLibraryBean() {
    }

    public String getContent() {
        return content;
    }
}
