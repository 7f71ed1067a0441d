/*
 * Wraps the view tree of the popup_share_screening layout and holds sixteen required children as
 * final fields: four edit fields, seven text views and five plain views. The inflate overloads
 * build the tree and hand its root to bind. bind looks each child up by id in a fixed order and
 * either returns a fully populated instance or throws on the first id it cannot find. Every public
 * field is therefore non-null whenever an instance exists, and callers read or write the widgets
 * directly through the fields.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupShareScreeningBinding implements ViewBinding {
    /**
     * This root is returned by getRoot. bind casts it to ConstraintLayout, so a layout whose root
     * has another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four EditText fields come in two pairs, Money1/Money2 and Num1/Num2. Each one is looked
     * up by its own id, so it is a separate widget even though the pairs are named alike.
     */
    @NonNull
    public final EditText etShareScreeningMoney1;

    @NonNull
    public final EditText etShareScreeningMoney2;

    @NonNull
    public final EditText etShareScreeningNum1;

    @NonNull
    public final EditText etShareScreeningNum2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvShareScreeningEndTime;

    @NonNull
    public final TextView tvShareScreeningReset;

    @NonNull
    public final TextView tvShareScreeningStartTime;

    @NonNull
    public final TextView tvShareScreeningSure;

    /**
     * view1 through view5 are typed as plain View, so bind accepts any widget class at those ids,
     * and callers get only View methods without casting.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * The constructor is private and only stores its arguments. bind is the only caller, and it
     * passes in order the sixteen views it found plus the root.
     */
    private PopupShareScreeningBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etShareScreeningMoney1, @NonNull EditText etShareScreeningMoney2,
            @NonNull EditText etShareScreeningNum1, @NonNull EditText etShareScreeningNum2,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvShareScreeningEndTime, @NonNull TextView tvShareScreeningReset,
            @NonNull TextView tvShareScreeningStartTime, @NonNull TextView tvShareScreeningSure,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5) {
        this.rootView = rootView;
        this.etShareScreeningMoney1 = etShareScreeningMoney1;
        this.etShareScreeningMoney2 = etShareScreeningMoney2;
        this.etShareScreeningNum1 = etShareScreeningNum1;
        this.etShareScreeningNum2 = etShareScreeningNum2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvShareScreeningEndTime = tvShareScreeningEndTime;
        this.tvShareScreeningReset = tvShareScreeningReset;
        this.tvShareScreeningStartTime = tvShareScreeningStartTime;
        this.tvShareScreeningSure = tvShareScreeningSure;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes create no LayoutParams, and nothing is
     * attached. The caller places getRoot() where it is needed.
     */
    @NonNull
    public static PopupShareScreeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareScreeningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent only shapes the root's LayoutParams.
        // When attachToParent is true the next lines add the view, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_share_screening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the new tree exactly as it validates a tree inflated by other code.
        return bind(root);
    }

    @NonNull
    public static PopupShareScreeningBinding bind(@NonNull View rootView) {
        // This holds the id being looked up at each step, so after a break it names the view that
        // was missing.
        int id;
        // A failed lookup leaves this labeled block for the throw below. Only a complete set of
        // lookups reaches the return inside it.
        missingId: {
            id = R.id.et_share_screening_money1;
            // ViewBindings.findChildViewById searches rootView's descendants. A null result means
            // no view in the tree carries this id.
            EditText etShareScreeningMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (etShareScreeningMoney1 == null) {
                break missingId;
            }

            id = R.id.et_share_screening_money2;
            EditText etShareScreeningMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (etShareScreeningMoney2 == null) {
                break missingId;
            }

            id = R.id.et_share_screening_num1;
            EditText etShareScreeningNum1 = ViewBindings.findChildViewById(rootView, id);
            if (etShareScreeningNum1 == null) {
                break missingId;
            }

            id = R.id.et_share_screening_num2;
            EditText etShareScreeningNum2 = ViewBindings.findChildViewById(rootView, id);
            if (etShareScreeningNum2 == null) {
                break missingId;
            }

            // tv_1, tv_2 and view_1 through view_5 are app-wide ids that other layouts may reuse.
            // Each lookup only searches below this rootView, so matches from other layouts are
            // never picked up.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_share_screening_endTime;
            TextView tvShareScreeningEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScreeningEndTime == null) {
                break missingId;
            }

            id = R.id.tv_share_screening_reset;
            TextView tvShareScreeningReset = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScreeningReset == null) {
                break missingId;
            }

            id = R.id.tv_share_screening_startTime;
            TextView tvShareScreeningStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScreeningStartTime == null) {
                break missingId;
            }

            id = R.id.tv_share_screening_sure;
            TextView tvShareScreeningSure = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScreeningSure == null) {
                break missingId;
            }

            // The five plain views are checked last. If one of them and an earlier widget are both
            // missing, only the earlier widget's id is reported.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // This is reached only when all sixteen lookups succeed. The order of the arguments
            // must match the constructor's parameter list.
            return new PopupShareScreeningBinding((ConstraintLayout) rootView, etShareScreeningMoney1,
                    etShareScreeningMoney2, etShareScreeningNum1, etShareScreeningNum2, tv1, tv2,
                    tv3, tvShareScreeningEndTime, tvShareScreeningReset, tvShareScreeningStartTime,
                    tvShareScreeningSure, view1, view2, view3, view4, view5);
        }
        // getResourceName gives the package:type/entry name for the saved id. For example, a
        // missing view_3 yields a message ending in id/view_3.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names just the first missing id. After that view is restored, a second
        // missing view would be reported on the next bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
