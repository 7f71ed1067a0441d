/*
 * Opens the real-name verification screen for each kind of application: factory applications go to
 * ApplyFactoryRealNameStepActivity, while shop, network and promoter applications go to
 * SecurityRealNameRecognitionActivity with the codes 5, 4 and 434. Each passes the caller's
 * activity, whether a result is expected, and the shop id.
 */
package com.meldevel.assemblechat.craze.helper;

import android.app.Activity;

import com.meldevel.assemblechat.activity.mine.apply.ApplyFactoryRealNameStepActivity;
import com.meldevel.assemblechat.craze.activity.setting.SecurityRealNameRecognitionActivity;

public enum GoRealNamePageHelper {
    INSTANCE;

    public void goToRealNamePageWithApplyFactory(Activity context, boolean isForResult, String shop_id){
        ApplyFactoryRealNameStepActivity.start(context, isForResult, shop_id);
    }

    public void goToRealNamePageWithApplyShop(Activity context, boolean isForResult, String shop_id){
        SecurityRealNameRecognitionActivity.start(context, isForResult, 5, shop_id);
    }

    public void goToRealNamePageWithApplyNetwork(Activity context, boolean isForResult, String shop_id){
        SecurityRealNameRecognitionActivity.start(context, isForResult, 4, shop_id);
    }

    public void goToRealNamePageWithApplyPromoter(Activity context, boolean isForResult, String shop_id){
        SecurityRealNameRecognitionActivity.start(context, isForResult, 434, shop_id);
    }

    /**
     * The plain route uses code 0, expects no result and sends an empty shop id.
     */
    public void goToRealNamePageWithAppNormal(Activity context) {
        SecurityRealNameRecognitionActivity.start(context, false, 0, "");
    }
}
