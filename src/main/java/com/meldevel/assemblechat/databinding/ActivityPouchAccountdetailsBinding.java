/*
 * Binds the account-details layout: a radio group with four radio buttons, a refresh layout, a
 * recycler view with a sticky header container, the title bar, a no-data text view and the root
 * LinearLayout. inflate turns R.layout.activity_pouch_accountdetails into a view tree and passes
 * it to bind. bind resolves each child by id in a fixed order and either returns a binding with
 * every reference set or throws, naming the first missing id. Callers use the public fields
 * directly; the binding does nothing further with them after construction.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPouchAccountdetailsBinding implements ViewBinding {
    
    /**
     * Same instance as layoutRoot; getRoot returns it to satisfy the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout layoutRoot;
    
    @NonNull
    public final RadioButton rbAccountdetailsAll;
    
    @NonNull
    public final RadioButton rbAccountdetailsCash;
    
    @NonNull
    public final RadioButton rbAccountdetailsIntegral;
    
    @NonNull
    public final RadioButton rbAccountdetailsLoosechange;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final RadioGroup rgAccountdetails;
    
    @NonNull
    public final RecyclerView rvAccountdetails;
    
    @NonNull
    public final StickyHeadContainer stickyContainer;
    
    @NonNull
    public final ACTitleBar tbTop;
    
    @NonNull
    public final TextView tvNoData;
    
    /**
     * Reached only from bind once all ten lookups have found a view, so no field is ever null.
     */
    private ActivityPouchAccountdetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
                                               @NonNull RadioButton rbAccountdetailsAll,
                                               @NonNull RadioButton rbAccountdetailsCash,
                                               @NonNull RadioButton rbAccountdetailsIntegral,
                                               @NonNull RadioButton rbAccountdetailsLoosechange,
                                               @NonNull SmartRefreshLayout refreshLayout,
                                               @NonNull RadioGroup rgAccountdetails,
                                               @NonNull RecyclerView rvAccountdetails,
                                               @NonNull StickyHeadContainer stickyContainer,
                                               @NonNull ACTitleBar tbTop, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.rbAccountdetailsAll = rbAccountdetailsAll;
        this.rbAccountdetailsCash = rbAccountdetailsCash;
        this.rbAccountdetailsIntegral = rbAccountdetailsIntegral;
        this.rbAccountdetailsLoosechange = rbAccountdetailsLoosechange;
        this.refreshLayout = refreshLayout;
        this.rgAccountdetails = rgAccountdetails;
        this.rvAccountdetails = rvAccountdetails;
        this.stickyContainer = stickyContainer;
        this.tbTop = tbTop;
        this.tvNoData = tvNoData;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityPouchAccountdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, which leaves the root detached
        // and without parent-derived layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityPouchAccountdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent only supplies layout params here. Attaching with addView below keeps root as
        // the inflated layout root rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_pouch_accountdetails, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityPouchAccountdetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is taken as layoutRoot by a cast because findChildViewById searches only
            // the root's descendants. This cast runs first, so a root that is not a LinearLayout
            // throws ClassCastException before any lookup.
            LinearLayout layoutRoot = (LinearLayout) rootView;
            
            // Lookups run in declaration order, and each writes id first. If rv_accountdetails
            // were absent, the six lookups before it would succeed, and the break would leave id
            // as R.id.rv_accountdetails.
            id = R.id.rb_accountdetails_all;
            RadioButton rbAccountdetailsAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAccountdetailsAll == null) {
                break missingId;
            }
            
            id = R.id.rb_accountdetails_cash;
            RadioButton rbAccountdetailsCash = ViewBindings.findChildViewById(rootView, id);
            if (rbAccountdetailsCash == null) {
                break missingId;
            }
            
            id = R.id.rb_accountdetails_integral;
            RadioButton rbAccountdetailsIntegral = ViewBindings.findChildViewById(rootView, id);
            if (rbAccountdetailsIntegral == null) {
                break missingId;
            }
            
            id = R.id.rb_accountdetails_loosechange;
            RadioButton rbAccountdetailsLoosechange = ViewBindings.findChildViewById(rootView, id);
            if (rbAccountdetailsLoosechange == null) {
                break missingId;
            }
            
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            id = R.id.rg_accountdetails;
            RadioGroup rgAccountdetails = ViewBindings.findChildViewById(rootView, id);
            if (rgAccountdetails == null) {
                break missingId;
            }
            
            id = R.id.rv_accountdetails;
            RecyclerView rvAccountdetails = ViewBindings.findChildViewById(rootView, id);
            if (rvAccountdetails == null) {
                break missingId;
            }
            
            id = R.id.sticky_container;
            StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyContainer == null) {
                break missingId;
            }
            
            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }
            
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            
            // rootView is cast a second time for the private field, so rootView and layoutRoot
            // share one object.
            return new ActivityPouchAccountdetailsBinding((LinearLayout) rootView, layoutRoot, rbAccountdetailsAll,
                    rbAccountdetailsCash, rbAccountdetailsIntegral, rbAccountdetailsLoosechange, refreshLayout,
                    rgAccountdetails, rvAccountdetails, stickyContainer, tbTop, tvNoData);
        }
        // Converts the id left by the failing break into its resource name for the message. The
        // exception type is NullPointerException, thrown here directly rather than by any
        // dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
