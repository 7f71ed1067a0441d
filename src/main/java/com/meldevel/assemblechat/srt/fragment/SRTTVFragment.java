/*
 * Shows the TV layout with the inherited status-bar view hidden; it requests no data, handles no
 * clicks and does nothing with activity results.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;

@BindLayout(R.layout.fragment_srt_tv)
public class SRTTVFragment extends ACBaseFragment {

	@Override
	protected void initView() {
		mStatusBarView.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onSuccessActivityResult(ActivityResult result) {

	}

	@Override
	public boolean performClick(View view) {
		return false;
	}
}
