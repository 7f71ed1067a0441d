/*
 * Wraps the include_chat_checkbox layout, whose root view is itself the CheckBox, so binding needs
 * no child lookup. inflate builds the layout and bind wraps the root, and getRoot and
 * checkboxIncludeChat both return that same CheckBox.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class IncludeChatCheckboxBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox checkboxIncludeChat;

    private IncludeChatCheckboxBinding(@NonNull CheckBox rootView,
            @NonNull CheckBox checkboxIncludeChat) {
        this.rootView = rootView;
        this.checkboxIncludeChat = checkboxIncludeChat;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_chat_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatCheckboxBinding bind(@NonNull View rootView) {
        // The check is explicit despite the NonNull annotation, so a null root fails here with the
        // message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CheckBox.
        CheckBox checkboxIncludeChat = (CheckBox) rootView;

        return new IncludeChatCheckboxBinding((CheckBox) rootView, checkboxIncludeChat);
    }
}
