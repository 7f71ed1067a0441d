// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): gets the custom layout once it is inflated, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
