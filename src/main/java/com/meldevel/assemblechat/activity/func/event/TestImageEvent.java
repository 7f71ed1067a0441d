/*
 * Test controller whose click shows a short toast with fixed text. performClick returns the
 * negation of AntiShake.check for the clicked view, and the exception hook is empty.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;
import android.widget.Toast;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.TestImageActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class TestImageEvent extends ActController<TestImageActivity> {

    public TestImageEvent(TestImageActivity that) {
        super(that);
    }

    public void onClick(View v) {
        Toast.makeText(that, "呵呵哒", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
