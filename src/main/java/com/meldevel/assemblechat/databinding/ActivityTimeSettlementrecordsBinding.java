/*
 * Wraps an inflated LinearLayout-rooted view tree and holds typed references to its children: a
 * search field and search image, three percentage-type text buttons in their container, a date
 * text button, a title bar, a refresh layout and a list. The inflate methods build the tree from
 * R.layout.activity_time_settlementrecords and pass it to bind. bind looks up each required child
 * by id in a fixed order and either returns a binding with every field filled or throws, naming
 * the first absent id. All fields are final and are set once in the private constructor, so bind
 * is the only path to an instance and a binding always points at one fixed view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTimeSettlementrecordsBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns; bind stores the same object in layoutRoot as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSettlementrecordsSearch;

  @NonNull
  public final ImageView ivBtnSettlementrecordsSearch;

  /**
   * Not found by id: bind casts the root view itself, so this field and rootView refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llPercentageType;

  @NonNull
  public final RecyclerView rvSettlementrecords;

  /**
   * Container type from the SmartRefreshLayout library, resolved by its own id like the other
   * children.
   */
  @NonNull
  public final SmartRefreshLayout srlSettlementrecords;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPercentageCash;

  @NonNull
  public final TextView tvBtnPercentageIntegral;

  @NonNull
  public final TextView tvBtnPercentageVoucher;

  @NonNull
  public final TextView tvBtnSettlementrecordsDate;

  /**
   * Private, so an instance exists only after bind has found every view; the parameters arrive in
   * the same order as the fields.
   */
  private ActivityTimeSettlementrecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSettlementrecordsSearch,
      @NonNull ImageView ivBtnSettlementrecordsSearch, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llPercentageType, @NonNull RecyclerView rvSettlementrecords,
      @NonNull SmartRefreshLayout srlSettlementrecords, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnPercentageCash, @NonNull TextView tvBtnPercentageIntegral,
      @NonNull TextView tvBtnPercentageVoucher, @NonNull TextView tvBtnSettlementrecordsDate) {
    this.rootView = rootView;
    this.etInputSettlementrecordsSearch = etInputSettlementrecordsSearch;
    this.ivBtnSettlementrecordsSearch = ivBtnSettlementrecordsSearch;
    this.layoutRoot = layoutRoot;
    this.llPercentageType = llPercentageType;
    this.rvSettlementrecords = rvSettlementrecords;
    this.srlSettlementrecords = srlSettlementrecords;
    this.tbTop = tbTop;
    this.tvBtnPercentageCash = tvBtnPercentageCash;
    this.tvBtnPercentageIntegral = tvBtnPercentageIntegral;
    this.tvBtnPercentageVoucher = tvBtnPercentageVoucher;
    this.tvBtnSettlementrecordsDate = tvBtnSettlementrecordsDate;
  }

  /**
   * Declared with the narrower LinearLayout return type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is detached and the caller must place it
   * in a window or view.
   */
  @NonNull
  public static ActivityTimeSettlementrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTimeSettlementrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only supplies
    // layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_time_settlementrecords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing any required view fails
    // here before a binding is returned.
    return bind(root);
  }

  /**
   * Takes an already inflated root, which must be a LinearLayout; otherwise the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityTimeSettlementrecordsBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it is the id that failed, and the error message
    // uses it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. Checks run in field order, so when several views are missing only the
    // first is named.
    missingId: {
      id = R.id.et_input_settlementrecords_search;
      EditText etInputSettlementrecordsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSettlementrecordsSearch == null) {
        break missingId;
      }

      id = R.id.iv_btn_settlementrecords_search;
      ImageView ivBtnSettlementrecordsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSettlementrecordsSearch == null) {
        break missingId;
      }

      // No lookup is needed for the root because it is the LinearLayout itself, so this step can
      // never leave the block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_percentage_type;
      LinearLayout llPercentageType = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageType == null) {
        break missingId;
      }

      id = R.id.rv_settlementrecords;
      RecyclerView rvSettlementrecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementrecords == null) {
        break missingId;
      }

      id = R.id.srl_settlementrecords;
      SmartRefreshLayout srlSettlementrecords = ViewBindings.findChildViewById(rootView, id);
      if (srlSettlementrecords == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_cash;
      TextView tvBtnPercentageCash = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageCash == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_integral;
      TextView tvBtnPercentageIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageIntegral == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_voucher;
      TextView tvBtnPercentageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageVoucher == null) {
        break missingId;
      }

      id = R.id.tv_btn_settlementrecords_date;
      TextView tvBtnSettlementrecordsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettlementrecordsDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups above returned non-null views.
      return new ActivityTimeSettlementrecordsBinding((LinearLayout) rootView,
          etInputSettlementrecordsSearch, ivBtnSettlementrecordsSearch, layoutRoot,
          llPercentageType, rvSettlementrecords, srlSettlementrecords, tbTop, tvBtnPercentageCash,
          tvBtnPercentageIntegral, tvBtnPercentageVoucher, tvBtnSettlementrecordsDate);
    }
    // getResourceName gives the full name, for example "com.meldevel.assemblechat:id/tb_top", so
    // the message names the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that inflates this layout crashes instead of
    // getting a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
