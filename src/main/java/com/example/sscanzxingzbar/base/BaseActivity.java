/*
 * Sets up each scan-module screen so its content draws under a transparent status bar but still
 * starts below it, then hands control to the subclass hooks.
 */
package com.example.sscanzxingzbar.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 扫码模块页面基类：透明状态栏 + 状态栏占位条 + getLayoutId() 的布局，
 * 之后依次调用 init()、initUI()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** 状态栏占位条，高度为状态栏高度 */
    protected View mStatusBarView;

    /** 页面布局；0 表示没有布局 */
    protected abstract int getLayoutId();

    /** 读取参数等初始化，此时布局已设置 */
    protected abstract void init();

    /** 初始化控件 */
    protected abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the root reach under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed as the system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mStatusBarView = new View(this);
        root.addView(mStatusBarView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        if (getLayoutId() != 0) {
            // Attaching to the root places the layout under the placeholder, which shifts it down
            // by the status bar height.
            getLayoutInflater().inflate(getLayoutId(), root, true);
        }
        setContentView(root);

        // The hooks run after setContentView, so their views can already be found here.
        init();
        initUI();
    }

    private int getStatusBarHeight() {
        // Without a status_bar_height resource the id is 0 and the placeholder has no height.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
