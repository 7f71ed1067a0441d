/*
 * Binds the batch transfer result layout to typed view references: a title bar, a loading
 * container holding a ring progress view, a success container with a money label, and text views
 * for finishing and a countdown value. Both inflate methods end in bind, which looks up each
 * required child in a fixed order and throws on the first absent one. A returned binding therefore
 * always has all nine references filled, and the caller decides which container to show.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RingProgressBarView;

public final class ActivityBatchTransferResultBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object as layoutRoot, so both fields always point
     * at one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ACTitleBar abBatchTransferResultTitle;

    @NonNull
    public final ConstraintLayout clBatchTransferResultLoading;

    /**
     * The root LinearLayout itself, obtained by casting rootView in bind rather than by a child
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayoutCompat llBatchTransferResultSuccess;

    @NonNull
    public final TextView tvBatchTransferResultFinish;

    /**
     * Despite the tv prefix this holds a RingProgressBarView, not a TextView, so callers must use
     * that view's own API.
     */
    @NonNull
    public final RingProgressBarView tvBatchTransferResultProgress;

    @NonNull
    public final TextView tvBatchTransferResultSecond;

    @NonNull
    public final TextView tvBatchTransferResultSuccessMoney;

    /**
     * Private, so instances come only from bind after every child has been found; the constructor
     * only stores references.
     */
    private ActivityBatchTransferResultBinding(@NonNull LinearLayout rootView,
            @NonNull ACTitleBar abBatchTransferResultTitle,
            @NonNull ConstraintLayout clBatchTransferResultLoading,
            @NonNull LinearLayout layoutRoot,
            @NonNull LinearLayoutCompat llBatchTransferResultSuccess,
            @NonNull TextView tvBatchTransferResultFinish,
            @NonNull RingProgressBarView tvBatchTransferResultProgress,
            @NonNull TextView tvBatchTransferResultSecond,
            @NonNull TextView tvBatchTransferResultSuccessMoney) {
        this.rootView = rootView;
        this.abBatchTransferResultTitle = abBatchTransferResultTitle;
        this.clBatchTransferResultLoading = clBatchTransferResultLoading;
        this.layoutRoot = layoutRoot;
        this.llBatchTransferResultSuccess = llBatchTransferResultSuccess;
        this.tvBatchTransferResultFinish = tvBatchTransferResultFinish;
        this.tvBatchTransferResultProgress = tvBatchTransferResultProgress;
        this.tvBatchTransferResultSecond = tvBatchTransferResultSecond;
        this.tvBatchTransferResultSuccessMoney = tvBatchTransferResultSuccessMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is attached
     * nowhere until the caller adds it.
     */
    @NonNull
    public static ActivityBatchTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach branch calls addView
     * on it directly.
     */
    @NonNull
    public static ActivityBatchTransferResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build fitting layout parameters, while the fixed false
        // leaves attaching to the addView below.
        View root = inflater.inflate(R.layout.activity_batch_transfer_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root LinearLayout; another type fails with a
     * ClassCastException and a missing child with a NullPointerException.
     */
    @NonNull
    public static ActivityBatchTransferResultBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it names the first child in lookup order that
        // was not found.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return and falling
        // through to the error code after it.
        missingId: {
            id = R.id.ab_batch_transfer_result_title;
            ACTitleBar abBatchTransferResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (abBatchTransferResultTitle == null) {
                break missingId;
            }

            id = R.id.cl_batch_transfer_result_loading;
            ConstraintLayout clBatchTransferResultLoading = ViewBindings.findChildViewById(rootView, id);
            if (clBatchTransferResultLoading == null) {
                break missingId;
            }

            // findChildViewById never matches rootView itself, so the root is taken by cast; it
            // runs only after the first two lookups succeed.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.ll_batch_transfer_result_success;
            LinearLayoutCompat llBatchTransferResultSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llBatchTransferResultSuccess == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_result_finish;
            TextView tvBatchTransferResultFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferResultFinish == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_result_progress;
            RingProgressBarView tvBatchTransferResultProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferResultProgress == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_result_second;
            TextView tvBatchTransferResultSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferResultSecond == null) {
                break missingId;
            }

            id = R.id.tv_batch_transfer_result_success_money;
            TextView tvBatchTransferResultSuccessMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTransferResultSuccessMoney == null) {
                break missingId;
            }

            // Reached only when all seven child lookups succeeded, so every final field holds a
            // non-null view.
            return new ActivityBatchTransferResultBinding((LinearLayout) rootView,
                    abBatchTransferResultTitle, clBatchTransferResultLoading, layoutRoot,
                    llBatchTransferResultSuccess, tvBatchTransferResultFinish,
                    tvBatchTransferResultProgress, tvBatchTransferResultSecond,
                    tvBatchTransferResultSuccessMoney);
        }
        // Converts the numeric ID into its full resource name for the message rather than
        // reporting a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a malformed layout must catch NullPointerException; the
        // message includes the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
