// Stands in for the LQREmojiLibrary (com.lqr.emoji): the app's picture loader, handed over at init.
package com.lqr.emoji;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
