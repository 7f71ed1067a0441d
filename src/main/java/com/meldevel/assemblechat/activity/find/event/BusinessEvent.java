/*
 * Handles the business screen's two clicks: back closes the activity and search opens
 * SearchActivity. Its init handler sets nothing up.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.BusinessActivity;
import com.meldevel.assemblechat.activity.find.SearchActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BusinessEvent extends ActController<BusinessActivity> {
    public BusinessEvent(BusinessActivity aosActivity) {
        super(aosActivity);
    }

    @EvtNormal("S.Init.Find_Business")
    public void initListener(AosData data) {

    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    public void onBack(View view) {
        // Closes with plain finish(), not the finishWithAnimation() the other find screens use.
        that.finish();
    }

    public void search(View view){
        SearchActivity.start(that);
    }
}
