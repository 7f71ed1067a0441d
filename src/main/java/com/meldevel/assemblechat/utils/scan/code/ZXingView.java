package com.meldevel.assemblechat.utils.scan.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.example.sscanzxingzbar.utils.QRCodeParseUtils;

/**
 * 用 ZXing 解码的扫码视图
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return QRCodeParseUtils.syncDecodeQRCode(bitmap);
    }
}
