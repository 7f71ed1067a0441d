// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): the chart's
// description text, none by default.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }
}
