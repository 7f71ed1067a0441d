package com.bririfen.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;

/**
 * 基础Fragment: the fragment twin of BaseActivity. onCreateView inflates the @BindLayout layout and
 * binds the @BindView fields and action annotations; its @EvtNormal methods are registered on
 * EventBus at the same time. onDestroy unregisters and uninjects.
 */
public abstract class BaseFragment extends Fragment implements SubscriberHandler {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed: the layout root itself becomes the fragment's view and the
        // FragmentManager attaches it to the container.
        return InjectUtils.injectUI(this, null);
    }

    @Override
    public void onDestroy() {
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        super.onDestroy();
    }

    /**
     * A failing @EvtNormal method is only printed; subclasses answer performClick.
     */
    @Override
    public void onEventException(String type, AosData aosData, Throwable e) {
        e.printStackTrace();
    }
}
