/*
 * Test controller whose click starts an image request through TestNetWork, and whose exception
 * hook logs the event name and data.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.util.Log;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.TestActivity;
import com.meldevel.assemblechat.network.TestNetWork;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class TestActivityEvent extends ActController<TestActivity> {

    private TestActivity mTestActivity;

    public TestActivityEvent(TestActivity that) {
        super(that);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {
        // Logs at info level with the event name followed by the data's string form.
        Log.i("异常：：：：", "s=" + s + "aosdata=" + aosData.toString());
    }

    /**
     * Returns early when AntiShake.check is true; performClick below returns true for every view,
     * so this is the only check on this click.
     */
    public void onClick(View v) {
        if (AntiShake.check(v)) {
            return;
        }
        TestNetWork.getInstance().getImageData();
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
