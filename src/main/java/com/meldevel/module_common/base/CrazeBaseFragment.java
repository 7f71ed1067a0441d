/*
 * Base fragment that keeps its host activity and context from onAttach, builds its view through UI
 * injection, registers one activity-result launcher in onCreate, reports hide and show changes
 * through overridable hooks, and unregisters from EventBus and uninjects itself on destroy.
 */
package com.meldevel.module_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

public abstract class CrazeBaseFragment extends Fragment implements SubscriberHandler {
    /**
     * Registered in onCreate, so it is null before that and usable afterwards; every result,
     * whatever its code, goes to onSuccessActivityResult.
     */
    public ActivityResultLauncher<Intent> mResultLauncher;

    public AppCompatActivity mActivity;

    public Context mContext;

    /**
     * Set only in onHiddenChanged, so it stays false until the first hide or show.
     */
    private boolean isFragmentVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast fails unless the host is an AppCompatActivity; BaseVBFragment assigns both
        // fields again in onViewCreated.
        mActivity = (AppCompatActivity) context;
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view from super is discarded; the injected view is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        return InjectUtils.injectUI(this, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActivityResult();
    }

    /**
     * Fires only when a transaction hides or shows this fragment, not on attach or resume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            isFragmentVisible = false;
            onHidden();
        } else {
            isFragmentVisible = true;
            onVisible();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Only mActivity is cleared; mContext keeps the detached context.
        mActivity = null;
    }


    protected void onVisible() {
    }


    protected void onHidden() {
    }


    protected void showToast(String info) {
        LogUtil.d(info);
        ToastUtils.show(info);
    }

    private void initActivityResult() {
        mResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSuccessActivityResult
        );
    }


    /**
     * ActivityResult 回调方法
     */
    protected void onSuccessActivityResult(ActivityResult result) {
    }
}
