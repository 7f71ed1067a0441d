/*
 * Places the scan module's ZXingView under this package so layouts can name it here; both XML
 * constructors only pass their arguments to the parent.
 */
package com.meldevel.assemblechat.utils.scan.code;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 用 ZXing 解码的扫码视图：即扫码模块的 com.example.sscanzxingzbar.code.ZXingView，两个扫码页共用一个布局
 */
public class ZXingView extends com.example.sscanzxingzbar.code.ZXingView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
