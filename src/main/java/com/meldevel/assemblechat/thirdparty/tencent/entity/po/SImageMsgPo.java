/*
 * Maps an image message element: its format, its UUID and a list of image variants, each with a
 * type, dimensions, size and download URL.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;

import java.util.List;

public class SImageMsgPo implements IServerMsgType, AosData {
    public int ImageFormat;

    public String UUID;

    @ArrayField(SImageBean.class)
    public List<SImageBean> ImageInfoArray;

    // 图片地址
    public String getPath(){
        // Uses only the first variant and throws when the list is null or empty.
        return ImageInfoArray.get(0).URL;
    }



    public static class SImageBean{

        // 类型 0 原图 1 缩略图 2 大图
        public int Type;

        // 宽高
        public int Height;
        public int Width;

        public long Size;

        // 下载地址
        public String URL;
    }

}
