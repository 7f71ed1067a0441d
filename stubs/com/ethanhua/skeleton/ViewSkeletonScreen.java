// Stands in for the Skeleton library (com.ethanhua.skeleton): while shown, the view's content is covered with the shimmer colour; hide() uncovers it.
package com.ethanhua.skeleton;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Covers the view with a flat colour, the resource's or 0xFFEEEEEE when none is set; shimmer,
 * angle and duration are only stored, so nothing animates.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final int color;
    private Drawable savedForeground;

    private ViewSkeletonScreen(Builder b) {
        view = b.view;
        color = b.color;
    }

    @Override
    public void show() {
        savedForeground = view.getForeground();
        view.setForeground(new ColorDrawable(color != 0 ? ContextCompat.getColor(view.getContext(), color) : 0xFFEEEEEE));
    }

    @Override
    public void hide() {
        view.setForeground(savedForeground);
    }

    public static class Builder {
        private final View view;
        private boolean shimmer = true;
        private int color, angle = 20, duration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder shimmer(boolean shimmer) { this.shimmer = shimmer; return this; }

        public Builder angle(int angle) { this.angle = angle; return this; }

        public Builder duration(int duration) { this.duration = duration; return this; }

        /** A colour resource id. */
        public Builder color(int color) { this.color = color; return this; }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
