/*
 * Immutable wrapper that returns a Bitmap as AosData; the bitmap is stored as given, including
 * null.
 */
package com.meldevel.assemblechat.entity;

import android.graphics.Bitmap;

import com.bririfen.framework.AosData;

/**
 * 描述：后台任务（"S.App.RunBgTask"）取得的图片
 */
public class BgTaskBean implements AosData {
    private final Bitmap bitmap;

    public BgTaskBean(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
