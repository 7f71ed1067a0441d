/*
 * Binds the fragment_shop layout, exposing its LinearLayout root and eight TextViews as final
 * fields. inflate builds the tree and passes its root to bind. bind resolves the TextViews by id
 * in a fixed order and constructs the binding only if all eight exist; otherwise it throws, naming
 * the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast rather than from a
   * child lookup, so it needs no null check.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnTempCourseEtails;

  @NonNull
  public final TextView tvBtnTempFlock;

  @NonNull
  public final TextView tvBtnTempNetTest;

  @NonNull
  public final TextView tvBtnTempPersone;

  @NonNull
  public final TextView tvBtnTempTestInterface;

  @NonNull
  public final TextView tvGetCard;

  @NonNull
  public final TextView tvGetPacket;

  @NonNull
  public final TextView tvGetReceive;

  /**
   * Called only from bind, after every TextView has been found.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvBtnTempCourseEtails, @NonNull TextView tvBtnTempFlock,
      @NonNull TextView tvBtnTempNetTest, @NonNull TextView tvBtnTempPersone,
      @NonNull TextView tvBtnTempTestInterface, @NonNull TextView tvGetCard,
      @NonNull TextView tvGetPacket, @NonNull TextView tvGetReceive) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvBtnTempCourseEtails = tvBtnTempCourseEtails;
    this.tvBtnTempFlock = tvBtnTempFlock;
    this.tvBtnTempNetTest = tvBtnTempNetTest;
    this.tvBtnTempPersone = tvBtnTempPersone;
    this.tvBtnTempTestInterface = tvBtnTempTestInterface;
    this.tvGetCard = tvGetCard;
    this.tvGetPacket = tvGetPacket;
    this.tvGetReceive = tvGetReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException immediately rather than after the searches.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // Storing each id before its lookup lets a break report the absent view. For example, a
      // layout lacking tv_get_card leaves id at R.id.tv_get_card, and the two lookups after it are
      // skipped.
      id = R.id.tv_btn_temp_course_etails;
      TextView tvBtnTempCourseEtails = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTempCourseEtails == null) {
        break missingId;
      }

      id = R.id.tv_btn_temp_flock;
      TextView tvBtnTempFlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTempFlock == null) {
        break missingId;
      }

      id = R.id.tv_btn_temp_net_test;
      TextView tvBtnTempNetTest = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTempNetTest == null) {
        break missingId;
      }

      id = R.id.tv_btn_temp_persone;
      TextView tvBtnTempPersone = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTempPersone == null) {
        break missingId;
      }

      id = R.id.tv_btn_temp_test_interface;
      TextView tvBtnTempTestInterface = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTempTestInterface == null) {
        break missingId;
      }

      id = R.id.tv_get_card;
      TextView tvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCard == null) {
        break missingId;
      }

      id = R.id.tv_get_packet;
      TextView tvGetPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPacket == null) {
        break missingId;
      }

      id = R.id.tv_get_receive;
      TextView tvGetReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReceive == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, layoutRoot, tvBtnTempCourseEtails,
          tvBtnTempFlock, tvBtnTempNetTest, tvBtnTempPersone, tvBtnTempTestInterface, tvGetCard,
          tvGetPacket, tvGetReceive);
    }
    // Reached only through a break, so id always holds one of the eight ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
