/*
 * Decodes barcodes with ZXing through two entry points. scanImageForPath loads a file downsampled
 * by a power of two and passes it to syncDecodeQRCode. That method copies the bitmap's ARGB pixels
 * into a luminance source and tries the hybrid binarizer first, then the global histogram one. The
 * shared HINTS ask for the more thorough search and UTF-8 text on every decode.
 */
package com.example.sscanzxingzbar.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 从图片中解析二维码/条码（ZXing）
 */
public class QRCodeParseUtils {

    /** 解码前把图片缩到长边不超过此值 */
    private static final int MAX_DECODE_SIZE = 1080;

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * 解析本地图片中的码，没有识别到或文件不可读时返回 null
     */
    public static String scanImageForPath(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, not the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles until the long side fits. For example, a 4000x3000 image goes 4000, 2000, 1000,
        // so sampleSize 4 and a 1000x750 bitmap.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // BitmapFactory applies power-of-two sample sizes exactly, which is what the loop
        // produces.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return syncDecodeQRCode(bitmap);
    }

    /**
     * 同步解析图片中的码，没有识别到时返回 null
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel; a 1080x1080 bitmap needs about 4.7 MB here on top of the bitmap
        // itself.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // HybridBinarizer thresholds by local blocks, which handles uneven lighting. On
            // failure the same source is retried with a single global threshold.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (ReaderException e) {
            try {
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
                return result.getText();
            } catch (ReaderException e2) {
                return null;
            }
        } finally {
            // Clears reader state after either attempt, whether it returned text or null.
            reader.reset();
        }
    }
}
