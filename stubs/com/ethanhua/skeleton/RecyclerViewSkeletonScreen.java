// Stands in for the Skeleton library (com.ethanhua.skeleton): while shown, the list displays count copies of the placeholder item layout (tinted with the shimmer colour
// when shimmer is on) in place of its adapter; hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps in an adapter of count unbound placeholder items, and hide swaps the builder's adapter
 * back; angle, duration and frozen are only stored, so nothing animates as the library's shimmer
 * does.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder b) {
        recyclerView = b.recyclerView;
        actualAdapter = b.adapter;
        final int layout = b.layout, count = b.count, colorRes = b.color;
        final boolean shimmer = b.shimmer;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                // The mask halves an opaque colour's alpha, e.g. 0xFF336699 gives 0x80336699,
                // which makes a still tint.
                if (shimmer && colorRes != 0) item.setForeground(new android.graphics.drawable.ColorDrawable(
                        ContextCompat.getColor(parent.getContext(), colorRes) & 0x80FFFFFF));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private boolean shimmer = true, frozen = true;
        private int count = 10, layout, color, angle = 20, duration = 1000;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }

        public Builder shimmer(boolean shimmer) { this.shimmer = shimmer; return this; }

        public Builder angle(int angle) { this.angle = angle; return this; }

        public Builder frozen(boolean frozen) { this.frozen = frozen; return this; }

        public Builder duration(int duration) { this.duration = duration; return this; }

        /** A colour resource id. */
        public Builder color(int color) { this.color = color; return this; }

        public Builder count(int count) { this.count = count; return this; }

        public Builder load(int layout) { this.layout = layout; return this; }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
