package com.meldevel.assemblechat.craze;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;

/** A new user without a referrer meets the referrer popup on the main screen; a tap beside it closes it. */
public final class ReferrerPopup {

    private ReferrerPopup() {
    }

    public static void close(AppHost host, MainCrazeActivity main) throws Exception {
        View decor = main.getWindow().getDecorView();
        host.await(() -> AppHost.find(decor, SetInviteCodeDialog.class));
        host.tap(main.findViewById(R.id.aiv_title_avatar));
        host.settle();
        assertNull(AppHost.find(decor, SetInviteCodeDialog.class));
    }
}
