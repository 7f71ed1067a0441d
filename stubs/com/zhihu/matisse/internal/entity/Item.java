// Stand-in for Matisse (com.zhihu.matisse.internal.entity.Item): one media item, by content uri.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    private final Uri uri;
    private final String mimeType;

    public Item(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public Uri getContentUri() {
        return uri;
    }
}
