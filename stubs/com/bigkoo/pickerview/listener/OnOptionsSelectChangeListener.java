// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): told each time an option wheel stops on another position.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
