/*
 * Saves a bitmap as a JPEG in the shared Pictures folder and reports the outcome. saveBitmap names
 * the file with a timestamp, calls saveToGallery at quality 100, and maps its result to the
 * callback: null means success, and any other string is the failure reason. The overload without a
 * callback shows toasts instead. On Android 10 and later the image goes through MediaStore; on
 * older versions it is written as a file and announced to the media scanner.
 */
package com.meldevel.assemblechat.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 保存图片到系统相册
 */
public class SaveImageUtils {

    public interface SaveImageToLocalCallBack {
        void onSuccess();

        void onFail(String message);
    }

    /** Saves to the gallery and says so in a toast. */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The callback runs synchronously on the calling thread before saveBitmap returns.
        saveBitmap(context, bitmap, new SaveImageToLocalCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void saveBitmap(Context context, Bitmap bitmap, SaveImageToLocalCallBack callBack) {
        String fileName = "IMG_" + DateUtil.getTimestamp() + ".jpg";
        String error = saveToGallery(context, bitmap, fileName, 100);
        if (error == null) {
            callBack.onSuccess();
        } else {
            callBack.onFail(error);
        }
    }

    /** Writes the bitmap as a JPEG into the gallery; null on success, else the reason. */
    static String saveToGallery(Context context, Bitmap bitmap, String fileName, int quality) {
        if (bitmap == null) return "图片为空";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH exists only from Android 10 and places the new entry under
                // Pictures.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return "无法创建图片";
                // try-with-resources closes the stream whether compress succeeds, fails or throws.
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) return "图片写入失败";
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists() && !dir.mkdirs()) return "无法创建目录";
                File file = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) return "图片写入失败";
                }
                // The scan broadcast makes the gallery list the new file; on the MediaStore path
                // the insert itself registers it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception becomes its message, and String.valueOf gives "null" when there is
            // none, so a failure is always a non-null string and cannot be read as success.
            return String.valueOf(e.getMessage());
        }
    }
}
