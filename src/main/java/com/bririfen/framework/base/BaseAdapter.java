/*
 * Base RecyclerView adapter and holder built on annotation injection. onBindViewHolder installs an
 * item click listener when a callback is set, then hands the holder, cast to BaseHolder, to
 * customBindViewHolder. Every holder the adapter creates must therefore be a BaseHolder.
 * BaseHolder takes a parent ViewGroup, inflates the layout named by its BindLayout annotation,
 * swaps that view into ViewHolder's final itemView field by reflection, and injects against it.
 */
package com.bririfen.framework.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.binder.BindLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * 基础Adapter
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CallBack {

        void onItemClick(int position);
    }

    private CallBack callback;

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public CallBack getCallback() {
        return this.callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(callback != null) {
            // The position is read at click time rather than taken from the bind argument, so an
            // item that has moved since binding reports its current adapter position.
            holder.itemView.setOnClickListener(v -> {
                callback.onItemClick(holder.getAdapterPosition());
            });
        }

        // A holder that is not a BaseHolder throws ClassCastException here.
        customBindViewHolder((BaseHolder) holder, position);
    }

    public abstract void customBindViewHolder(BaseHolder holder, int position);

    public void onDestroy() {
        // 移除注入
        InjectUtils.uninject(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        onDestroy();
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
            // The constructor argument serves only as the inflation parent; if it is not a
            // ViewGroup, this cast throws.
            ViewGroup parent = (ViewGroup) itemView;
            BindLayout bindLayout = getClass().getAnnotation(BindLayout.class);
            // getClass returns the concrete holder type, so a subclass without BindLayout throws
            // NullPointerException here.
            Objects.requireNonNull(bindLayout);
            int layoutRes = bindLayout.value();
            // With attachToRoot false, inflate returns the new layout unattached, so RecyclerView
            // can add it to the parent later.
            itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            // 通过反射去掉itemView的final修饰并替换为布局创建的View
            try {
                Field field = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
                field.setAccessible(true);
                // FINAL is cleared through the Android runtime's accessFlags field so field.set
                // can replace itemView; a JVM host has no such field and sets it as it is.
                try {
                    Field modifierField = Field.class.getDeclaredField("accessFlags");
                    modifierField.setAccessible(true);
                    modifierField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                } catch (NoSuchFieldException jvmHost) {
                }
                field.set(this, itemView);
            } catch (Throwable e) {
                e.printStackTrace();
                throw new NullPointerException("BaseHolder初始化错误");
            }
            // Injection targets the inflated layout, which is now the holder's itemView.
            InjectUtils.injectUI(this, itemView);
        }
    }
}
