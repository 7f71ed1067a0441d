/*
 * Robolectric tests for QRCodeParseUtils.scanImageForPath. One test draws a QR code made with
 * ZXing into a PNG and expects its exact text back. The other expects null for an image with no
 * code, a path to a file that does not exist, and an empty path. Native graphics mode gives real
 * Bitmap pixels and real PNG encoding.
 */
package com.example.sscanzxingzbar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeParseUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Always writes qr.png in the test's temporary folder; TemporaryFolder.newFile fails if that
     * name already exists, so each test calls this once.
     */
    private String savePng(Bitmap bitmap) throws Exception {
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void readsBackTheTextOfASavedQrImage() throws Exception {
        String json = "{\"type\":0,\"content\":\"聚信用户 13812345678\"}";
        // The UTF-8 hint makes the Chinese text go into the code as UTF-8 so it reads back
        // unchanged.
        BitMatrix matrix = new QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 400, 400,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // The matrix is 400 by 400 like the bitmap, so each cell maps to one pixel: set
                // cells black, others white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        assertEquals(json, QRCodeParseUtils.scanImageForPath(savePng(bitmap)));
    }

    @Test
    public void imageWithoutCodeOrMissingFileGivesNull() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(QRCodeParseUtils.scanImageForPath(savePng(blank)));
        // The folder root plus a name that was never created gives a path with no file.
        assertNull(QRCodeParseUtils.scanImageForPath(folder.getRoot() + "/missing.png"));
        assertNull(QRCodeParseUtils.scanImageForPath(""));
    }
}
