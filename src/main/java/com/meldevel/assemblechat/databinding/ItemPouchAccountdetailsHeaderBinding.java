/*
 * Gives typed access to the views of the item_pouch_accountdetails_header layout, whose root is an
 * InterceptLinearLayout. inflate builds the tree and hands it to bind. bind finds llDate and three
 * text views by ID and throws on the first one missing. llItemTop and getRoot refer to the same
 * root object, so either can be used.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemPouchAccountdetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final InterceptLinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final InterceptLinearLayout llItemTop;

  @NonNull
  public final TextView tvItemTimeDate;

  @NonNull
  public final TextView tvItemTimeExpenditure;

  @NonNull
  public final TextView tvItemTimeIncome;

  /**
   * Private; bind passes rootView twice, once as the root and once as llItemTop.
   */
  private ItemPouchAccountdetailsHeaderBinding(@NonNull InterceptLinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull InterceptLinearLayout llItemTop,
      @NonNull TextView tvItemTimeDate, @NonNull TextView tvItemTimeExpenditure,
      @NonNull TextView tvItemTimeIncome) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llItemTop = llItemTop;
    this.tvItemTimeDate = tvItemTimeDate;
    this.tvItemTimeExpenditure = tvItemTimeExpenditure;
    this.tvItemTimeIncome = tvItemTimeIncome;
  }

  @Override
  @NonNull
  public InterceptLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPouchAccountdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPouchAccountdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned binding wraps the layout root. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_pouch_accountdetails_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPouchAccountdetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the missing view
      // for the message below.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // findChildViewById searches only the children, so it cannot find the root's own ID, and the
      // root is cast instead. Any other root class throws ClassCastException. No id is set here
      // because this step cannot break.
      InterceptLinearLayout llItemTop = (InterceptLinearLayout) rootView;

      id = R.id.tv_item_time_date;
      TextView tvItemTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_item_time_expenditure;
      TextView tvItemTimeExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_item_time_income;
      TextView tvItemTimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeIncome == null) {
        break missingId;
      }

      return new ItemPouchAccountdetailsHeaderBinding((InterceptLinearLayout) rootView, llDate,
          llItemTop, tvItemTimeDate, tvItemTimeExpenditure, tvItemTimeIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
