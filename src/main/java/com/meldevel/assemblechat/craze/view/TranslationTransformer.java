/*
 * Animates ViewPager2 pages as they scroll. The centred page is opaque and in place, and a page
 * moving one slot either way fades to 0.3 alpha and slides down by up to 20dp. Pages further out
 * only have their scale reset to 1.
 */
package com.meldevel.assemblechat.craze.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.utils.SizeUtils;

public class TranslationTransformer implements ViewPager2.PageTransformer {
    private static final String TAG = "viewpager2 切换";

    // 位移 量
    private final int move_size = 20;

    /**
     * Elevation is minus the distance from centre, so the centred page (0) draws above a neighbour
     * at 0.5 (elevation -0.5).
     */
    @Override
    public void transformPage(View page, float position) {
        //首先设置这个 elevation
        page.setElevation(-Math.abs(position));
        //获取宽高
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // The 20dp offset, converted to pixels for this page's display.
        int move = SizeUtils.dp2px(page.getContext(), move_size);
        //设置点（x,y）,这个点作为基点来缩放或者旋转
        page.setPivotY(pageHeight / 2);
        page.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            //这一页已经飞往左边之外
            page.setScaleX(1);
            page.setScaleY(1);
            page.setPivotX(pageWidth);
        } else if (position <= 1) {  // [-1, 1]
            // 修改默认幻灯片过渡行为
            if (position < 0) {
                //[-1,0)
                //设置透明度
                page.setAlpha(DEFAULT_MIN_SCALE_ALPHA + (1 - DEFAULT_MIN_SCALE_ALPHA) * (1 + position));
                // Worked example: position -0.5 gives alpha 0.3 + 0.7 × 0.5 = 0.65 and a downward
                // shift of half of move. At -1, alpha is 0.3 and the shift is the full move.
                page.setTranslationY(move * (1 - (1 + position)));
            } else {
                // position [0,1]
                // 中心页面转向下一页
                // 减淡它的半透明处
                page.setAlpha(DEFAULT_MIN_SCALE_ALPHA + (DEFAULT_MIN_SCALE - DEFAULT_MIN_SCALE_ALPHA) * (1 - position));
                page.setTranslationY(move * position);
            }
        } else { // (1,+Infinity]
            // 这个页面已经飞出去了向右
            page.setPivotX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        }

    }

    static final float DEFAULT_MIN_SCALE = 1.0f;
    static final float DEFAULT_MIN_SCALE_ALPHA = .3f;
    static final float DEFAULT_CENTER = .5f;
}
