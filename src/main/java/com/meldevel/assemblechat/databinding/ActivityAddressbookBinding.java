/*
 * Binds the address-book screen's tree, giving typed access to its list, the side bar, the title
 * bar and two text buttons. inflate builds the tree from R.layout.activity_addressbook and funnels
 * into bind, the single place that creates instances. bind performs five required child lookups
 * and throws if any is absent. The resulting object only holds final references and adds no
 * behaviour beyond getRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddressbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvAddressbook;

  @NonNull
  public final SlideBar sidrbarAddressbook;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAddressbookGroupchat;

  @NonNull
  public final TextView tvBtnAddressbookNewfriend;

  private ActivityAddressbookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvAddressbook,
      @NonNull SlideBar sidrbarAddressbook, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnAddressbookGroupchat, @NonNull TextView tvBtnAddressbookNewfriend) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvAddressbook = rvAddressbook;
    this.sidrbarAddressbook = sidrbarAddressbook;
    this.tbTop = tbTop;
    this.tvBtnAddressbookGroupchat = tvBtnAddressbookGroupchat;
    this.tvBtnAddressbookNewfriend = tvBtnAddressbookNewfriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below, which throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, so breaking out leaves the ID of the first missing
    // view in lookup order. For example, with rv_addressbook present but sidrbar_addressbook
    // absent, id ends as R.id.sidrbar_addressbook.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails immediately with
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_addressbook;
      RecyclerView rvAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressbook == null) {
        break missingId;
      }

      id = R.id.sidrbar_addressbook;
      SlideBar sidrbarAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (sidrbarAddressbook == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_addressbook_groupchat;
      TextView tvBtnAddressbookGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddressbookGroupchat == null) {
        break missingId;
      }

      id = R.id.tv_btn_addressbook_newfriend;
      TextView tvBtnAddressbookNewfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddressbookNewfriend == null) {
        break missingId;
      }

      return new ActivityAddressbookBinding((LinearLayout) rootView, layoutRoot, rvAddressbook,
          sidrbarAddressbook, tbTop, tvBtnAddressbookGroupchat, tvBtnAddressbookNewfriend);
    }
    // Only reached via break; the numeric ID is resolved to a name of the form package:id/entry so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
