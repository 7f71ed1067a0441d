/*
 * Attaches amount-entry input filters to EditText fields, tests whether a touch lies inside a
 * view, sizes views in dp or as equal screen-width columns through ScreenUtil and
 * AppApplication.mContext, and styles money text. Every method is static and keeps no state. Each
 * filter judges an edit only from the current text (dest), the edit range and the inserted text,
 * returning "" to drop the insertion or null to keep it.
 */
package com.meldevel.assemblechat.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.AppApplication;

/**
 * view工具
 */
public class ViewUtils {

    /**
     * 输入金额 小数点后两位
     * @param editText 输入框
     */
    public static void setEditInputTwoPoint(EditText editText){
        // setFilters replaces any filters already on the field, such as a length limit. A deletion
        // arrives with an empty source, so returning "" for it still deletes; only insertions are
        // effectively blocked.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dText = dest.toString();
                // Rejects a second dot, and a lone dot typed into an empty field.
                if (dText.contains(".") && ".".equals(source.toString())) {
                    return "";
                }else if(".".equals(source.toString()) && TextUtils.isEmpty(dText)){
                    return "";
                }
                if (dText.contains(".")) {
                    int index = dText.indexOf(".");
                    // Blocks typing before the dot once the integer part has 8 digits: in
                    // "12345678.5", inserting at position 3 gives dend 3 < index 8 and is dropped.
                    if (dend < index && index >= 8) {
                        return "";
                    }
                    //在小数点前输入不允许前面数字0
                    if(dstart <= index){
                        String leftText = dText.split("\\.")[0];
                        if (leftText.startsWith("0")) {
                            return "";
                        }
                    }
                    // dend - index is how far past the dot the edit ends: in "1.2", typing at the
                    // end gives 3 - 1 = 2 and is kept; in "1.23" it gives 4 - 1 = 3 and is
                    // dropped, capping the amount at two decimals.
                    if (dend - index >= 3) {
                        return "";
                    }

                    //不允许0.0
                    if("0".equals(source.toString()) && "0.0".equals(dText)){
                        return "";
                    }

                } else {
                    // With no dot, a leading 0 may only be followed by a dot: "0" then "5" is
                    // dropped, "0" then "." is kept.
                    if(dText.startsWith("0") && !".".equals(source.toString())){
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    /**
     * 输入金额
     * @param editText 输入框
     * @param wholeMax 最多整数部分数量
     */
    public static void setEditInputTwoPoint(EditText editText, int wholeMax){
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dText = dest.toString();
                if (dText.contains(".") && ".".equals(source.toString())) {
                    return "";
                }else if(".".equals(source.toString()) && TextUtils.isEmpty(dText)){
                    return "";
                }
                if (dText.contains(".")) {
                    int index = dText.indexOf(".");
                    if (dend < index && index >= 8) {
                        return "";
                    }
                    //在小数点前输入不允许前面数字0
                    if(dstart <= index){
                        String leftText = dText.split("\\.")[0];
                        if (leftText.startsWith("0")) {
                            return "";
                        }
                    }
                    if (dend - index >= 3) {
                        return "";
                    }

                    //不允许0.0
                    if("0".equals(source.toString()) && "0.0".equals(dText)){
                        return "";
                    }

                } else {

                    // Caps the integer digits at wholeMax while there is no dot: with wholeMax 6,
                    // "123456" accepts "." but not "7". The dot branch above keeps its fixed
                    // 8-digit check.
                    if(!source.toString().equals(".") && dText.length() >= wholeMax) {
                        return "";
                    }
                    if(dText.startsWith("0") && !".".equals(source.toString())){
                        return "";
                    }

                }
                // Runs after every branch as a total cap of wholeMax + 3 characters (digits, dot
                // and two decimals): with wholeMax 6, any insertion into the 9-character
                // "123456.78" is dropped.
                if(dText.length() >= wholeMax + 3) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 判断点击的位置是否在某个view内部
     *
     * @param view 目标view
     * @param ev 触摸事件
     * @return 是否在view内部
     */
    public static boolean isDownPointInView(View view, MotionEvent ev) {
        // Edges count as inside, since only points strictly beyond a bound fail. The view's
        // position in its window is compared with the event's raw coordinates. Example: a 100×50
        // view at (20, 300) accepts raw (120, 350) and rejects (121, 350).
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bottom) {
            return false;
        }
        return true;
    }


    /**
     * 设置view高度 宽度
     *
     * @param view 目标view
     * @param dimension 宽高 dp
     */
    public static void setViewWidthAndHeightSame(View view, int dimension) {
        // The view must already have layout params, or getLayoutParams() returns null; one dip2px
        // result sets both sides.
        view.getLayoutParams().width = ScreenUtil.dip2px(AppApplication.mContext,dimension);
        view.getLayoutParams().height = ScreenUtil.dip2px(AppApplication.mContext,dimension);
    }

    /**
     * 设置view高度 宽度 按照列数
     *
     * @param view 目标view
     * @param columNum  列数
     * @param totalMarginPX  总的margin dp值 左右全部 比如40
     */
    public static void setViewWidthAndHeightWithColum(View view, int columNum, int totalMarginPX) {
        int screenWidth = ScreenUtil.getScreenWidth(AppApplication.mContext);
        // The margin is subtracted once, then the result is divided by the column count with
        // integer truncation; columNum 0 throws ArithmeticException. Example: a 1080 px screen, a
        // margin that converts to 120 px, and 3 columns give 960 / 3 = 320 px squares.
        int widthItem = (screenWidth -  ScreenUtil.dip2px(AppApplication.mContext,totalMarginPX)) / columNum;
        view.getLayoutParams().width = widthItem;
        view.getLayoutParams().height = widthItem;
    }

    /**
     * 设置view宽度 按照列数
     *
     * @param view 目标view
     * @param columNum  列数
     * @param totalMarginPX  总的margin dp值 左右全部 比如40
     */
    public static void setViewWidthWithColum(View view, int columNum, int totalMarginPX) {
        int screenWidth = ScreenUtil.getScreenWidth(AppApplication.mContext);
        // Same column width as above; the height is left untouched.
        int widthItem = (screenWidth -  ScreenUtil.dip2px(AppApplication.mContext,totalMarginPX)) / columNum;
        view.getLayoutParams().width = widthItem;
    }

    /**
     * 修改金额 字体显示 .XX .角 .分 和 ￥
     * @param tv 显示金额的TextView
     * @param money 金额
     */
    public static void changeMoneyTvSize(TextView tv ,String money){
        String moneyStr = "¥"+money;
        SpannableString moneySpanny = new SpannableString(moneyStr);
        // Example: "12.50" becomes "¥12.50", and the span [3, 6) from the dot to the end is drawn
        // at 60% size. Without a dot, nothing after the sign shrinks.
        if(moneyStr.contains(".")){
            //RelativeSizeSpan : 相对比例字体大小
            moneySpanny.setSpan(new RelativeSizeSpan(0.6f), moneyStr.indexOf("."), moneyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // indexOf("¥") is always 0 because the sign was just prepended, so only the first
        // character shrinks.
        moneySpanny.setSpan(new RelativeSizeSpan(0.6f), moneyStr.indexOf("¥"), moneyStr.indexOf("¥") + "¥".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(moneySpanny);
    }

}
