/*
 * Wraps the inflated popup_chat_aite_bottom layout: a LinearLayout root with an EditText, two
 * ImageViews, a ConstraintLayout, a LinearLayout, a RecyclerView and a TextView. inflate builds
 * the view tree and bind resolves the seven children in declaration order. A complete set becomes
 * an immutable binding; the first absent id ends the lookups with an exception naming that id. The
 * binding only references the views; any RecyclerView adapter or EditText listener has to be set
 * on these fields afterwards.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * All seven child fields are public and final, so callers read and configure the views directly
 * but cannot replace them.
 */
public final class PopupChatAiteBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputChatAite;

  @NonNull
  public final ImageView ivBtnChatDown;

  @NonNull
  public final ImageView ivItemUserHead;

  @NonNull
  public final ConstraintLayout layoutTopTitle;

  @NonNull
  public final LinearLayout llBtnChatAite;

  @NonNull
  public final RecyclerView rvChatAite;

  /**
   * The id tv_1 maps to the field tv1, because the underscore before the digit is dropped in the
   * camelCase conversion.
   */
  @NonNull
  public final TextView tv1;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private PopupChatAiteBottomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputChatAite, @NonNull ImageView ivBtnChatDown,
      @NonNull ImageView ivItemUserHead, @NonNull ConstraintLayout layoutTopTitle,
      @NonNull LinearLayout llBtnChatAite, @NonNull RecyclerView rvChatAite, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.etInputChatAite = etInputChatAite;
    this.ivBtnChatDown = ivBtnChatDown;
    this.ivItemUserHead = ivItemUserHead;
    this.layoutTopTitle = layoutTopTitle;
    this.llBtnChatAite = llBtnChatAite;
    this.rvChatAite = rvChatAite;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatAiteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatAiteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own LinearLayout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.popup_chat_aite_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatAiteBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a failure at, say, rv_chat_aite leaves id on
    // rv_chat_aite, and the throw below names it.
    missingId: {
      id = R.id.et_input_chat_aite;
      // findChildViewById only searches views below rootView; for a View that is not a ViewGroup
      // it finds nothing, and this first lookup breaks out.
      EditText etInputChatAite = ViewBindings.findChildViewById(rootView, id);
      if (etInputChatAite == null) {
        break missingId;
      }

      id = R.id.iv_btn_chat_down;
      ImageView ivBtnChatDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChatDown == null) {
        break missingId;
      }

      id = R.id.iv_item_user_head;
      ImageView ivItemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserHead == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      ConstraintLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn_chat_aite;
      LinearLayout llBtnChatAite = ViewBindings.findChildViewById(rootView, id);
      if (llBtnChatAite == null) {
        break missingId;
      }

      id = R.id.rv_chat_aite;
      RecyclerView rvChatAite = ViewBindings.findChildViewById(rootView, id);
      if (rvChatAite == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a LinearLayout for the
      // cast to hold.
      return new PopupChatAiteBottomBinding((LinearLayout) rootView, etInputChatAite, ivBtnChatDown,
          ivItemUserHead, layoutTopTitle, llBtnChatAite, rvChatAite, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failed id to its resource name so the message identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
