/*
 * Gives typed access to the views of R.layout.activity_pouch2: six ConstraintLayout containers,
 * the title bar, several text views and the root LinearLayout. inflate builds the view tree and
 * hands it to bind, which looks up each required child in a fixed order and throws on the first
 * one absent. A returned binding therefore always holds every reference. layoutRoot and the
 * private rootView refer to the same object, the root itself.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPouch2Binding implements ViewBinding {
    
    /**
     * Same instance as layoutRoot; it is kept private and handed out only through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ConstraintLayout clBtnPouchBankcard;
    
    @NonNull
    public final ConstraintLayout clBtnPouchConversion;
    
    @NonNull
    public final ConstraintLayout clBtnPouchMyassets;
    
    @NonNull
    public final ConstraintLayout clBtnPouchPay;
    
    @NonNull
    public final ConstraintLayout clBtnPouchTransfer;
    
    @NonNull
    public final ConstraintLayout clBtnPouchWithdrawdeposit;
    
    /**
     * Not found by a child lookup but taken by casting the root view, so it is always the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    
    @NonNull
    public final ACTitleBar tbTop;
    
    @NonNull
    public final TextView tv1;
    
    @NonNull
    public final TextView tvBtnAddBankcard;
    
    @NonNull
    public final AppCompatTextView tvPouchCash;
    
    @NonNull
    public final AppCompatTextView tvPouchIntegral;
    
    @NonNull
    public final AppCompatTextView tvPouchVoucher;
    
    /**
     * Only bind calls this, after every lookup has succeeded, so all fields are non-null from
     * construction on.
     */
    private ActivityPouch2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBtnPouchBankcard,
                                  @NonNull ConstraintLayout clBtnPouchConversion,
                                  @NonNull ConstraintLayout clBtnPouchMyassets,
                                  @NonNull ConstraintLayout clBtnPouchPay, @NonNull ConstraintLayout clBtnPouchTransfer,
                                  @NonNull ConstraintLayout clBtnPouchWithdrawdeposit,
                                  @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
                                  @NonNull TextView tvBtnAddBankcard, @NonNull AppCompatTextView tvPouchCash,
                                  @NonNull AppCompatTextView tvPouchIntegral,
                                  @NonNull AppCompatTextView tvPouchVoucher) {
        this.rootView = rootView;
        this.clBtnPouchBankcard = clBtnPouchBankcard;
        this.clBtnPouchConversion = clBtnPouchConversion;
        this.clBtnPouchMyassets = clBtnPouchMyassets;
        this.clBtnPouchPay = clBtnPouchPay;
        this.clBtnPouchTransfer = clBtnPouchTransfer;
        this.clBtnPouchWithdrawdeposit = clBtnPouchWithdrawdeposit;
        this.layoutRoot = layoutRoot;
        this.tbTop = tbTop;
        this.tv1 = tv1;
        this.tvBtnAddBankcard = tvBtnAddBankcard;
        this.tvPouchCash = tvPouchCash;
        this.tvPouchIntegral = tvPouchIntegral;
        this.tvPouchVoucher = tvPouchVoucher;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityPouch2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated from a container, and the root stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityPouch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is done with addView below rather than the inflater's own flag. With that flag
        // the inflater would return the parent instead of the layout root, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.activity_pouch2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityPouch2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The labeled block lets any failed lookup jump straight to the error path with id
            // still holding the id being searched. If cl_btn_pouch_pay is missing, the first three
            // lookups succeed, the fourth breaks, and the exception names cl_btn_pouch_pay.
            id = R.id.cl_btn_pouch_bankcard;
            ConstraintLayout clBtnPouchBankcard = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchBankcard == null) {
                break missingId;
            }
            
            id = R.id.cl_btn_pouch_conversion;
            ConstraintLayout clBtnPouchConversion = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchConversion == null) {
                break missingId;
            }
            
            id = R.id.cl_btn_pouch_myassets;
            ConstraintLayout clBtnPouchMyassets = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchMyassets == null) {
                break missingId;
            }
            
            id = R.id.cl_btn_pouch_pay;
            ConstraintLayout clBtnPouchPay = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchPay == null) {
                break missingId;
            }
            
            id = R.id.cl_btn_pouch_transfer;
            ConstraintLayout clBtnPouchTransfer = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchTransfer == null) {
                break missingId;
            }
            
            id = R.id.cl_btn_pouch_withdrawdeposit;
            ConstraintLayout clBtnPouchWithdrawdeposit = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPouchWithdrawdeposit == null) {
                break missingId;
            }
            
            // findChildViewById searches only beneath the root, so the root's own view is obtained
            // by a cast instead. A root that is not a LinearLayout throws ClassCastException here,
            // before the remaining lookups run.
            LinearLayout layoutRoot = (LinearLayout) rootView;
            
            // From here the lookups continue in the same pattern, and id is overwritten before
            // each one so the error path always reports the most recent failed id.
            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }
            
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            
            id = R.id.tv_btn_add_bankcard;
            TextView tvBtnAddBankcard = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnAddBankcard == null) {
                break missingId;
            }
            
            id = R.id.tv_pouch_cash;
            AppCompatTextView tvPouchCash = ViewBindings.findChildViewById(rootView, id);
            if (tvPouchCash == null) {
                break missingId;
            }
            
            id = R.id.tv_pouch_integral;
            AppCompatTextView tvPouchIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvPouchIntegral == null) {
                break missingId;
            }
            
            id = R.id.tv_pouch_voucher;
            AppCompatTextView tvPouchVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvPouchVoucher == null) {
                break missingId;
            }
            
            // rootView is cast again for the private field, so rootView and layoutRoot end up as
            // one instance.
            return new ActivityPouch2Binding((LinearLayout) rootView, clBtnPouchBankcard, clBtnPouchConversion,
                    clBtnPouchMyassets, clBtnPouchPay, clBtnPouchTransfer, clBtnPouchWithdrawdeposit, layoutRoot,
                    tbTop, tv1, tvBtnAddBankcard, tvPouchCash, tvPouchIntegral, tvPouchVoucher);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
