/*
 * Binds the activity_chat_sendpouch layout to one object with a final field per view. The layout
 * is a LinearLayout root holding a title bar, three EditText inputs, several LinearLayout and
 * ConstraintLayout containers and a set of TextViews. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves every id in a fixed order and either returns a
 * fully populated instance or throws, naming the first absent id. The fields never change after
 * construction, so callers can read them without null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatSendpouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnSendpouchType;

  @NonNull
  public final EditText etInputSendpouchContent;

  @NonNull
  public final EditText etInputSendpouchGrouppouchNum;

  @NonNull
  public final EditText etInputSendpouchMoney;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnSendpouchGrouppouchSentwho;

  @NonNull
  public final LinearLayout llSendpouchGrouppouch;

  @NonNull
  public final LinearLayout llSendpouchGrouppouchPouch;

  /**
   * ACTitleBar is the app's own view class, so the view with id tb_top must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnSendpouchGrouppouchType;

  @NonNull
  public final TextView tvBtnSendpouchSend;

  @NonNull
  public final TextView tvSendPouchMoneyLabel;

  /**
   * Declared as AppCompatTextView rather than TextView, unlike the other text fields, so the view
   * with id tv_sendpouch_CNY must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvSendpouchCNY;

  @NonNull
  public final TextView tvSendpouchGroupmembers;

  @NonNull
  public final TextView tvSendpouchGrouppouchPitchonname;

  @NonNull
  public final TextView tvSendpouchNum;

  @NonNull
  public final TextView tvSendpouchType;

  /**
   * Takes the twenty views in the same order as the fields and stores them as given. It is
   * private, so bind is the only way to get an instance, and bind passes only references it has
   * null-checked.
   */
  private ActivityChatSendpouchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnSendpouchType, @NonNull EditText etInputSendpouchContent,
      @NonNull EditText etInputSendpouchGrouppouchNum, @NonNull EditText etInputSendpouchMoney,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnSendpouchGrouppouchSentwho,
      @NonNull LinearLayout llSendpouchGrouppouch, @NonNull LinearLayout llSendpouchGrouppouchPouch,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtnSendpouchGrouppouchType, @NonNull TextView tvBtnSendpouchSend,
      @NonNull TextView tvSendPouchMoneyLabel, @NonNull AppCompatTextView tvSendpouchCNY,
      @NonNull TextView tvSendpouchGroupmembers, @NonNull TextView tvSendpouchGrouppouchPitchonname,
      @NonNull TextView tvSendpouchNum, @NonNull TextView tvSendpouchType) {
    this.rootView = rootView;
    this.clBtnSendpouchType = clBtnSendpouchType;
    this.etInputSendpouchContent = etInputSendpouchContent;
    this.etInputSendpouchGrouppouchNum = etInputSendpouchGrouppouchNum;
    this.etInputSendpouchMoney = etInputSendpouchMoney;
    this.layoutRoot = layoutRoot;
    this.llBtnSendpouchGrouppouchSentwho = llBtnSendpouchGrouppouchSentwho;
    this.llSendpouchGrouppouch = llSendpouchGrouppouch;
    this.llSendpouchGrouppouchPouch = llSendpouchGrouppouchPouch;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnSendpouchGrouppouchType = tvBtnSendpouchGrouppouchType;
    this.tvBtnSendpouchSend = tvBtnSendpouchSend;
    this.tvSendPouchMoneyLabel = tvSendPouchMoneyLabel;
    this.tvSendpouchCNY = tvSendpouchCNY;
    this.tvSendpouchGroupmembers = tvSendpouchGroupmembers;
    this.tvSendpouchGrouppouchPitchonname = tvSendpouchGrouppouchPitchonname;
    this.tvSendpouchNum = tvSendpouchNum;
    this.tvSendpouchType = tvSendpouchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSendpouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and without
    // parent-derived layout parameters, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSendpouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // bind needs that because it casts the root to LinearLayout. Attaching is then done by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_sendpouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSendpouchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // break missingId leaves this block and skips the return. Control falls to the throw with id
    // still set to the lookup that just failed. If two views are absent, only the earlier one in
    // this lookup order is reported.
    missingId: {
      id = R.id.cl_btn_sendpouch_type;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of the wrong class under this id fails
      // with ClassCastException rather than the NullPointerException below.
      ConstraintLayout clBtnSendpouchType = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSendpouchType == null) {
        break missingId;
      }

      id = R.id.et_input_sendpouch_content;
      EditText etInputSendpouchContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputSendpouchContent == null) {
        break missingId;
      }

      id = R.id.et_input_sendpouch_grouppouch_num;
      EditText etInputSendpouchGrouppouchNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputSendpouchGrouppouchNum == null) {
        break missingId;
      }

      id = R.id.et_input_sendpouch_money;
      EditText etInputSendpouchMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputSendpouchMoney == null) {
        break missingId;
      }

      // No lookup is needed because layoutRoot is rootView itself. id is left unchanged here,
      // still holding et_input_sendpouch_money from the step before.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_sendpouch_grouppouch_sentwho;
      LinearLayout llBtnSendpouchGrouppouchSentwho = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendpouchGrouppouchSentwho == null) {
        break missingId;
      }

      id = R.id.ll_sendpouch_grouppouch;
      LinearLayout llSendpouchGrouppouch = ViewBindings.findChildViewById(rootView, id);
      if (llSendpouchGrouppouch == null) {
        break missingId;
      }

      id = R.id.ll_sendpouch_grouppouch_pouch;
      LinearLayout llSendpouchGrouppouchPouch = ViewBindings.findChildViewById(rootView, id);
      if (llSendpouchGrouppouchPouch == null) {
        break missingId;
      }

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

      id = R.id.tv_btn_sendpouch_grouppouch_type;
      TextView tvBtnSendpouchGrouppouchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSendpouchGrouppouchType == null) {
        break missingId;
      }

      id = R.id.tv_btn_sendpouch_send;
      TextView tvBtnSendpouchSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSendpouchSend == null) {
        break missingId;
      }

      id = R.id.tv_send_pouch_money_label;
      TextView tvSendPouchMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPouchMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_sendpouch_CNY;
      AppCompatTextView tvSendpouchCNY = ViewBindings.findChildViewById(rootView, id);
      if (tvSendpouchCNY == null) {
        break missingId;
      }

      id = R.id.tv_sendpouch_groupmembers;
      TextView tvSendpouchGroupmembers = ViewBindings.findChildViewById(rootView, id);
      if (tvSendpouchGroupmembers == null) {
        break missingId;
      }

      id = R.id.tv_sendpouch_grouppouch_pitchonname;
      TextView tvSendpouchGrouppouchPitchonname = ViewBindings.findChildViewById(rootView, id);
      if (tvSendpouchGrouppouchPitchonname == null) {
        break missingId;
      }

      id = R.id.tv_sendpouch_num;
      TextView tvSendpouchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendpouchNum == null) {
        break missingId;
      }

      id = R.id.tv_sendpouch_type;
      TextView tvSendpouchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendpouchType == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The second cast of rootView cannot fail,
      // because the same cast already succeeded for layoutRoot.
      return new ActivityChatSendpouchBinding((LinearLayout) rootView, clBtnSendpouchType,
          etInputSendpouchContent, etInputSendpouchGrouppouchNum, etInputSendpouchMoney, layoutRoot,
          llBtnSendpouchGrouppouchSentwho, llSendpouchGrouppouch, llSendpouchGrouppouchPouch, tbTop,
          tv1, tv2, tvBtnSendpouchGrouppouchType, tvBtnSendpouchSend, tvSendPouchMoneyLabel,
          tvSendpouchCNY, tvSendpouchGroupmembers, tvSendpouchGrouppouchPitchonname, tvSendpouchNum,
          tvSendpouchType);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tb_top would be
    // reported as "com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
