/*
 * Concrete view model that adds no state and an empty initData.
 */
package com.meldevel.module_common.base;

public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel() {

    }

    @Override
    public void initData() {

    }
}
