// Stands in for the ScrollLayout library (com.yinglan.scrolllayout): the list placed inside a ScrollLayout.
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ContentRecyclerView extends RecyclerView {
    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
