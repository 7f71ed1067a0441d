/*
 * Binds the phone-bind-success layout to typed fields for its header image, title bar and two text
 * views. Both inflate overloads build the tree from R.layout.activity_phone_bind_success and pass
 * it to bind. bind resolves every required child by id and throws on the first one absent, so a
 * returned binding never holds a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPhoneBindSuccessBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView imgHead;
    
    @NonNull
    public final ACTitleBar tbTop;
    
    @NonNull
    public final TextView tvBindPhone;
    
    @NonNull
    public final TextView tvBtnBindingSuccess;
    
    /**
     * Private, so every instance comes from bind, and only after all four lookups have succeeded.
     */
    private ActivityPhoneBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
                                            @NonNull ACTitleBar tbTop, @NonNull TextView tvBindPhone,
                                            @NonNull TextView tvBtnBindingSuccess) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.tbTop = tbTop;
        this.tvBindPhone = tvBindPhone;
        this.tvBtnBindingSuccess = tvBtnBindingSuccess;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityPhoneBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityPhoneBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent only supplies layout params here. Attaching with addView instead of the
        // inflater's attach flag keeps root as the layout's own root rather than the parent, which
        // is the view bind expects.
        View root = inflater.inflate(R.layout.activity_phone_bind_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityPhoneBindSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found. For example, a layout lacking tv_bind_phone passes two checks, breaks at
            // the third, and leaves id equal to R.id.tv_bind_phone.
            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }
            
            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }
            
            id = R.id.tv_bind_phone;
            TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBindPhone == null) {
                break missingId;
            }
            
            id = R.id.tv_btn_binding_success;
            TextView tvBtnBindingSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnBindingSuccess == null) {
                break missingId;
            }
            
            // Assumes the layout's root element is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityPhoneBindSuccessBinding((LinearLayout) rootView, imgHead, tbTop, tvBindPhone,
                    tvBtnBindingSuccess);
        }
        // Turns the failed numeric id into its resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
