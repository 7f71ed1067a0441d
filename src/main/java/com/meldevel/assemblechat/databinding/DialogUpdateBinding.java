/*
 * Binds the dialog_update layout, whose root is a LinearLayout, to fourteen typed fields. inflate
 * creates the tree without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind resolves thirteen children by id in a fixed order and takes the fourteenth,
 * layoutDialog, from the root itself. It returns only when every lookup succeeds, and otherwise
 * throws with the name of the first missing id. getRoot and layoutDialog therefore refer to the
 * same LinearLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.custom.DownProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Same object as layoutDialog; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clayoutProgress;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutBtnLeft;

  @NonNull
  public final LinearLayout layoutBtnRight;

  /**
   * Points at the root view rather than a child, so any change made through it is a change to
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutUpdateInfo;

  /**
   * DownProgressBar comes from the app's view.custom package. The child with id progress_down must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DownProgressBar progressDown;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgressLeft;

  @NonNull
  public final TextView tvProgressRight;

  @NonNull
  public final TextView tvTipUpdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order and are stored unchanged; bind is the only caller.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clayoutProgress, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutBtnLeft, @NonNull LinearLayout layoutBtnRight,
      @NonNull LinearLayout layoutDialog, @NonNull LinearLayout layoutUpdateInfo,
      @NonNull DownProgressBar progressDown, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvContent, @NonNull TextView tvProgressLeft,
      @NonNull TextView tvProgressRight, @NonNull TextView tvTipUpdate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clayoutProgress = clayoutProgress;
    this.layoutBtn = layoutBtn;
    this.layoutBtnLeft = layoutBtnLeft;
    this.layoutBtnRight = layoutBtnRight;
    this.layoutDialog = layoutDialog;
    this.layoutUpdateInfo = layoutUpdateInfo;
    this.progressDown = progressDown;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent = tvContent;
    this.tvProgressLeft = tvProgressLeft;
    this.tvProgressRight = tvProgressRight;
    this.tvTipUpdate = tvTipUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done by the
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, a break leaves it on the failing id. If progress_down
    // were absent, the five earlier lookups pass, and the error names progress_down.
    missingId: {
      id = R.id.clayout_progress;
      ConstraintLayout clayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (clayoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_btn_left;
      LinearLayout layoutBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnLeft == null) {
        break missingId;
      }

      id = R.id.layout_btn_right;
      LinearLayout layoutBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRight == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root itself is reused. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before any later lookup runs.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.layout_update_info;
      LinearLayout layoutUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateInfo == null) {
        break missingId;
      }

      id = R.id.progress_down;
      // The local's declared type makes this a cast on the generic result, which is where a wrong
      // view class for progress_down is caught.
      DownProgressBar progressDown = ViewBindings.findChildViewById(rootView, id);
      if (progressDown == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_left;
      TextView tvProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLeft == null) {
        break missingId;
      }

      id = R.id.tv_progress_right;
      TextView tvProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRight == null) {
        break missingId;
      }

      id = R.id.tv_tip_update;
      TextView tvTipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layoutDialog hold
      // the same reference.
      return new DialogUpdateBinding((LinearLayout) rootView, clayoutProgress, layoutBtn,
          layoutBtnLeft, layoutBtnRight, layoutDialog, layoutUpdateInfo, progressDown, tvBtnLeft,
          tvBtnRight, tvContent, tvProgressLeft, tvProgressRight, tvTipUpdate, tvTitle);
    }
    // Converts the numeric id into its full resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
