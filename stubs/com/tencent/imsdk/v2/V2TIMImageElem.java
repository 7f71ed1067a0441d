// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A local image: the one image in the list (type 0, the original) describes the file at path,
 * its size read from the file. There is no upload here, so the url is the path itself.
 */
public class V2TIMImageElem {
    final String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        V2TIMImage image = new V2TIMImage();
        image.uuid = UUID.randomUUID().toString();
        image.url = path;
        File file = path == null ? null : new File(path);
        if (file != null && file.isFile()) {
            image.size = (int) file.length();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            image.width = Math.max(options.outWidth, 0);
            image.height = Math.max(options.outHeight, 0);
        }
        imageList.add(image);
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        String uuid;
        String url;
        int type;
        int size;
        int width;
        int height;

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
