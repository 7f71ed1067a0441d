/*
 * A page of eight shortcut buttons: photo, camera, location, calling card, voice, video, wallet
 * and pouch. Each is bound by @ActOnClick to its view ID and the handler name in the annotation,
 * with FirstPageEvent as the bound action class. The fragment itself only hides the status bar
 * view. Its data and activity-result hooks are empty.
 */
package com.meldevel.assemblechat.activity.chat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.FirstPageEvent;
import com.meldevel.assemblechat.base.ACBaseFragment;

@BindAction(FirstPageEvent.class)
@BindLayout(R.layout.fragment_firstpage)
public class FirstPageFragment extends ACBaseFragment {




    /**
     * Each method value is a plain string naming the handler for that view ID, so it must match
     * the handler's name exactly.
     */
    @ActOnClick(method = "photo",
            value = R.id.ll_btn_firstpage_photo)
    public LinearLayout llPhoto;

    @ActOnClick(method = "camera",
            value = R.id.ll_btn_firstpage_camera)
    public LinearLayout llCamera;

    @ActOnClick(method = "location",
            value = R.id.ll_btn_firstpage_location)
    public LinearLayout llLocation;

    @ActOnClick(method = "callingcard",
            value = R.id.ll_btn_firstpage_callingcard)
    public LinearLayout llCallingcard;

    @ActOnClick(method = "voice",
            value = R.id.ll_btn_firstpage_voice)
    public LinearLayout llVoice;

    @ActOnClick(method = "video",
            value = R.id.ll_btn_firstpage_video)
    public LinearLayout llVideo;

    @ActOnClick(method = "wallet",
            value = R.id.ll_btn_firstpage_wallet)
    public LinearLayout llWallet;

    @ActOnClick(method = "pouch",
            value = R.id.ll_btn_firstpage_pouch)
    public LinearLayout llPouch;



    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {}


    @Override
    public boolean performClick(View v) {
        // Returns true for every view without inspecting it.
        return true;
    }
}
