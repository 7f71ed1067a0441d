/*
 * Extends ConstraintHelper only to pass its three constructors through to the superclass; it adds
 * no behavior, and its private doNothing method is empty and is never called here.
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class MyGroup extends ConstraintHelper {


    public MyGroup(Context context) {
        super(context);
    }

    public MyGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void doNothing(){

    }

}
