package com.bririfen.framework.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * <p>
 *     General File tool class
 * </p>
 */
public class FileUtils {

    /**
     * Reads the whole file at the given path into a byte array.
     */
    public static byte[] readFileToByte(String path) throws IOException {
        FileInputStream inputStream = new FileInputStream(path);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        try {
            // read returns -1 at end of file, and only the n bytes actually read are copied.
            while ((n = inputStream.read(b)) != -1) {
                stream.write(b, 0, n);
            }
        } finally {
            inputStream.close();
        }
        stream.close();
        // Closing a ByteArrayOutputStream has no effect, so its contents are still available.
        return stream.toByteArray();
    }

}
