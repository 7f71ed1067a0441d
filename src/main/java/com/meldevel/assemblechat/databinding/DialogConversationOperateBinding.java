/*
 * Binds the dialog_conversation_operate layout: a LinearLayout root with two FrameLayout children,
 * named for delete and top, and a TextView named for top. inflate creates the tree from
 * R.layout.dialog_conversation_operate and hands it to bind. bind finds each child by ID and
 * either returns the full holder or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogConversationOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout, so the view with this ID must be that class or a subclass of it.
   */
  @NonNull
  public final FrameLayout btnDialogConversationDelete;

  @NonNull
  public final FrameLayout btnDialogConversationTop;

  @NonNull
  public final TextView tvDialogConversationTop;

  private DialogConversationOperateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDialogConversationDelete,
      @NonNull FrameLayout btnDialogConversationTop, @NonNull TextView tvDialogConversationTop) {
    this.rootView = rootView;
    this.btnDialogConversationDelete = btnDialogConversationDelete;
    this.btnDialogConversationTop = btnDialogConversationTop;
    this.tvDialogConversationTop = tvDialogConversationTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters during inflation but receives the root only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_conversation_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationOperateBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported. The lookups go delete, then top,
    // then the top TextView.
    int id;
    missingId: {
      id = R.id.btn_dialog_conversation_delete;
      FrameLayout btnDialogConversationDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConversationDelete == null) {
        break missingId;
      }

      id = R.id.btn_dialog_conversation_top;
      FrameLayout btnDialogConversationTop = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConversationTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_conversation_top;
      TextView tvDialogConversationTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConversationTop == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must also be a LinearLayout for the
      // cast to pass.
      return new DialogConversationOperateBinding((LinearLayout) rootView,
          btnDialogConversationDelete, btnDialogConversationTop, tvDialogConversationTop);
    }
    // Uses the resource name, for example
    // com.meldevel.assemblechat:id/btn_dialog_conversation_top, so the failure identifies the view
    // by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
