/*
 * Click handlers for a FirstPageFragment panel of chat actions. Each working tap starts an
 * activity through the fragment's host, via getActivity(), because each starter takes an activity.
 * getActivity() returns null once the fragment is detached.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.NameCardActivity;
import com.meldevel.assemblechat.activity.chat.SendPouchActivity;
import com.meldevel.assemblechat.activity.chat.TransferAccountsActivity;
import com.meldevel.assemblechat.activity.chat.fragment.FirstPageFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class FirstPageEvent extends ActController<FirstPageFragment> {
    public FirstPageEvent(FirstPageFragment fm) {
        super(fm);
    }

    /**
     * Opens the pouch sender with the fixed arguments "1" and false.
     */
    public void pouch(View view_) {
        SendPouchActivity.start(that.getActivity(),"1",false);
    }

    public void camera(View view_) {

    }

    /**
     * Opens the transfer screen with a null second argument.
     */
    public void wallet(View view_) {
        TransferAccountsActivity.start(that.getActivity(),null);
    }

    public void callingcard(View view_) {
        NameCardActivity.start(that.getActivity());
    }

    public void location(View view_) {

    }

    public void photo(View view_) {

    }

    public void video(View view_) {

    }

    public void voice(View view_) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the tapped view.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
