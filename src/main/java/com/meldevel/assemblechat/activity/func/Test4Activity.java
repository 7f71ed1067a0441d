/*
 * Test screen that reuses the chat video item layout as its whole layout. It loads a remote image
 * into that layout's image view through GlideUtils with rounded-image options, then toasts the
 * view's measured width and height when window focus changes.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

/**
 * @des: 功能测试界面
 */
@BindLayout(R.layout.item_chat_common_video)
public class Test4Activity extends ACBaseActivity {

    @BindView(R.id.iv_item_common_video)
    public ImageView ivVideo;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, Test4Activity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * The image address loaded in initView.
     */
    String url= "https://file.example/2022/04/14/1c0b6400-98fc-4465-a71d-bb2b4acca47e.jpg";
    String  url2 ="https://cos.ap-shanghai.myqcloud.com/a29f-shanghai-007-sharedv2-06-YOUR_COS_APP_ID/426e-YOUR_SDK_APP_ID/6237-36/ac42743c2dba5889f022b93044c369d3.jpeg?imageMogr2/";
    @Override
    protected void initView() {
        // Loads the image into the bound view as soon as the view is set up.
        GlideUtils.loadRoundCircleImage(mContext, url, ivVideo, 120, 120, 2.0F);
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Toast.makeText(this, "宽度===" + ivVideo.getWidth() + "---高度===" + ivVideo.getHeight(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Claims every click as handled.
     */
    @Override public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }
}
