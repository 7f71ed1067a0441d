/*
 * Robolectric tests for SCanActivity with the camera permission granted. The activity starts with
 * the scan box of its ZXingView visible, and it returns a recognized code to the caller and
 * finishes. It adds and removes a dark-scene line in the scan box tip, and it shows the my-QR-code
 * entry when started with a ScanRequestBean.
 */
package com.example.sscanzxingzbar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.sscanzxingzbar.R;
import com.example.sscanzxingzbar.code.ZXingView;
import com.example.sscanzxingzbar.entity.ScanRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SCanActivityTest {

    @Before
    public void grantCamera() {
        // Granted before every test, so each activity is created with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void startsWithScanBoxShownAndReturnsTheScannedText() {
        SCanActivity activity = Robolectric.buildActivity(SCanActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        ZXingView zXingView = activity.findViewById(R.id.zxingview);
        assertEquals(View.VISIBLE, zXingView.getScanBoxView().getVisibility());

        // what the camera recognizes goes back to the caller as the scan result
        activity.onScanQRCodeSuccess("https://example.com/pay?id=1");
        assertTrue(activity.isFinishing());
        // The text comes back under INTENT_EXTRA_KEY_QR_SCAN with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://example.com/pay?id=1",
                shadowOf(activity).getResultIntent().getStringExtra(SCanActivity.INTENT_EXTRA_KEY_QR_SCAN));
    }

    @Test
    public void darkSceneHintIsAddedOnceAndRemoved() {
        SCanActivity activity = Robolectric.buildActivity(SCanActivity.class).setup().get();
        ZXingView zXingView = activity.findViewById(R.id.zxingview);
        // The original tip, kept to compare against after the hint is removed.
        String tip = zXingView.getScanBoxView().getTipText();

        activity.onCameraAmbientBrightnessChanged(true);
        // A second dark report while the hint is shown must not append the hint again.
        activity.onCameraAmbientBrightnessChanged(true);
        assertEquals(tip + "\n环境过暗，请打开闪光灯", zXingView.getScanBoxView().getTipText());
        activity.onCameraAmbientBrightnessChanged(false);
        // Reporting a bright scene must restore exactly the original tip.
        assertEquals(tip, zXingView.getScanBoxView().getTipText());
    }

    @Test
    public void requestThatDoesNotHideMyCodeShowsIt() {
        // a request bean whose hide flag is left false keeps the "my QR code" entry on screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCanActivity.class)
                .putExtra(SCanActivity.INTENT_REQUEST_ENTITY_KEY, new ScanRequestBean());
        SCanActivity activity = Robolectric.buildActivity(SCanActivity.class, intent).setup().get();
        View myCode = activity.findViewById(R.id.tv_my_qr);
        // The entry must be visible and carry its fixed label.
        assertEquals(View.VISIBLE, myCode.getVisibility());
        assertEquals("我的二维码", ((android.widget.TextView) myCode).getText().toString());
    }
}
