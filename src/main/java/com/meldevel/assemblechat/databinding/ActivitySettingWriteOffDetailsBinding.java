/*
 * Binds the write-off details layout, whose root LinearLayout holds a number input, a product
 * image, two inner LinearLayouts, a title bar, a confirm text button, several text labels and a
 * plain View. inflate builds the view tree from the layout and passes its root to bind. bind
 * resolves each child by id in a fixed sequence and constructs the binding only when all of them
 * are present. Callers read or update the screen through the public fields and use getRoot to get
 * the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingWriteOffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivWriteOffDetailsShopImg;

  /**
   * Same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnWriteOffDetailsConfirm;

  @NonNull
  public final TextView tvVerifiableQuantity;

  @NonNull
  public final TextView tvWriteOffDetailsShopName;

  @NonNull
  public final TextView tvWriteOffDetailsShopNum;

  @NonNull
  public final TextView tvWriteOffDetailsSpecification;

  /**
   * Typed only as View, so bind accepts a view of any class under view_1 without a failing cast.
   */
  @NonNull
  public final View view1;

  private ActivitySettingWriteOffDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull ImageView ivWriteOffDetailsShopImg,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnWriteOffDetailsConfirm,
      @NonNull TextView tvVerifiableQuantity, @NonNull TextView tvWriteOffDetailsShopName,
      @NonNull TextView tvWriteOffDetailsShopNum, @NonNull TextView tvWriteOffDetailsSpecification,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivWriteOffDetailsShopImg = ivWriteOffDetailsShopImg;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tbTop = tbTop;
    this.tvBtnWriteOffDetailsConfirm = tvBtnWriteOffDetailsConfirm;
    this.tvVerifiableQuantity = tvVerifiableQuantity;
    this.tvWriteOffDetailsShopName = tvWriteOffDetailsShopName;
    this.tvWriteOffDetailsShopNum = tvWriteOffDetailsShopNum;
    this.tvWriteOffDetailsSpecification = tvWriteOffDetailsSpecification;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to build the root's layout params against,
    // and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added with addView
    // afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_write_off_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWriteOffDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.et_num;
      // Assigning the generic result to EditText casts it. A view of another class under et_num
      // therefore raises ClassCastException rather than the missing-view error.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_write_off_details_shopImg;
      ImageView ivWriteOffDetailsShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteOffDetailsShopImg == null) {
        break missingId;
      }

      // The root itself is taken as layoutRoot with no id check. A root that is not a LinearLayout
      // throws ClassCastException here, after et_num and the image have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_write_off_details_confirm;
      TextView tvBtnWriteOffDetailsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWriteOffDetailsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_verifiableQuantity;
      TextView tvVerifiableQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiableQuantity == null) {
        break missingId;
      }

      id = R.id.tv_write_off_details_shopName;
      TextView tvWriteOffDetailsShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffDetailsShopName == null) {
        break missingId;
      }

      id = R.id.tv_write_off_details_shopNum;
      TextView tvWriteOffDetailsShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffDetailsShopNum == null) {
        break missingId;
      }

      id = R.id.tv_write_off_details_specification;
      TextView tvWriteOffDetailsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffDetailsSpecification == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivitySettingWriteOffDetailsBinding((LinearLayout) rootView, etNum,
          ivWriteOffDetailsShopImg, layoutRoot, ll1, ll2, tbTop, tvBtnWriteOffDetailsConfirm,
          tvVerifiableQuantity, tvWriteOffDetailsShopName, tvWriteOffDetailsShopNum,
          tvWriteOffDetailsSpecification, view1);
    }
    // Example: if et_num, the image and ll_1 are found but ll_2 is absent, id still holds
    // R.id.ll_2. That name is reported even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
