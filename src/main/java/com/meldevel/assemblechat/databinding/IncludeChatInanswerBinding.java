/*
 * Wraps the include_chat_inanswer layout: a ConstraintLayout holding hang-up, loudspeaker and
 * microphone image views plus text views for the loudspeaker and microphone. Both inflate
 * overloads produce an unattached root and pass it to bind. bind searches for the five children in
 * a fixed order and builds the binding only when every one is found. getRoot and
 * clInanswerInanswer refer to the same root view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatInanswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it by casting the root itself.
     */
    @NonNull
    public final ConstraintLayout clInanswerInanswer;

    @NonNull
    public final ImageView ivBtnInanswerHangup;

    @NonNull
    public final ImageView ivBtnInanswerLoudspeaker;

    @NonNull
    public final ImageView ivBtnInanswerMicrophoneon;

    @NonNull
    public final TextView tvInanswerLoudspeaker;

    @NonNull
    public final TextView tvInanswerMicrophoneon;

    /**
     * Only bind calls this, once all lookups have succeeded, which is what makes the NonNull
     * fields hold.
     */
    private IncludeChatInanswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInanswerInanswer, @NonNull ImageView ivBtnInanswerHangup,
            @NonNull ImageView ivBtnInanswerLoudspeaker,
            @NonNull ImageView ivBtnInanswerMicrophoneon,
            @NonNull TextView tvInanswerLoudspeaker, @NonNull TextView tvInanswerMicrophoneon) {
        this.rootView = rootView;
        this.clInanswerInanswer = clInanswerInanswer;
        this.ivBtnInanswerHangup = ivBtnInanswerHangup;
        this.ivBtnInanswerLoudspeaker = ivBtnInanswerLoudspeaker;
        this.ivBtnInanswerMicrophoneon = ivBtnInanswerMicrophoneon;
        this.tvInanswerLoudspeaker = tvInanswerLoudspeaker;
        this.tvInanswerMicrophoneon = tvInanswerMicrophoneon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatInanswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatInanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters; attaching is the explicit
        // addView below.
        View root = inflater.inflate(R.layout.include_chat_inanswer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatInanswerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id before searching, so a break leaves id on the first missing
        // child. If iv_btn_inanswer_loudspeaker is absent, for instance, the hang-up view was
        // found and the later three lookups never run.
        missingId: {
            // Fails with ClassCastException before any lookup if the root is not a
            // ConstraintLayout.
            ConstraintLayout clInanswerInanswer = (ConstraintLayout) rootView;
            id = R.id.iv_btn_inanswer_hangup;
            ImageView ivBtnInanswerHangup = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerHangup == null) {
                break missingId;
            }
            id = R.id.iv_btn_inanswer_loudspeaker;
            ImageView ivBtnInanswerLoudspeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerLoudspeaker == null) {
                break missingId;
            }
            id = R.id.iv_btn_inanswer_microphoneon;
            ImageView ivBtnInanswerMicrophoneon = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerMicrophoneon == null) {
                break missingId;
            }
            id = R.id.tv_inanswer_loudspeaker;
            TextView tvInanswerLoudspeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvInanswerLoudspeaker == null) {
                break missingId;
            }
            id = R.id.tv_inanswer_microphoneon;
            TextView tvInanswerMicrophoneon = ViewBindings.findChildViewById(rootView, id);
            if (tvInanswerMicrophoneon == null) {
                break missingId;
            }

            return new IncludeChatInanswerBinding((ConstraintLayout) rootView, clInanswerInanswer,
                    ivBtnInanswerHangup, ivBtnInanswerLoudspeaker, ivBtnInanswerMicrophoneon,
                    tvInanswerLoudspeaker, tvInanswerMicrophoneon);
        }
        // Resolves the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
