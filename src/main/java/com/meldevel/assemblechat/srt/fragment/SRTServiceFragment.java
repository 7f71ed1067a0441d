/*
 * Shows a fixed service image from a mipmap resource in a SubsamplingScaleImageView, which can
 * display a tall image and let the user zoom and pan it. Nothing is requested from the network, so
 * initData is empty.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

@BindLayout(R.layout.fragment_srt_service)
public class SRTServiceFragment extends ACBaseFragment {

    @BindView(R.id.iv_srt_service)
    public SubsamplingScaleImageView ivService;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // The image is set once when the view is created; the other lifecycle hooks do nothing.
        ivService.setImage(ImageSource.resource(R.mipmap.img_src_mainfragment_service));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        // The fragment handles no clicks, so it returns false.
        return false;
    }
}
