/*
 * Binds the layout shared by the nickname and signature editing screens: an input field, a back
 * image, a save text, a count text and a title text under a LinearLayout root. Either inflate
 * overload passes its new tree to bind. bind looks up the five ids in order and builds the binding
 * only when all are present; otherwise it throws with the first missing id's name.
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

/**
 * 功能描述：用于设置昵称 个性签名 通用的页面
 */
public final class ActivityPersonNickBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNickSign;

  @NonNull
  public final ImageView ivBtnChangenameBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnNickSave;

  @NonNull
  public final TextView tvNickNum;

  @NonNull
  public final TextView tvTitleNick;

  /**
   * Private; bind is its only caller and passes it views that are already checked as non-null.
   */
  private ActivityPersonNickBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputNickSign, @NonNull ImageView ivBtnChangenameBack,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnNickSave,
      @NonNull TextView tvNickNum, @NonNull TextView tvTitleNick) {
    this.rootView = rootView;
    this.etInputNickSign = etInputNickSign;
    this.ivBtnChangenameBack = ivBtnChangenameBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnNickSave = tvBtnNickSave;
    this.tvNickNum = tvNickNum;
    this.tvTitleNick = tvTitleNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new view. When attachToParent is
    // true, the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_person_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: given a tree without tv_nick_num, the lookups for et_input_nick_sign,
   * iv_btn_changename_back and tv_btn_nick_save pass. The tv_nick_num check then breaks, the
   * exception names tv_nick_num, and tv_title_nick is never checked.
   */
  @NonNull
  public static ActivityPersonNickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_nick_sign;
      EditText etInputNickSign = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickSign == null) {
        break missingId;
      }

      id = R.id.iv_btn_changename_back;
      ImageView ivBtnChangenameBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChangenameBack == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so bind requires a LinearLayout root and throws
      // ClassCastException otherwise.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_nick_save;
      TextView tvBtnNickSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNickSave == null) {
        break missingId;
      }

      id = R.id.tv_nick_num;
      TextView tvNickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNum == null) {
        break missingId;
      }

      id = R.id.tv_title_nick;
      TextView tvTitleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNick == null) {
        break missingId;
      }

      return new ActivityPersonNickBinding((LinearLayout) rootView, etInputNickSign,
          ivBtnChangenameBack, layoutRoot, tvBtnNickSave, tvNickNum, tvTitleNick);
    }
    // id here is the last value assigned before the failing break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
