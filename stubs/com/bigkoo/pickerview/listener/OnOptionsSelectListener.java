// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): receives the picked positions of the three option wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
