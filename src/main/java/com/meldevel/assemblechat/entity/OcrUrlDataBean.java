/*
 * Holds the host, path and appcode used to reach an OCR service.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class OcrUrlDataBean implements AosData {
    public String host;
    public String path;
    public String appcode;
}
