/*
 * Emoji helpers built on one pattern: a bracketed tag of ASCII letters, digits or CJK ideographs,
 * such as [abc] or [微笑]. emojiContentToString replaces each tag with an ImageSpan of the bitmap
 * EmojiManager returns for it, contentIsHaveEmojie only tests for a tag, and contentFixWxPz swaps
 * two specific tags.
 */
package com.meldevel.module_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.lqr.emoji.EmojiManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTextUtils {
    public static CharSequence emojiContentToString(Context context, String content, int density) {
        CharSequence sequence;
        // Any exception while building spans, such as a drawable that is not a BitmapDrawable,
        // makes the method return the plain content with no images at all.
        try {
            String content2 = content;
            SpannableString spannable = new SpannableString(content);
            sequence = spannable;
            Matcher m = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE).matcher(content2);
            while (m.find()) {
                BitmapDrawable drawable = (BitmapDrawable) EmojiManager.getDrawable(context, m.group());
                Bitmap bitmap = drawable.getBitmap();
                bitmap.setDensity(density);
                // The bitmap is set to the caller's density first, and alignment 0 aligns the
                // image to the bottom of the line.
                spannable.setSpan(new ImageSpan(context, bitmap, 0), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            sequence = content;
        }
        return sequence;
    }

    /**
     * True when at least one tag appears; an exception, such as from null content, yields false.
     */
    public static boolean contentIsHaveEmojie(String content) {
        try {
            @SuppressWarnings("unused") SpannableString sequence = new SpannableString(content);
            Matcher m = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE).matcher(content);
            return m.find();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Placeholders make the swap work: "[微笑][撇嘴]" becomes "[0微笑0][0撇嘴0]" after the first two steps
     * and "[撇嘴][微笑]" after the last two.
     */
    public static String contentFixWxPz(String content) {
        content = content.replaceAll("\\[微笑\\]", "[0微笑0]");
        content = content.replaceAll("\\[撇嘴\\]", "[0撇嘴0]");
        content = content.replaceAll("\\[0微笑0\\]", "[撇嘴]");
        content = content.replaceAll("\\[0撇嘴0\\]", "[微笑]");
        return content;
    }
}
