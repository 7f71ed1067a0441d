/*
 * Binds the screen that picks recipients for a group send, from its LinearLayout root. It exposes
 * a checkbox, a search field, a list, a side bar, a title bar and two text views as final fields.
 * Both inflate overloads produce the tree and defer to bind. bind looks up each required child by
 * ID in a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID that was not found. getRoot and layoutRoot refer to the
 * same LinearLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

public final class ActivityChatGroupsendmessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBtnGroupsendmessage;

  @NonNull
  public final EditText etGroupsendmessage;

  /**
   * Not looked up by ID. bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llGroupsendmessageHavedata;

  @NonNull
  public final RecyclerView rvGroupsendmessage;

  @NonNull
  public final SlideBar sidrbarGroupsendmessage;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnGroupsendmessageNext;

  @NonNull
  public final TextView tvGroupsendmessageNodata;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChatGroupsendmessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBtnGroupsendmessage, @NonNull EditText etGroupsendmessage,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llGroupsendmessageHavedata,
      @NonNull RecyclerView rvGroupsendmessage, @NonNull SlideBar sidrbarGroupsendmessage,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnGroupsendmessageNext,
      @NonNull TextView tvGroupsendmessageNodata) {
    this.rootView = rootView;
    this.cbBtnGroupsendmessage = cbBtnGroupsendmessage;
    this.etGroupsendmessage = etGroupsendmessage;
    this.layoutRoot = layoutRoot;
    this.llGroupsendmessageHavedata = llGroupsendmessageHavedata;
    this.rvGroupsendmessage = rvGroupsendmessage;
    this.sidrbarGroupsendmessage = sidrbarGroupsendmessage;
    this.tbTop = tbTop;
    this.tvBtnGroupsendmessageNext = tvBtnGroupsendmessageNext;
    this.tvGroupsendmessageNodata = tvGroupsendmessageNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupsendmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupsendmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose so the inflater does not attach. The parent only supplies layout
    // params, and attaching happens below when asked for. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_chat_groupsendmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupsendmessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Steps run in field order and each sets id first. On the first missing view, the break leaves
    // id pointing at it. For example, if et_groupsendmessage is missing, id holds that ID and no
    // later lookups run.
    missingId: {
      id = R.id.cb_btn_groupsendmessage;
      CheckBox cbBtnGroupsendmessage = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnGroupsendmessage == null) {
        break missingId;
      }

      id = R.id.et_groupsendmessage;
      EditText etGroupsendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etGroupsendmessage == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException if the root is not a
      // LinearLayout. That happens after the checkbox and edit text are found, but before
      // ll_groupsendmessage_havedata is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_groupsendmessage_havedata;
      LinearLayout llGroupsendmessageHavedata = ViewBindings.findChildViewById(rootView, id);
      if (llGroupsendmessageHavedata == null) {
        break missingId;
      }

      id = R.id.rv_groupsendmessage;
      RecyclerView rvGroupsendmessage = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupsendmessage == null) {
        break missingId;
      }

      id = R.id.sidrbar_groupsendmessage;
      // SlideBar and ACTitleBar are project view classes. The lookup checks only that a view with
      // this ID exists. If it has an unrelated type, assigning the generic result fails with
      // ClassCastException.
      SlideBar sidrbarGroupsendmessage = ViewBindings.findChildViewById(rootView, id);
      if (sidrbarGroupsendmessage == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_groupsendmessage_next;
      TextView tvBtnGroupsendmessageNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGroupsendmessageNext == null) {
        break missingId;
      }

      id = R.id.tv_groupsendmessage_nodata;
      TextView tvGroupsendmessageNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsendmessageNodata == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as layoutRoot, so getRoot and
      // layoutRoot always agree.
      return new ActivityChatGroupsendmessageBinding((LinearLayout) rootView, cbBtnGroupsendmessage,
          etGroupsendmessage, layoutRoot, llGroupsendmessageHavedata, rvGroupsendmessage,
          sidrbarGroupsendmessage, tbTop, tvBtnGroupsendmessageNext, tvGroupsendmessageNodata);
    }
    // getResourceName gives the full name, for example "com.meldevel.assemblechat:id/tb_top",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every missing view, so callers cannot tell which one
    // failed except from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
