/*
 * Builds text in which a leading tip is followed by a coloured, optionally clickable target
 * string. The single enum constant serves as the shared instance.
 */
package com.meldevel.assemblechat.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.meldevel.assemblechat.view.NoLineCllikcSpan;
import com.meldevel.module_common.view.EmojiTextUtils;

public enum  SpannableStringHelper {
INSTANCE;
public static SpannableStringHelper getInstance(){
    return INSTANCE;
}



    /**
     * 给部分字符加上颜色
     *
     * @param tip         要展示的提示信息
     * @param targetStr   目标字符串
     * @param spannableId 颜色
     * @return
     */
    public SpannableStringBuilder buildColorText(Context context, String tip, String targetStr, int spannableId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanTarget = new SpannableString(targetStr);
        // spannableId goes straight to ForegroundColorSpan, so it must be a resolved ARGB colour,
        // not a resource id. EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted
        // at its edges.
        spanTarget.setSpan(new ForegroundColorSpan(spannableId), 0, spanTarget.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The tip goes through EmojiTextUtils first. The clickable variant below appends its tip
        // unchanged.
        builder.append(EmojiTextUtils.emojiContentToString(context,tip,900));
        builder.append(spanTarget);
        return builder;
    }

    /**
     * 给部分字符加上颜色与点击事件
     *
     * @param tip         要展示的提示信息
     * @param targetStr   目标字符串
     * @param spannableId 颜色
     * @param callBack    回调
     * @return
     */
    public SpannableStringBuilder buildColorTextAndSettingClick(String tip, String targetStr, int spannableId, final CallBack callBack) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanTarget = new SpannableString(targetStr);
        spanTarget.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                // With a null callback, a tap on the target does nothing.
                if (callBack != null) {
                    callBack.onClick();
                }
            }
        }, 0, spanTarget.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the whole target string, and the tip stays plain text.
        spanTarget.setSpan(new ForegroundColorSpan(spannableId), 0, spanTarget.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(tip);
        builder.append(spanTarget);
        return builder;
    }
public interface CallBack {
    void onClick();
}
}
