/*
 * Encodes JSON into a QR code with a logo through QRCodeBitmap.Builder, saves it as a PNG, and
 * decodes it again with QRCodeParseUtils.scanImageForPath, expecting the same text back. A plain
 * white image must give null. Native graphics mode is used so drawing, compression and decoding
 * all work on real pixel data.
 */
package com.meldevel.assemblechat.utils.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeParseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics makes bitmaps hold real pixels, which the PNG encoder writes and the decoder
 * later reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeRoundTripTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes into the rule's temporary folder, which JUnit deletes after the test. The absolute
     * path is returned because the decoder reads from a path.
     */
    private String save(Bitmap bitmap, String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoder sees exactly the pixels the generator drew.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void codeWithLogoIsReadBackFromTheSavedImage() throws Exception {
        String json = "{\"type\":2,\"id\":\"codeCollection\",\"sign\":\"aaaa\"}";
        Bitmap logo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        // A solid red logo sits over the middle of the code, with a white border and rounded
        // corners. The round trip passes only if the code stays readable with its centre covered.
        logo.eraseColor(Color.RED);
        Bitmap code = new QRCodeBitmap.Builder()
                .setContent(json)
                .setLogoBitmap(logo)
                .setLogoWhiteBorderWidth(20)
                .setLogoRadius(10)
                .build()
                .createBitmap();

        assertEquals(json, QRCodeParseUtils.scanImageForPath(save(code, "code.png")));

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // An image with no code must give null, not an exception.
        assertNull(QRCodeParseUtils.scanImageForPath(save(blank, "blank.png")));
    }
}
