/*
 * Binds the screen for passing a friend request, exposing a remark input of type RegexEditText, an
 * image view, the title bar and ten text views. inflate loads
 * R.layout.activity_addressbook_passfriendrequest and calls bind. bind searches for twelve
 * children in a fixed order. It returns a binding holding all of them plus the root, or throws
 * naming the first ID it could not find. All fields are final and set once by the private
 * constructor, so a binding never changes after bind returns.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RegexEditText;

public final class ActivityAddressbookPassfriendrequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RegexEditText, so the layout's view with this ID must be that type for the lookup
   * to yield a usable reference.
   */
  @NonNull
  public final RegexEditText etPassfriendrequestSetremark;

  @NonNull
  public final ImageView ivPassfriendrequestHead;

  /**
   * Same object as rootView; bind casts the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  /**
   * Bound from R.id.tv_1; tv2 and tv3 below follow the same pattern with tv_2 and tv_3, and all
   * three are required like every other child.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnPassaccomplish;

  @NonNull
  public final TextView tvPassfriendrequestContent;

  @NonNull
  public final TextView tvPassfriendrequestJuxinnum;

  @NonNull
  public final TextView tvPassfriendrequestName;

  @NonNull
  public final TextView tvPassfriendrequestNamebelow;

  @NonNull
  public final TextView tvPassfriendrequestRegion;

  /**
   * Private so only bind creates instances, after every one of the fourteen arguments has passed
   * its null check; the body just stores them.
   */
  private ActivityAddressbookPassfriendrequestBinding(@NonNull LinearLayout rootView,
      @NonNull RegexEditText etPassfriendrequestSetremark,
      @NonNull ImageView ivPassfriendrequestHead, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBtnPassaccomplish, @NonNull TextView tvPassfriendrequestContent,
      @NonNull TextView tvPassfriendrequestJuxinnum, @NonNull TextView tvPassfriendrequestName,
      @NonNull TextView tvPassfriendrequestNamebelow, @NonNull TextView tvPassfriendrequestRegion) {
    this.rootView = rootView;
    this.etPassfriendrequestSetremark = etPassfriendrequestSetremark;
    this.ivPassfriendrequestHead = ivPassfriendrequestHead;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnPassaccomplish = tvBtnPassaccomplish;
    this.tvPassfriendrequestContent = tvPassfriendrequestContent;
    this.tvPassfriendrequestJuxinnum = tvPassfriendrequestJuxinnum;
    this.tvPassfriendrequestName = tvPassfriendrequestName;
    this.tvPassfriendrequestNamebelow = tvPassfriendrequestNamebelow;
    this.tvPassfriendrequestRegion = tvPassfriendrequestRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookPassfriendrequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookPassfriendrequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the parent only supplies layout parameters. The
    // explicit addView below does the attaching and throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_addressbook_passfriendrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookPassfriendrequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the target ID goes into id, so whichever lookup fails first leaves its
    // own ID there when it breaks out. With twelve checks in sequence, only the earliest missing
    // view is reported. For instance, if tv_2 and tv_passfriendrequest_region are both absent, the
    // exception names tv_2 and the lookups after it never run.
    missingId: {
      id = R.id.et_passfriendrequest_setremark;
      RegexEditText etPassfriendrequestSetremark = ViewBindings.findChildViewById(rootView, id);
      if (etPassfriendrequestSetremark == null) {
        break missingId;
      }

      id = R.id.iv_passfriendrequest_head;
      ImageView ivPassfriendrequestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPassfriendrequestHead == null) {
        break missingId;
      }

      // Cast occurs after the first two lookups, so a root of another type throws
      // ClassCastException only once those two children have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_passaccomplish;
      TextView tvBtnPassaccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPassaccomplish == null) {
        break missingId;
      }

      id = R.id.tv_passfriendrequest_content;
      TextView tvPassfriendrequestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPassfriendrequestContent == null) {
        break missingId;
      }

      id = R.id.tv_passfriendrequest_juxinnum;
      TextView tvPassfriendrequestJuxinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassfriendrequestJuxinnum == null) {
        break missingId;
      }

      id = R.id.tv_passfriendrequest_name;
      TextView tvPassfriendrequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassfriendrequestName == null) {
        break missingId;
      }

      id = R.id.tv_passfriendrequest_namebelow;
      TextView tvPassfriendrequestNamebelow = ViewBindings.findChildViewById(rootView, id);
      if (tvPassfriendrequestNamebelow == null) {
        break missingId;
      }

      id = R.id.tv_passfriendrequest_region;
      TextView tvPassfriendrequestRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvPassfriendrequestRegion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the constructor receives no
      // null reference.
      return new ActivityAddressbookPassfriendrequestBinding((LinearLayout) rootView,
          etPassfriendrequestSetremark, ivPassfriendrequestHead, layoutRoot, tbTop, tv1, tv2, tv3,
          tvBtnPassaccomplish, tvPassfriendrequestContent, tvPassfriendrequestJuxinnum,
          tvPassfriendrequestName, tvPassfriendrequestNamebelow, tvPassfriendrequestRegion);
    }
    // Reached only through a break; getResourceName renders the stored ID as package:id/entry
    // text, for example ending in id/tv_passfriendrequest_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
