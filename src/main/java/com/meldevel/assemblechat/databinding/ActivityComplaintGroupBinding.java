/*
 * Holds typed references to the views of the activity_complaint_group layout: an input field, a
 * flock chat container, a recycler list, the title bar and three text views. inflate creates the
 * view hierarchy from the layout and passes its root to bind. bind can also be called on a root
 * inflated elsewhere. It searches for each required child in a fixed order and builds the binding
 * only when all seven are present, so every public field is non-null afterwards. The first absent
 * child stops the search with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityComplaintGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputFlockQuestionnumber;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnFlockChat;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnFlockSubmit;

  @NonNull
  public final TextView tvFlockQuestionnumber;

  @NonNull
  public final TextView tvImgnumber;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ActivityComplaintGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputFlockQuestionnumber, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnFlockChat, @NonNull RecyclerView rvRecycler,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnFlockSubmit,
      @NonNull TextView tvFlockQuestionnumber, @NonNull TextView tvImgnumber) {
    this.rootView = rootView;
    this.etInputFlockQuestionnumber = etInputFlockQuestionnumber;
    this.layoutRoot = layoutRoot;
    this.llBtnFlockChat = llBtnFlockChat;
    this.rvRecycler = rvRecycler;
    this.tbTop = tbTop;
    this.tvBtnFlockSubmit = tvBtnFlockSubmit;
    this.tvFlockQuestionnumber = tvFlockQuestionnumber;
    this.tvImgnumber = tvImgnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: the layout is inflated without a parent and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attach below then happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, and because the lookups run in this order, a layout missing several views
      // reports only the earliest, for example this input field before tb_top.
      id = R.id.et_input_flock_questionnumber;
      EditText etInputFlockQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputFlockQuestionnumber == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_flock_chat;
      LinearLayout llBtnFlockChat = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFlockChat == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_submit;
      TextView tvBtnFlockSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockSubmit == null) {
        break missingId;
      }

      id = R.id.tv_flock_questionnumber;
      TextView tvFlockQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlockQuestionnumber == null) {
        break missingId;
      }

      id = R.id.tv_imgnumber;
      TextView tvImgnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgnumber == null) {
        break missingId;
      }

      return new ActivityComplaintGroupBinding((LinearLayout) rootView, etInputFlockQuestionnumber,
          layoutRoot, llBtnFlockChat, rvRecycler, tbTop, tvBtnFlockSubmit, tvFlockQuestionnumber,
          tvImgnumber);
    }
    // id still holds the failed lookup's ID, because each assignment comes before its search; the
    // numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
