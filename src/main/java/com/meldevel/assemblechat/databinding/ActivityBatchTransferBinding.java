/*
 * Binds the batch transfer screen's layout to typed view references: a title bar, a money field of
 * the app's own edit text type, a remark field, a submit text view and several labels. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which looks up every required child in a fixed order and
 * throws if any is absent. The resulting object only holds references, so all screen behaviour
 * lives in its caller.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.CustomEditText;

public final class ActivityBatchTransferBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object as layoutRoot too, so both fields always
     * point at one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ACTitleBar abBatchTransferTitle;

    @NonNull
    public final TextView btnBatchTransferSubmit;

    @NonNull
    public final CustomEditText etBatchTransferMoney;

    @NonNull
    public final EditText etBatchTransferRemark;

    /**
     * The root LinearLayout itself rather than a child, obtained in bind by casting instead of by
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvBatchTransferLast;

    @NonNull
    public final TextView tvBatchTransferMoneyLabel;

    @NonNull
    public final TextView tvBatchTransferNumber;

    @NonNull
    public final TextView tvBatchTransferRemarkNumber;

    @NonNull
    public final TextView tvBatchTransferTitle;

    @NonNull
    public final TextView tvBatchTransferTotal;

    @NonNull
    public final TextView tvBatchTransferType;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null; the constructor just stores references.
     */
    private ActivityBatchTransferBinding(@NonNull LinearLayout rootView,
            @NonNull ACTitleBar abBatchTransferTitle, @NonNull TextView btnBatchTransferSubmit,
            @NonNull CustomEditText etBatchTransferMoney, @NonNull EditText etBatchTransferRemark,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvBatchTransferLast,
            @NonNull TextView tvBatchTransferMoneyLabel, @NonNull TextView tvBatchTransferNumber,
            @NonNull TextView tvBatchTransferRemarkNumber, @NonNull TextView tvBatchTransferTitle,
            @NonNull TextView tvBatchTransferTotal, @NonNull TextView tvBatchTransferType) {
        this.rootView = rootView;
        this.abBatchTransferTitle = abBatchTransferTitle;
        this.btnBatchTransferSubmit = btnBatchTransferSubmit;
        this.etBatchTransferMoney = etBatchTransferMoney;
        this.etBatchTransferRemark = etBatchTransferRemark;
        this.layoutRoot = layoutRoot;
        this.tvBatchTransferLast = tvBatchTransferLast;
        this.tvBatchTransferMoneyLabel = tvBatchTransferMoneyLabel;
        this.tvBatchTransferNumber = tvBatchTransferNumber;
        this.tvBatchTransferRemarkNumber = tvBatchTransferRemarkNumber;
        this.tvBatchTransferTitle = tvBatchTransferTitle;
        this.tvBatchTransferTotal = tvBatchTransferTotal;
        this.tvBatchTransferType = tvBatchTransferType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add it or set it as content.
     */
    @NonNull
    public static ActivityBatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * addView on it directly.
     */
    @NonNull
    public static ActivityBatchTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that suit it, while the fixed
        // false keeps the inflater from attaching, leaving that to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_batch_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a child is missing the exception is thrown even
        // though the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root LinearLayout: another view type fails with a
     * ClassCastException at the cast, and a layout lacking a required child fails with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityBatchTransferBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it names exactly the first child that was not
        // found.
        int id;
        // The labeled block gives every failed lookup one exit: each check breaks out, skipping
        // the return, and falls through to the error code after the block.
        missingId: {
            id = R.id.ab_batch_transfer_title;
            // findChildViewById searches the descendants of rootView, not rootView itself, which
            // is why the root is taken by cast further down.
            ACTitleBar abBatchTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (abBatchTransferTitle == null) {
                break missingId;
            }

            id = R.id.btn_batch_transfer_submit;
            TextView btnBatchTransferSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnBatchTransferSubmit == null) {
                break missingId;
            }

            id = R.id.et_batch_transfer_money;
            CustomEditText etBatchTransferMoney = ViewBindings.findChildViewById(rootView, id);
            if (etBatchTransferMoney == null) {
                break missingId;
            }

            id = R.id.et_batch_transfer_remark;
            EditText etBatchTransferRemark = ViewBindings.findChildViewById(rootView, id);
            if (etBatchTransferRemark == null) {
                break missingId;
            }

            // The root is used directly; this cast and the one in the return both require rootView
            // to be a LinearLayout.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tv_batch_transfer_last;
            TextView tvBatchTransferLast = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferLast == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_money_label;
            TextView tvBatchTransferMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_number;
            TextView tvBatchTransferNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferNumber == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_remark_number;
            TextView tvBatchTransferRemarkNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferRemarkNumber == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_title;
            TextView tvBatchTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferTitle == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_total;
            TextView tvBatchTransferTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferTotal == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_type;
            TextView tvBatchTransferType = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferType == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so every final field holds a
            // non-null view as annotated.
            return new ActivityBatchTransferBinding((LinearLayout) rootView, abBatchTransferTitle,
                    btnBatchTransferSubmit, etBatchTransferMoney, etBatchTransferRemark,
                    layoutRoot, tvBatchTransferLast, tvBatchTransferMoneyLabel,
                    tvBatchTransferNumber, tvBatchTransferRemarkNumber, tvBatchTransferTitle,
                    tvBatchTransferTotal, tvBatchTransferType);
        }
        // Turns the numeric ID into its full resource name, so a failed remark lookup reports the
        // name of et_batch_transfer_remark rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a malformed layout must catch NullPointerException; the
        // message carries the resource name from the previous step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
