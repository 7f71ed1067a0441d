/*
 * Binds the views of the group information layout into one object with a final field per view.
 * inflate turns the layout resource into a view tree and hands it to bind. bind looks up each
 * required id under the root in a fixed order, casts the root to LinearLayout, and builds the
 * binding only when every lookup succeeds. The first absent id stops the search, and its resource
 * name is reported in a NullPointerException. Callers read the public fields after bind returns,
 * and the fields, being final, are never reassigned.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatGroupInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as layoutRoot, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a ConstraintLayout. If the view at that id is another type, the assignment from
   * the generic findChildViewById fails with ClassCastException rather than taking the null path.
   */
  @NonNull
  public final ConstraintLayout clBtnPersonAnnouncement;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivPersonCode;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Four LinearLayout fields besides the root. Each is found by its own id below the root, unlike
   * layoutRoot, which is the root itself.
   */
  @NonNull
  public final LinearLayout llBtnPersonCode;

  @NonNull
  public final LinearLayout llBtnPersonMoremembers;

  @NonNull
  public final LinearLayout llBtnPersonMyname;

  @NonNull
  public final LinearLayout llBtnPersonName;

  @NonNull
  public final RecyclerView rvPerson;

  /**
   * Four Switch fields follow, each found by its own id. bind requires all four, so a layout
   * missing any one of them cannot be bound.
   */
  @NonNull
  public final Switch switchBtnPersonNodisturbing;

  @NonNull
  public final Switch switchBtnPersonRemind;

  @NonNull
  public final Switch switchBtnPersonShownickname;

  @NonNull
  public final Switch switchBtnPersonTopchat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBtnPersonChathistory;

  @NonNull
  public final TextView tvBtnPersonClearhistory;

  @NonNull
  public final TextView tvBtnPersonComplaint;

  @NonNull
  public final TextView tvBtnPersonDeleteexit;

  @NonNull
  public final TextView tvBtnPersonManagement;

  @NonNull
  public final TextView tvBtnPersonRemark;

  @NonNull
  public final TextView tvBtnPersonSetbackground;

  /**
   * Found under its own id, independently of clBtnPersonAnnouncement; bind requires both.
   */
  @NonNull
  public final TextView tvPersonAnnouncement;

  @NonNull
  public final TextView tvTextPersonMyname;

  @NonNull
  public final TextView tvTextPersonName;

  @NonNull
  public final TextView tvTextPersonShownickname;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityChatGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnPersonAnnouncement, @NonNull ImageView iv1,
      @NonNull ImageView ivPersonCode, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnPersonCode, @NonNull LinearLayout llBtnPersonMoremembers,
      @NonNull LinearLayout llBtnPersonMyname, @NonNull LinearLayout llBtnPersonName,
      @NonNull RecyclerView rvPerson, @NonNull Switch switchBtnPersonNodisturbing,
      @NonNull Switch switchBtnPersonRemind, @NonNull Switch switchBtnPersonShownickname,
      @NonNull Switch switchBtnPersonTopchat, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBtnPersonChathistory, @NonNull TextView tvBtnPersonClearhistory,
      @NonNull TextView tvBtnPersonComplaint, @NonNull TextView tvBtnPersonDeleteexit,
      @NonNull TextView tvBtnPersonManagement, @NonNull TextView tvBtnPersonRemark,
      @NonNull TextView tvBtnPersonSetbackground, @NonNull TextView tvPersonAnnouncement,
      @NonNull TextView tvTextPersonMyname, @NonNull TextView tvTextPersonName,
      @NonNull TextView tvTextPersonShownickname, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    // Assignments only. No view is modified here, so any listeners, text or checked state are set
    // by whoever uses the binding.
    this.rootView = rootView;
    this.clBtnPersonAnnouncement = clBtnPersonAnnouncement;
    this.iv1 = iv1;
    this.ivPersonCode = ivPersonCode;
    this.layoutRoot = layoutRoot;
    this.llBtnPersonCode = llBtnPersonCode;
    this.llBtnPersonMoremembers = llBtnPersonMoremembers;
    this.llBtnPersonMyname = llBtnPersonMyname;
    this.llBtnPersonName = llBtnPersonName;
    this.rvPerson = rvPerson;
    this.switchBtnPersonNodisturbing = switchBtnPersonNodisturbing;
    this.switchBtnPersonRemind = switchBtnPersonRemind;
    this.switchBtnPersonShownickname = switchBtnPersonShownickname;
    this.switchBtnPersonTopchat = switchBtnPersonTopchat;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBtnPersonChathistory = tvBtnPersonChathistory;
    this.tvBtnPersonClearhistory = tvBtnPersonClearhistory;
    this.tvBtnPersonComplaint = tvBtnPersonComplaint;
    this.tvBtnPersonDeleteexit = tvBtnPersonDeleteexit;
    this.tvBtnPersonManagement = tvBtnPersonManagement;
    this.tvBtnPersonRemark = tvBtnPersonRemark;
    this.tvBtnPersonSetbackground = tvBtnPersonSetbackground;
    this.tvPersonAnnouncement = tvPersonAnnouncement;
    this.tvTextPersonMyname = tvTextPersonMyname;
    this.tvTextPersonName = tvTextPersonName;
    this.tvTextPersonShownickname = tvTextPersonShownickname;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java allows for an
   * overriding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent. A non-null parent is used only to build layout params, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_chat_group_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. That case needs a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup writes its id first, and a null result breaks out with id still
    // holding that value. This skips construction and lands on the error path. Lookups run in the
    // order written, so if several ids are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.cl_btn_person_announcement;
      ConstraintLayout clBtnPersonAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clBtnPersonAnnouncement == null) {
        break missingId;
      }

      // For example, if iv_1 is absent but cl_btn_person_announcement was found, id equals
      // R.id.iv_1 at the break and the message names iv_1.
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

      // Cast before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first three ids have already been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      // Only checked for presence; bind sets no adapter or layout manager on it.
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

      id = R.id.switch_btn_person_remind;
      Switch switchBtnPersonRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonRemind == null) {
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

      // The generic lookup resolves to ACTitleBar from the assignment's type. A different view
      // class at this id fails with ClassCastException rather than breaking to the error path.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The four numbered text views are each required like any other id. Their order here decides
      // which one is reported when several are missing.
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_btn_person_chathistory;
      TextView tvBtnPersonChathistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonChathistory == null) {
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

      id = R.id.tv_btn_person_remark;
      TextView tvBtnPersonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPersonRemark == null) {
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
      TextView tvTextPersonMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonMyname == null) {
        break missingId;
      }

      id = R.id.tv_text_person_name;
      TextView tvTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonName == null) {
        break missingId;
      }

      id = R.id.tv_text_person_shownickname;
      TextView tvTextPersonShownickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPersonShownickname == null) {
        break missingId;
      }

      // These plain View lookups accept any view class, so they can fail only by being absent.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The root cast is repeated for the
      // rootView argument, so rootView and layoutRoot end up as one object.
      return new ActivityChatGroupInfoBinding((LinearLayout) rootView, clBtnPersonAnnouncement, iv1,
          ivPersonCode, layoutRoot, llBtnPersonCode, llBtnPersonMoremembers, llBtnPersonMyname,
          llBtnPersonName, rvPerson, switchBtnPersonNodisturbing, switchBtnPersonRemind,
          switchBtnPersonShownickname, switchBtnPersonTopchat, tbTop, tv1, tv2, tv3, tv4,
          tvBtnPersonChathistory, tvBtnPersonClearhistory, tvBtnPersonComplaint,
          tvBtnPersonDeleteexit, tvBtnPersonManagement, tvBtnPersonRemark,
          tvBtnPersonSetbackground, tvPersonAnnouncement, tvTextPersonMyname, tvTextPersonName,
          tvTextPersonShownickname, view1, view2, view3);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.meldevel.assemblechat:id/view_2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from here only for an absent id. A wrong view type or a root that is not a
    // LinearLayout raises ClassCastException earlier instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
