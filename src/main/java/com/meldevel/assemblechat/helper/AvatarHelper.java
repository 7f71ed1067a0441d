/*
 * Builds combined group-avatar bitmaps from several image URLs with the CombineBitmap library,
 * each at size 64 with gap 2. One method uses DingLayoutManager and sets the result on an
 * ImageView in its completion callback. Another uses WechatLayoutManager and hands the ImageView
 * to the builder. A third returns the WechatLayoutManager bitmap through an AvatarBitmapListener
 * after cutting the URL list to at most nine.
 */
package com.meldevel.assemblechat.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.LogUtil;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.DingLayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

public class AvatarHelper {

    private static class SingletonHolder {
        private static final AvatarHelper instance = new AvatarHelper();
    }

    public static AvatarHelper getInstance() {
        return AvatarHelper.SingletonHolder.instance;
    }

    public void loadDingBitmap(Context context, ImageView imageView,String [] urls) {
        CombineBitmap.init(context)
                .setLayoutManager(new DingLayoutManager())
                .setSize(64)
                .setGap(2)
                .setUrls(
                        urls
                )
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // The combined bitmap reaches the view only through this callback, because
                        // this builder is given no ImageView.
                        imageView.setImageBitmap(bitmap);
                    }
                })
                .build();
    }

    public void loadWechatBitmap(Context context, ImageView imageView, String[] urls) {
        // The ImageView goes to the builder and the completion callback is empty, so nothing here
        // handles the result beyond what the library does with the view. Clicks on a sub-image are
        // only logged by position.
        CombineBitmap.init(context)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(64)
                .setGap(2)
                .setGapColor(Color.parseColor("#D8D8D8"))
                .setPlaceholder(R.mipmap.img_ioc_logo)
                .setUrls(urls)
                .setImageView(imageView)
                .setOnSubItemClickListener(position -> LogUtil.i("点击："+position))
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {

                    }
                })
                .build();
    }

    public void getWechatBitmap(Context context, String[] urls, AvatarBitmapListener avatarBitmapListener) {
        // Lists of nine or more are cut to their first nine. With 12 URLs only indexes 0 to 8 are
        // drawn; with exactly 9 the array is copied unchanged.
        if(urls.length>=9){
            urls=getUrls(urls,9);
        }
        CombineBitmap.init(context)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(64)
                .setGap(2)
                .setGapColor(Color.parseColor("#D8D8D8"))
                .setPlaceholder(R.mipmap.img_ioc_logo)
                .setUrls(urls)
                .setOnSubItemClickListener(position -> LogUtil.i("点击："+position))
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // A null listener is allowed; in that case the bitmap is dropped.
                        if(avatarBitmapListener!=null){
                            avatarBitmapListener.onComplete(bitmap);
                        }
                    }
                })
                .build();
    }

    private int[] getResourceIds(int urlLength) {
        // Every slot gets the same default avatar resource id.
        int[] resourceIds = new int[urlLength];
        for (int i = 0; i < urlLength; i++) {
            resourceIds[i] = R.mipmap.img_src_default_avatar;
        }
        return resourceIds;
    }

    private String[] getUrls(String[] urls, int length) {
        String[] newArray = new String[length];
        // System.arraycopy throws if length exceeds urls.length, so callers must pass a length no
        // larger than the array. getWechatBitmap does this by checking for at least nine first.
        System.arraycopy(urls, 0, newArray, 0, length);
        return newArray;
    }

    private Bitmap[] getBitmaps(Context context, int length) {
        Bitmap[] newArray = new Bitmap[length];
        for (int i = 0; i < newArray.length; i++) {
            // The default avatar resource is decoded again for each slot, so a length of 3 yields
            // three separate Bitmap objects.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_src_default_avatar);
            newArray[i]=bitmap;
        }
        return newArray;
    }

    /**
     * Receives the combined bitmap from getWechatBitmap.
     */
    public interface AvatarBitmapListener{
        void onComplete(Bitmap bitmap);
    }
}
