/*
 * Adjusts a TabLayout's tab views and selection indicator, mostly by reflection on private fields
 * named slidingTabIndicator, textView, indicatorLeft and indicatorRight. A missing field or denied
 * access is printed and skipped, so the indicator methods change nothing when those names are
 * absent. cancelTabLongClick uses only public API. The indicator methods either scale one tab's
 * layout width or rewrite the strip's left and right indicator edges.
 */
package com.meldevel.module_common.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil {

    /**
     * 取消tabLayout长按提示
     *
     */
    public static void cancelTabLongClick(TabLayout bottomNaviTab) {
        // A null layout is ignored, and null tabs are skipped inside the loop.
        if (bottomNaviTab == null) {
            return;
        }
        for (int i = 0; i < bottomNaviTab.getTabCount(); i++) {
            TabLayout.Tab tabAt = bottomNaviTab.getTabAt(i);
            if (tabAt != null) {
                View tabView = tabAt.view;
                tabView.setLongClickable(false);

                // Tooltips are cleared from API 26 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                     tabView.setTooltipText("");
                }
            }
        }
    }

    /**
     * Scales the layout width of the strip child at position, e.g. 200 with multi 0.8 gives 160,
     * with the cast truncating. A position with no child yields null and then an exception that is
     * not caught.
     */
    public static void setIndicatorWidth(TabLayout tabLayout, int position, float multi) {
        Field mField;
        try {
            mField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
            mField.setAccessible(true);
            LinearLayout mLinearLayout = (LinearLayout) mField.get(tabLayout);
            LinearLayout tabView = (LinearLayout) mLinearLayout.getChildAt(position);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            layoutParams.width = (int) (layoutParams.width * multi);
            tabView.setLayoutParams(layoutParams);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setIndicatorWidth(TabLayout tabLayout) {
        //拿到tabLayout的mTabStrip属性
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        if (mTabStrip != null) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Only the selected tab is processed, because the indicator edges belong to the
                // strip and are shared by all tabs.
                if (i != tabLayout.getSelectedTabPosition()) {
                    continue;
                }
                View tabView = mTabStrip.getChildAt(i);
                //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                Field mTextViewField = null;
                try {
                    mTextViewField = tabView.getClass().getDeclaredField("textView");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    continue;
                }
                mTextViewField.setAccessible(true);
                TextView mTextView = null;
                try {
                    mTextView = (TextView) mTextViewField.get(tabView);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    continue;
                }

                int width = 0;
                if (mTextView != null) {
                    // 因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                    width = mTextView.getWidth();
                    // A width of 0 means the view has not been laid out; measure(0, 0) passes
                    // unspecified specs, giving the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                } else {
                    continue;
                }

                int padding = mTextView.getPaddingLeft() + mTextView.getPaddingRight();// 获取mTextView的左右padding
                width += padding; //mTextView的宽+左右padding
                Field mLeftField, mRightField;
                try {
                    // indicatorLeft and indicatorRight belong to the strip, not the tab, so only
                    // the selected tab adjusts them.
                    mLeftField = mTabStrip.getClass().getDeclaredField("indicatorLeft");
                    mRightField = mTabStrip.getClass().getDeclaredField("indicatorRight");
                    mLeftField.setAccessible(true);
                    mRightField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    continue;
                }

                int left = 0;
                int right = 0;
                try {
                    left = (int) mLeftField.get(mTabStrip);//拿出 TabLayout 的 indicatorLeft属性的值
                    right = (int) mRightField.get(mTabStrip);//拿出 TabLayout 的 indicatorRight属性的值
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    continue;
                }

                // Example: text 100 plus padding 20 gives 120, newWidth 96 and an inset of 12, so
                // a left of 50 becomes 62 and right becomes 158. Right is rebuilt from the new
                // left, so the old right value is not used.
                int newWidth = width * 4 / 5; //指示器宽度=(字体宽度+padding)的4/5，居中
                left = left + (width - newWidth) / 2;
                right = left + newWidth;
                try {
                    mLeftField.set(mTabStrip, left);//设置 TabLayout 的 indicatorLeft属性的值
                    mRightField.set(mTabStrip, right);//设置 TabLayout 的 indicatorRight属性的值
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Only the strip's current indicator changes. Example: left 100, right 300 and multi 0.5 give an
     * inset of 50, so 150 to 250. With multi above 1 the inset is negative and the indicator
     * widens.
     */
    public static void setIndicatorWidth22(TabLayout tabLayout, float multi) {
        Field mField;
        try {
            mField = tabLayout.getClass().getDeclaredField("slidingTabIndicator"); //拿到tabLayout的mTabStrip属性
            mField.setAccessible(true);
            LinearLayout mLinearLayout = (LinearLayout) mField.get(tabLayout);
            // A strip with no tabs is left untouched.
            if (mLinearLayout.getChildCount() > 0) {
                // 反射获取指示条的 indicatorLeft / indicatorRight
                Field mTextViewField = mLinearLayout.getClass().getDeclaredField("indicatorLeft");
                Field mTextViewField2 = mLinearLayout.getClass().getDeclaredField("indicatorRight");
                mTextViewField.setAccessible(true);
                mTextViewField2.setAccessible(true);

                int left = mTextViewField.getInt(mLinearLayout);
                int right = mTextViewField2.getInt(mLinearLayout);
                int width = right - left;
                int newWidth = (int) (width * multi);

                // Integer truncation can leave the result one pixel wide: left 0, right 201 and
                // multi 0.5 give newWidth 100 and an inset of 50, so 50 to 151, a width of 101.
                int indicatorLeft = (width - newWidth) / 2;

                mTextViewField.setInt(mLinearLayout, left + indicatorLeft);
                mTextViewField2.setInt(mLinearLayout, right - indicatorLeft);

            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // 如果反射字段名失败，说明不兼容
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // 反射访问权限问题
        }
    }


    /**
     * Rounds to the nearest pixel for positive values, e.g. 10dp at density 2.75 gives 27.5 plus
     * 0.5, which is 28.
     */
    private static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Unspecified measure specs return the view's natural width, whatever its laid-out size.
     */
    private static int getTextWidth(TextView textView) {
        textView.measure(0, 0);
        return textView.getMeasuredWidth();
    }
}
