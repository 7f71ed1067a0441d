// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): an item that gives its own text for a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
