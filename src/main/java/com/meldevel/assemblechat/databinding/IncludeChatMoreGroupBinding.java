/*
 * Wraps the view tree of the include_chat_more_group layout in one object whose final fields point
 * at its required child views, so callers reach each widget without repeated id lookups. The two
 * inflate methods build the tree from the layout resource, optionally add it to a parent, and hand
 * the root to bind. bind resolves every id in a fixed order and, only if all are present, passes
 * the views to the private constructor. A tree missing any of these ids makes bind throw, so a
 * half-filled binding is never returned. Nothing is cached between calls: each bind looks the
 * views up again.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatMoreGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree as returned by getRoot; bind sets this field and layoutRoot to the same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBtnManagementApplyfor;

  @NonNull
  public final ConstraintLayout clBtnPersonAnnouncement;

  /**
   * Typed as EditText, so the cast happens in bind at the assignment: if the layout puts another
   * widget class at this id, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText etChatMoreSingle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivPersonCode;

  /**
   * Filled from the root itself rather than by a child lookup, so this field and getRoot() return
   * one instance.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final LinearLayout llBtnPersonCode;

  @NonNull
  public final LinearLayout llBtnPersonMoremembers;

  @NonNull
  public final LinearLayout llBtnPersonMyname;

  @NonNull
  public final LinearLayout llBtnPersonName;

  /**
   * Only located here; this class attaches no adapter or layout manager, so code using the list
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final Switch switchBtnPersonNodisturbing;

  @NonNull
  public final Switch switchBtnPersonShownickname;

  @NonNull
  public final Switch switchBtnPersonTopchat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBtnFlockPicHistory;

  @NonNull
  public final TextView tvBtnPayHistory;

  @NonNull
  public final TextView tvBtnPersonClearhistory;

  @NonNull
  public final TextView tvBtnPersonComplaint;

  @NonNull
  public final TextView tvBtnPersonDeleteexit;

  @NonNull
  public final TextView tvBtnPersonManagement;

  @NonNull
  public final TextView tvBtnPersonSetbackground;

  @NonNull
  public final TextView tvPersonAnnouncement;

  @NonNull
  public final EditText tvTextPersonMyname;

  @NonNull
  public final EditText tvTextPersonName;

  @NonNull
  public final TextView tvTextPersonShownickname;

  /**
   * Declared as plain View, so any widget class at this id is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewManagementMakeover;

  /**
   * Stores views already checked by bind and does no checks of its own. Argument order must match
   * the call in bind: twelve TextView parameters run in a row, so swapping two would still compile
   * but wire fields to the wrong widgets.
   */
  private IncludeChatMoreGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBtnManagementApplyfor,
      @NonNull ConstraintLayout clBtnPersonAnnouncement, @NonNull EditText etChatMoreSingle,
      @NonNull ImageView iv1, @NonNull ImageView ivPersonCode,
      @NonNull NestedScrollView layoutRoot, @NonNull LinearLayout llBtnPersonCode,
      @NonNull LinearLayout llBtnPersonMoremembers, @NonNull LinearLayout llBtnPersonMyname,
      @NonNull LinearLayout llBtnPersonName, @NonNull RecyclerView rvPerson,
      @NonNull Switch switchBtnPersonNodisturbing, @NonNull Switch switchBtnPersonShownickname,
      @NonNull Switch switchBtnPersonTopchat, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tvBtnFlockPicHistory,
      @NonNull TextView tvBtnPayHistory, @NonNull TextView tvBtnPersonClearhistory,
      @NonNull TextView tvBtnPersonComplaint, @NonNull TextView tvBtnPersonDeleteexit,
      @NonNull TextView tvBtnPersonManagement, @NonNull TextView tvBtnPersonSetbackground,
      @NonNull TextView tvPersonAnnouncement, @NonNull EditText tvTextPersonMyname,
      @NonNull EditText tvTextPersonName, @NonNull TextView tvTextPersonShownickname,
      @NonNull View view3, @NonNull View viewManagementMakeover) {
    this.rootView = rootView;
    this.clBtnManagementApplyfor = clBtnManagementApplyfor;
    this.clBtnPersonAnnouncement = clBtnPersonAnnouncement;
    this.etChatMoreSingle = etChatMoreSingle;
    this.iv1 = iv1;
    this.ivPersonCode = ivPersonCode;
    this.layoutRoot = layoutRoot;
    this.llBtnPersonCode = llBtnPersonCode;
    this.llBtnPersonMoremembers = llBtnPersonMoremembers;
    this.llBtnPersonMyname = llBtnPersonMyname;
    this.llBtnPersonName = llBtnPersonName;
    this.rvPerson = rvPerson;
    this.switchBtnPersonNodisturbing = switchBtnPersonNodisturbing;
    this.switchBtnPersonShownickname = switchBtnPersonShownickname;
    this.switchBtnPersonTopchat = switchBtnPersonTopchat;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvBtnFlockPicHistory = tvBtnFlockPicHistory;
    this.tvBtnPayHistory = tvBtnPayHistory;
    this.tvBtnPersonClearhistory = tvBtnPersonClearhistory;
    this.tvBtnPersonComplaint = tvBtnPersonComplaint;
    this.tvBtnPersonDeleteexit = tvBtnPersonDeleteexit;
    this.tvBtnPersonManagement = tvBtnPersonManagement;
    this.tvBtnPersonSetbackground = tvBtnPersonSetbackground;
    this.tvPersonAnnouncement = tvPersonAnnouncement;
    this.tvTextPersonMyname = tvTextPersonMyname;
    this.tvTextPersonName = tvTextPersonName;
    this.tvTextPersonShownickname = tvTextPersonShownickname;
    this.view3 = view3;
    this.viewManagementMakeover = viewManagementMakeover;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * are not turned into layout params; the caller must add the returned root to a container or use
   * it as content itself.
   */
  @NonNull
  public static IncludeChatMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent is used only to build layout params
    // for the root, and the addView below does the attaching, so bind receives the layout's own
    // root rather than the parent that LayoutInflater returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.include_chat_more_group, parent, false);
    // Callers passing true must also pass a non-null parent; the @Nullable on parent holds only
    // when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing id
    // throws after the view has been added.
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means, as long as its root is a NestedScrollView; otherwise
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static IncludeChatMoreGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block and skips the return, so the code after it runs only for a failed
    // lookup. For example, if tv_4 is absent, the lookups through tv_2 succeed, id becomes
    // R.id.tv_4, the break fires, and the message ends with com.meldevel.assemblechat:id/tv_4.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // sequence is reported; adding it may surface the next one.
      id = R.id.cl_btn_management_applyfor;
      ConstraintLayout clBtnManagementApplyfor = ViewBindings.findChildViewById(rootView, id);
      if (clBtnManagementApplyfor == null) {
        break missingId;
      }

      id = R.id.cl_btn_person_announcement;
      ConstraintLayout clBtnPersonAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clBtnPersonAnnouncement == null) {
        break missingId;
      }

      id = R.id.et_chat_more_single;
      EditText etChatMoreSingle = ViewBindings.findChildViewById(rootView, id);
      if (etChatMoreSingle == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_person_code;
      ImageView ivPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCode == null) {
        break missingId;
      }

      // No id is needed for the root, so this step cannot send control to the error path; its
      // place among the lookups has no effect on which missing id is reported.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.ll_btn_person_code;
      LinearLayout llBtnPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonCode == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_moremembers;
      LinearLayout llBtnPersonMoremembers = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonMoremembers == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_myname;
      LinearLayout llBtnPersonMyname = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonMyname == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_name;
      LinearLayout llBtnPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonName == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.switch_btn_person_nodisturbing;
      Switch switchBtnPersonNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonNodisturbing == null) {
        break missingId;
      }

      id = R.id.switch_btn_person_shownickname;
      Switch switchBtnPersonShownickname = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonShownickname == null) {
        break missingId;
      }

      id = R.id.switch_btn_person_topchat;
      Switch switchBtnPersonTopchat = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonTopchat == null) {
        break missingId;
      }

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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_pic_history;
      TextView tvBtnFlockPicHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockPicHistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay_history;
      TextView tvBtnPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPayHistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_clearhistory;
      TextView tvBtnPersonClearhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonClearhistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_complaint;
      TextView tvBtnPersonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonComplaint == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_deleteexit;
      TextView tvBtnPersonDeleteexit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonDeleteexit == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_management;
      TextView tvBtnPersonManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonManagement == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_setbackground;
      TextView tvBtnPersonSetbackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonSetbackground == null) {
        break missingId;
      }

      id = R.id.tv_person_announcement;
      TextView tvPersonAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_text_person_myname;
      EditText tvTextPersonMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonMyname == null) {
        break missingId;
      }

      id = R.id.tv_text_person_name;
      EditText tvTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonName == null) {
        break missingId;
      }

      id = R.id.tv_text_person_shownickname;
      TextView tvTextPersonShownickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonShownickname == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_management_makeover;
      View viewManagementMakeover = ViewBindings.findChildViewById(rootView, id);
      if (viewManagementMakeover == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // layoutRoot.
      return new IncludeChatMoreGroupBinding((NestedScrollView) rootView,
          clBtnManagementApplyfor, clBtnPersonAnnouncement, etChatMoreSingle, iv1, ivPersonCode,
          layoutRoot, llBtnPersonCode, llBtnPersonMoremembers, llBtnPersonMyname,
          llBtnPersonName, rvPerson, switchBtnPersonNodisturbing, switchBtnPersonShownickname,
          switchBtnPersonTopchat, tv1, tv2, tv4, tv6, tvBtnFlockPicHistory, tvBtnPayHistory,
          tvBtnPersonClearhistory, tvBtnPersonComplaint, tvBtnPersonDeleteexit,
          tvBtnPersonManagement, tvBtnPersonSetbackground, tvPersonAnnouncement,
          tvTextPersonMyname, tvTextPersonName, tvTextPersonShownickname, view3,
          viewManagementMakeover);
    }
    // Every break follows an assignment to id, so id here always names the lookup that failed;
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null keeps the @NonNull promise on every field; the
    // exception is unchecked, so bind's signature does not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
