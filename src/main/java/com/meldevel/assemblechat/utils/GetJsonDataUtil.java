/*
 * Reads a text file from the app's assets as UTF-8 and returns its contents as one string, for
 * parsing as JSON.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的 json 文件
 */
public class GetJsonDataUtil {

    private static final GetJsonDataUtil INSTANCE = new GetJsonDataUtil();

    public static GetJsonDataUtil getInstance() {
        return INSTANCE;
    }

    /** The file's text; "" when it cannot be read. */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined without them; JSON stays
                // valid unless a string value spans lines.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives "" rather than any text read so far.
            return "";
        }
        return builder.toString();
    }
}
