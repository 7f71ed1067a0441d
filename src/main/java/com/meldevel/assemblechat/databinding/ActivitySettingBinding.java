/*
 * Binds the activity_setting layout to typed fields: two LinearLayouts, an ACTitleBar and nine
 * TextViews found by id, plus the root itself. inflate builds the tree and passes it to bind, and
 * bind may also be called on an existing tree. bind checks each id in turn and throws a
 * NullPointerException naming the first one missing. A binding therefore exists only when every
 * field is non-null.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same LinearLayout object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself rather than from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnSettingBindingphone;

  @NonNull
  public final LinearLayout llBtnSettingClearcache;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSettingAboutjuxin;

  @NonNull
  public final TextView tvBtnSettingAccountssecurity;

  @NonNull
  public final TextView tvBtnSettingAdvicefeedback;

  @NonNull
  public final TextView tvBtnSettingCallPermission;

  @NonNull
  public final TextView tvBtnSettingPrivacysetting;

  @NonNull
  public final TextView tvBtnSettingPushnotification;

  @NonNull
  public final TextView tvBtnSettingQuitlogin;

  @NonNull
  public final TextView tvTextSettingCache;

  @NonNull
  public final TextView tvTextSettingPhone;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnSettingBindingphone, @NonNull LinearLayout llBtnSettingClearcache,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnSettingAboutjuxin,
      @NonNull TextView tvBtnSettingAccountssecurity, @NonNull TextView tvBtnSettingAdvicefeedback,
      @NonNull TextView tvBtnSettingCallPermission, @NonNull TextView tvBtnSettingPrivacysetting,
      @NonNull TextView tvBtnSettingPushnotification, @NonNull TextView tvBtnSettingQuitlogin,
      @NonNull TextView tvTextSettingCache, @NonNull TextView tvTextSettingPhone) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llBtnSettingBindingphone = llBtnSettingBindingphone;
    this.llBtnSettingClearcache = llBtnSettingClearcache;
    this.tbTop = tbTop;
    this.tvBtnSettingAboutjuxin = tvBtnSettingAboutjuxin;
    this.tvBtnSettingAccountssecurity = tvBtnSettingAccountssecurity;
    this.tvBtnSettingAdvicefeedback = tvBtnSettingAdvicefeedback;
    this.tvBtnSettingCallPermission = tvBtnSettingCallPermission;
    this.tvBtnSettingPrivacysetting = tvBtnSettingPrivacysetting;
    this.tvBtnSettingPushnotification = tvBtnSettingPushnotification;
    this.tvBtnSettingQuitlogin = tvBtnSettingQuitlogin;
    this.tvTextSettingCache = tvTextSettingCache;
    this.tvTextSettingPhone = tvTextSettingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at parent.addView, so pass a parent whenever
   * attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root rather than parent, while parent
    // still supplies layout params. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view; the lookup order here decides which id a broken layout
   * reports.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first in this class, so a root of another type throws ClassCastException
      // before any id is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // From here on, each step sets id before its lookup, so a break carries the id of the view
      // that was not found.
      id = R.id.ll_btn_setting_bindingphone;
      LinearLayout llBtnSettingBindingphone = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSettingBindingphone == null) {
        break missingId;
      }

      id = R.id.ll_btn_setting_clearcache;
      LinearLayout llBtnSettingClearcache = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSettingClearcache == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_aboutjuxin;
      TextView tvBtnSettingAboutjuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAboutjuxin == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_accountssecurity;
      TextView tvBtnSettingAccountssecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAccountssecurity == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_advicefeedback;
      TextView tvBtnSettingAdvicefeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAdvicefeedback == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_call_permission;
      TextView tvBtnSettingCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingCallPermission == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_privacysetting;
      TextView tvBtnSettingPrivacysetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingPrivacysetting == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_pushnotification;
      TextView tvBtnSettingPushnotification = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingPushnotification == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_quitlogin;
      TextView tvBtnSettingQuitlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingQuitlogin == null) {
        break missingId;
      }

      id = R.id.tv_text_setting_cache;
      TextView tvTextSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSettingCache == null) {
        break missingId;
      }

      id = R.id.tv_text_setting_phone;
      TextView tvTextSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSettingPhone == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast once more for the rootView field.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutRoot,
          llBtnSettingBindingphone, llBtnSettingClearcache, tbTop, tvBtnSettingAboutjuxin,
          tvBtnSettingAccountssecurity, tvBtnSettingAdvicefeedback, tvBtnSettingCallPermission,
          tvBtnSettingPrivacysetting, tvBtnSettingPushnotification, tvBtnSettingQuitlogin,
          tvTextSettingCache, tvTextSettingPhone);
    }
    // Reached only by a break. For example, if tv_btn_setting_quitlogin is absent, id equals
    // R.id.tv_btn_setting_quitlogin and its full resource name is fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never looked up, so only one missing id is reported per
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
