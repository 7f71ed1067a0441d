/*
 * Re-exposes the scan module's abstract QRCodeView under this package, with a matching Delegate
 * interface and the two XML constructors passed straight to the parent; it adds no behaviour.
 */
package com.meldevel.assemblechat.utils.scan.code;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 扫码视图基类：沿用扫码模块的 com.example.sscanzxingzbar.code.QRCodeView（预览、扫描框、识别循环）
 */
public abstract class QRCodeView extends com.example.sscanzxingzbar.code.QRCodeView {

    public interface Delegate extends com.example.sscanzxingzbar.code.QRCodeView.Delegate {
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
