/*
 * Tells whether a path names a video by its extension. The platform MIME map decides when it knows
 * the extension; otherwise a fixed list of video extensions decides.
 */
package com.meldevel.assemblechat.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaFileUtil {

    /** Judged by the file's extension. */
    public static boolean isVideoFileType(String path) {
        if (TextUtils.isEmpty(path)) return false;
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) return mime.startsWith("video/");
        return ext.matches("mp4|3gp|3gpp|mkv|avi|mov|wmv|flv|webm|m4v|ts|mpeg|mpg");
    }
}
