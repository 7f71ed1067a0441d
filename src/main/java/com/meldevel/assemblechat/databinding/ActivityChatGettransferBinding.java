/*
 * Wraps the activity_chat_gettransfer layout in an object whose public final fields point straight
 * at its views, so callers never look them up by ID. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded. A binding therefore either has all sixteen
 * public fields set or is never created, because the first absent ID ends bind with an exception
 * naming that ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatGettransferBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is the same object bind also stores in
   * layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGettransferCollectiontime;

  @NonNull
  public final ConstraintLayout clGettransferTransfertime;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView ivGettransferType;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnReceive;

  @NonNull
  public final TextView tvGettransferCollectiontime;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with ID tv_gettransfer_money must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGettransferMoney;

  @NonNull
  public final TextView tvGettransferMoneyType;

  @NonNull
  public final TextView tvGettransferName;

  @NonNull
  public final TextView tvGettransferTransfertime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed bind's
   * null check and is only stored.
   */
  private ActivityChatGettransferBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGettransferCollectiontime,
      @NonNull ConstraintLayout clGettransferTransfertime, @NonNull ConstraintLayout clTips,
      @NonNull ImageView ivGettransferType, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBtnReceive,
      @NonNull TextView tvGettransferCollectiontime, @NonNull AppCompatTextView tvGettransferMoney,
      @NonNull TextView tvGettransferMoneyType, @NonNull TextView tvGettransferName,
      @NonNull TextView tvGettransferTransfertime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clGettransferCollectiontime = clGettransferCollectiontime;
    this.clGettransferTransfertime = clGettransferTransfertime;
    this.clTips = clTips;
    this.ivGettransferType = ivGettransferType;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnReceive = tvBtnReceive;
    this.tvGettransferCollectiontime = tvGettransferCollectiontime;
    this.tvGettransferMoney = tvGettransferMoney;
    this.tvGettransferMoneyType = tvGettransferMoneyType;
    this.tvGettransferName = tvGettransferName;
    this.tvGettransferTransfertime = tvGettransferTransfertime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGettransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGettransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false, so the parent only supplies layout params and
    // root stays the layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat_gettransfer, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so a missing view still throws after root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatGettransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, and
    // because id is set before each lookup it still holds the failing ID at that point.
    missingId: {
      id = R.id.cl_gettransfer_collectiontime;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; its result is cast to the local's declared type.
      ConstraintLayout clGettransferCollectiontime = ViewBindings.findChildViewById(rootView, id);
      if (clGettransferCollectiontime == null) {
        break missingId;
      }

      id = R.id.cl_gettransfer_transfertime;
      ConstraintLayout clGettransferTransfertime = ViewBindings.findChildViewById(rootView, id);
      if (clGettransferTransfertime == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.iv_gettransfer_type;
      ImageView ivGettransferType = ViewBindings.findChildViewById(rootView, id);
      if (ivGettransferType == null) {
        break missingId;
      }

      // This cast needs no lookup, but it throws ClassCastException if the layout's root is not a
      // LinearLayout, and it runs only after the four lookups above have succeeded.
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

      id = R.id.tv_btn_receive;
      TextView tvBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReceive == null) {
        break missingId;
      }

      id = R.id.tv_gettransfer_collectiontime;
      TextView tvGettransferCollectiontime = ViewBindings.findChildViewById(rootView, id);
      if (tvGettransferCollectiontime == null) {
        break missingId;
      }

      id = R.id.tv_gettransfer_money;
      AppCompatTextView tvGettransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGettransferMoney == null) {
        break missingId;
      }

      id = R.id.tv_gettransfer_moneyType;
      TextView tvGettransferMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvGettransferMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_gettransfer_name;
      TextView tvGettransferName = ViewBindings.findChildViewById(rootView, id);
      if (tvGettransferName == null) {
        break missingId;
      }

      id = R.id.tv_gettransfer_transfertime;
      TextView tvGettransferTransfertime = ViewBindings.findChildViewById(rootView, id);
      if (tvGettransferTransfertime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityChatGettransferBinding((LinearLayout) rootView,
          clGettransferCollectiontime, clGettransferTransfertime, clTips, ivGettransferType,
          layoutRoot, tbTop, tv1, tv2, tv3, tvBtnReceive, tvGettransferCollectiontime,
          tvGettransferMoney, tvGettransferMoneyType, tvGettransferName, tvGettransferTransfertime,
          tvTips);
    }
    // Example: if tv_2 is absent, the lookups through tv_1 succeed, id still holds R.id.tv_2, and
    // getResourceName gives a name of the form package:id/tv_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
