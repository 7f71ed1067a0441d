// Stands in for the LQREmojiLibrary (com.lqr.emoji): the emoji set: each [name] tag stands for a Unicode emoji, drawn into a bitmap on demand.
package com.lqr.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

public class EmojiManager {
    private static final String[] TABLE = {
            "微笑", "\uD83D\uDE42", "撇嘴", "\uD83D\uDE15", "色", "\uD83D\uDE0D", "发呆", "\uD83D\uDE33",
            "得意", "\uD83D\uDE0E", "流泪", "\uD83D\uDE22", "害羞", "\uD83D\uDE0A", "闭嘴", "\uD83E\uDD10",
            "睡", "\uD83D\uDE34", "大哭", "\uD83D\uDE2D", "尴尬", "\uD83D\uDE05", "发怒", "\uD83D\uDE21",
            "调皮", "\uD83D\uDE1C", "呲牙", "\uD83D\uDE01", "惊讶", "\uD83D\uDE2E", "难过", "\uD83D\uDE41",
            "冷汗", "\uD83D\uDE30", "抓狂", "\uD83D\uDE2B", "偷笑", "\uD83E\uDD2D", "白眼", "\uD83D\uDE44",
            "傲慢", "\uD83D\uDE24", "困", "\uD83D\uDE2A", "惊恐", "\uD83D\uDE31", "憨笑", "\uD83D\uDE03",
            "再见", "\uD83D\uDC4B", "擦汗", "\uD83D\uDE13", "鼓掌", "\uD83D\uDC4F", "坏笑", "\uD83D\uDE0F",
            "亲亲", "\uD83D\uDE18", "可怜", "\uD83E\uDD7A", "强", "\uD83D\uDC4D", "弱", "\uD83D\uDC4E",
            "握手", "\uD83E\uDD1D", "胜利", "\u270C", "抱拳", "\uD83D\uDE4F", "爱心", "\u2764",
            "心碎", "\uD83D\uDC94", "玫瑰", "\uD83C\uDF39", "太阳", "\u2600", "月亮", "\uD83C\uDF19"};
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();
    private static final Map<String, Bitmap> CACHE = new LinkedHashMap<>();

    static {
        for (int i = 0; i < TABLE.length; i += 2) EMOJI.put("[" + TABLE[i] + "]", TABLE[i + 1]);
    }

    /** The tags in display order. */
    static String[] keys() {
        return EMOJI.keySet().toArray(new String[0]);
    }

    static String glyph(String key) {
        return EMOJI.get(key);
    }

    /** The picture for a [name] tag, or null when the tag is not an emoji of the set. */
    public static Drawable getDrawable(Context context, String key) {
        String glyph = EMOJI.get(key);
        if (glyph == null) return null;
        Bitmap bitmap;
        synchronized (CACHE) {
            bitmap = CACHE.get(key);
            if (bitmap == null) {
                int size = (int) (24 * context.getResources().getDisplayMetrics().density);
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(size * 0.8f);
                paint.setTextAlign(Paint.Align.CENTER);
                new Canvas(bitmap).drawText(glyph, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
                CACHE.put(key, bitmap);
            }
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
