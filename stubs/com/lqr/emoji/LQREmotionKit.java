// Stands in for the LQREmojiLibrary (com.lqr.emoji): set up once with the app's context and picture loader
// (kept for sticker pictures; the stand-in's emoji are drawn from Unicode and need no loader).
package com.lqr.emoji;

import android.content.Context;

public class LQREmotionKit {
    private static Context sContext;
    private static IImageLoader sImageLoader;

    public static void init(Context context, IImageLoader imageLoader) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sImageLoader = imageLoader;
    }

}
