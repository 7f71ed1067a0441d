/*
 * Binds the group voice call layout's required views into typed, final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by ID in field order, wraps the four included sections in their own
 * binding objects, and then calls the private constructor. If any required child is absent, bind
 * stops at the first one and throws with that ID's resource name. getRoot and layoutRoot return
 * the same ConstraintLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatGroupchatVoicecallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included call top section, built by its own bind from the include's
   * root view. The same holds for the three include fields below.
   */
  @NonNull
  public final IncludeChatCalltopBinding includeChatInviter;

  @NonNull
  public final IncludeChatNotanswerBinding includeTobeanswered;

  @NonNull
  public final IncludeChatGroupVideoInanswerBinding includeVideoAnswered;

  @NonNull
  public final IncludeChatInanswerBinding includeVoiceAnswered;

  @NonNull
  public final ImageView ivGroupchatBackground;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Private, so bind is the only way to create an instance, and every field is checked non-null
   * before it gets here.
   */
  private ActivityChatGroupchatVoicecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeChatCalltopBinding includeChatInviter,
      @NonNull IncludeChatNotanswerBinding includeTobeanswered,
      @NonNull IncludeChatGroupVideoInanswerBinding includeVideoAnswered,
      @NonNull IncludeChatInanswerBinding includeVoiceAnswered,
      @NonNull ImageView ivGroupchatBackground, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.includeChatInviter = includeChatInviter;
    this.includeTobeanswered = includeTobeanswered;
    this.includeVideoAnswered = includeVideoAnswered;
    this.includeVoiceAnswered = includeVoiceAnswered;
    this.ivGroupchatBackground = ivGroupchatBackground;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupchatVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupchatVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done below
    // instead, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_groupchat_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupchatVoicecallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. When a break leaves this block, id still holds the
    // view that was not found. For example, if include_tobeanswered is absent, the checks stop
    // there and include_video_answered is never searched.
    missingId: {
      id = R.id.include_chat_inviter;
      View includeChatInviter = ViewBindings.findChildViewById(rootView, id);
      if (includeChatInviter == null) {
        break missingId;
      }
      // Bound only after its view is found. A later missing view still throws, and this nested
      // binding is then discarded.
      IncludeChatCalltopBinding binding_includeChatInviter = IncludeChatCalltopBinding.bind(includeChatInviter);

      id = R.id.include_tobeanswered;
      View includeTobeanswered = ViewBindings.findChildViewById(rootView, id);
      if (includeTobeanswered == null) {
        break missingId;
      }
      IncludeChatNotanswerBinding binding_includeTobeanswered = IncludeChatNotanswerBinding.bind(includeTobeanswered);

      id = R.id.include_video_answered;
      View includeVideoAnswered = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoAnswered == null) {
        break missingId;
      }
      IncludeChatGroupVideoInanswerBinding binding_includeVideoAnswered = IncludeChatGroupVideoInanswerBinding.bind(includeVideoAnswered);

      id = R.id.include_voice_answered;
      View includeVoiceAnswered = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceAnswered == null) {
        break missingId;
      }
      IncludeChatInanswerBinding binding_includeVoiceAnswered = IncludeChatInanswerBinding.bind(includeVoiceAnswered);

      id = R.id.iv_groupchat_background;
      ImageView ivGroupchatBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupchatBackground == null) {
        break missingId;
      }

      // There is no lookup here because layoutRoot is the root view itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new ActivityChatGroupchatVoicecallBinding((ConstraintLayout) rootView,
          binding_includeChatInviter, binding_includeTobeanswered, binding_includeVideoAnswered,
          binding_includeVoiceAnswered, ivGroupchatBackground, layoutRoot);
    }
    // Turns the integer ID left by the failed step into its resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
