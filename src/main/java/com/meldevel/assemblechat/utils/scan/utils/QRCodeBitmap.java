/*
 * Builds QR and Code 128 images with ZXing from settings gathered by the nested Builder.
 * createBitmap encodes the content into a BitMatrix and toBitmap paints each cell as one pixel in
 * the dark or light colour. drawLogo then stamps a scaled, round-cornered logo over the centre on
 * an optional white pad. creatBarcode shares toBitmap, and the output side is fixed at build time
 * from the builder's context.
 */
package com.meldevel.assemblechat.utils.scan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（ZXing），可在中间放一个带白边、圆角的 logo；也可生成条形码
 */
public class QRCodeBitmap {

    /** Side in pixels without a context; with one it is 250dp. */
    private static final int DEFAULT_SIZE = 600;

    private final String content;
    private final Bitmap logoBitmap;
    private final int size;
    private final int logoWhiteBorderWidth;
    private final int logoRadius;
    private final int colorBlack;
    private final int colorWhite;

    private QRCodeBitmap(Builder builder) {
        content = builder.content;
        logoBitmap = builder.logoBitmap;
        // With a context the side is 250dp rounded to whole pixels; for example, density 3.0 gives
        // 750 + 0.5 → 750.
        size = builder.context == null ? DEFAULT_SIZE
                : (int) (250 * builder.context.getResources().getDisplayMetrics().density + 0.5f);
        logoWhiteBorderWidth = builder.logoWhiteBorderWidth;
        logoRadius = builder.logoRadius;
        colorBlack = builder.colorBlack;
        colorWhite = builder.colorWhite;
    }

    /** The code as a size × size bitmap; null when there is no content or it cannot be encoded. */
    public Bitmap createBitmap() {
        // Empty content is rejected before ZXing, which would throw on it.
        if (content == null || content.isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // H is the strongest correction level, which keeps the code readable with the logo over
        // its centre; a margin of 1 leaves a thin quiet zone instead of ZXing's wider default.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // IllegalArgumentException also comes from bad arguments such as a non-positive size;
            // both failure kinds end in null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bitmap = toBitmap(matrix);
        if (logoBitmap != null) drawLogo(bitmap);
        return bitmap;
    }

    /** A Code 128 barcode of content, sized to the view (or 3:1 of the QR size before layout). */
    public Bitmap creatBarcode(String content, ImageView view) {
        if (content == null || content.isEmpty()) return null;
        // Before layout a view reports zero size, so the fallback uses the QR side: 600 gives a
        // 600×200 barcode.
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : size;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : size / 3;
        BitMatrix matrix;
        try {
            // Code128Writer rejects characters it cannot encode with IllegalArgumentException,
            // which yields null.
            matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        return toBitmap(matrix);
    }

    private Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are row-major: cell (x, y) lands at y·width + x, so (3, 2) in a 600-wide matrix
        // is index 1203.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The logo takes a fifth of the side, on a white rounded square of the border width. */
    private void drawLogo(Bitmap bitmap) {
        int side = bitmap.getWidth();
        // With a 750 side, logoSide is 150 and left is 300, so the logo spans 300 to 450 on both
        // axes.
        float logoSide = side / 5f;
        float left = (side - logoSide) / 2f;
        RectF logoRect = new RectF(left, left, left + logoSide, left + logoSide);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (logoWhiteBorderWidth > 0) {
            paint.setColor(Color.WHITE);
            RectF border = new RectF(logoRect);
            // A negative inset grows the pad outward by the border width on every side.
            border.inset(-logoWhiteBorderWidth, -logoWhiteBorderWidth);
            canvas.drawRoundRect(border, logoRadius, logoRadius, paint);
        }
        // Math.max keeps the size from reaching zero, which createScaledBitmap would reject, for
        // codes under five pixels wide.
        Bitmap scaled = Bitmap.createScaledBitmap(logoBitmap, Math.max(1, (int) logoSide), Math.max(1, (int) logoSide), true);
        Bitmap rounded = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(rounded);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rect is drawn first as the mask; with SRC_IN the logo then keeps only the
        // pixels lying over it, which rounds its corners.
        roundCanvas.drawRoundRect(new RectF(0, 0, scaled.getWidth(), scaled.getHeight()), logoRadius, logoRadius, maskPaint);
        maskPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        roundCanvas.drawBitmap(scaled, 0, 0, maskPaint);
        // A null paint draws the masked logo as is over the pad or the code.
        canvas.drawBitmap(rounded, logoRect.left, logoRect.top, null);
    }

    /**
     * Collects options for one QRCodeBitmap; unset fields keep their defaults of no logo, no pad,
     * square logo corners and black on white.
     */
    public static class Builder {
        private String content;
        private Bitmap logoBitmap;
        private Context context;
        private int logoWhiteBorderWidth;
        private int logoRadius;
        private int colorBlack = Color.BLACK;
        private int colorWhite = Color.WHITE;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLogoBitmap(Bitmap logoBitmap) {
            this.logoBitmap = logoBitmap;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogoWhiteBorderWidth(int logoWhiteBorderWidth) {
            this.logoWhiteBorderWidth = logoWhiteBorderWidth;
            return this;
        }

        public Builder setLogoRadius(int logoRadius) {
            this.logoRadius = logoRadius;
            return this;
        }

        /** Colour of the light modules (the background). */
        public Builder setColor_white(int colorWhite) {
            this.colorWhite = colorWhite;
            return this;
        }

        public QRCodeBitmap build() {
            return new QRCodeBitmap(this);
        }
    }
}
