package com.meldevel.assemblechat.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.meldevel.assemblechat.helper.SchemeHelper;

/**
 * 剪贴板：复制文字，读取剪贴板中的邀请码
 */
public class ClipboardUtil {

    /** The handler gets this when the clipboard held an invite code. */
    public static final int MSG_INVITE_CODE = 1001;

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = manager(context);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Text of the first clip, or "". */
    private static String firstText(Context context) {
        ClipboardManager manager = manager(context);
        if (manager == null || !manager.hasPrimaryClip()) return "";
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString().trim();
    }

    /** An invite code on the clipboard is kept by SchemeHelper. */
    public static void getCContent(Context context) {
        String text = firstText(context);
        if (TextUtils.isEmpty(text)) return;
        SchemeHelper.getInstance().parsingJSON2InvitedCode(text);
    }

    /** An invite code on the clipboard is kept by SchemeHelper and reported to the handler as 1001. */
    public static void getCContent2(Context context, Handler handler) {
        String text = firstText(context);
        if (TextUtils.isEmpty(text)) return;
        if (SchemeHelper.getInstance().parsingJSON2InvitedCode(text) != null) {
            handler.sendEmptyMessage(MSG_INVITE_CODE);
        }
    }

    public static void clearFirstClipboard(Context context) {
        ClipboardManager manager = manager(context);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
