/*
 * Binds the member-info settings screen: a title bar, a blacklist image and four text views under
 * a LinearLayout root. inflate produces the view tree and passes the root to bind. bind resolves
 * six children by id in the same order as the fields are declared and calls the private
 * constructor only once all six are found. A missing child makes bind throw a NullPointerException
 * naming the first id that failed, so a returned holder never has null fields.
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

public final class ActivityImMemberInfoSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJoinBlackListBtn;

  /**
   * Same object as rootView; bind casts the root and stores it here, so no lookup is needed.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvDeleteBtn;

  /**
   * Each Placeholder text is a separate required view with its own id, as mandatory as the text
   * next to it, so a layout lacking either one makes bind throw.
   */
  @NonNull
  public final TextView tvDeleteBtnPlaceholder;

  @NonNull
  public final TextView tvJoinBlackList;

  @NonNull
  public final TextView tvJoinBlackListPlaceholder;

  private ActivityImMemberInfoSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJoinBlackListBtn, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvDeleteBtnPlaceholder, @NonNull TextView tvJoinBlackList,
      @NonNull TextView tvJoinBlackListPlaceholder) {
    this.rootView = rootView;
    this.ivJoinBlackListBtn = ivJoinBlackListBtn;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvDeleteBtnPlaceholder = tvDeleteBtnPlaceholder;
    this.tvJoinBlackList = tvJoinBlackList;
    this.tvJoinBlackListPlaceholder = tvJoinBlackListPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImMemberInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImMemberInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView runs only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_im_member_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImMemberInfoSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_joinBlackListBtn;
      ImageView ivJoinBlackListBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinBlackListBtn == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      // tb_top is also looked up by ActivityGroupInfoBinding. The search is confined to this
      // rootView, so each layout finds only its own title bar under the shared id.
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_deleteBtn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_deleteBtnPlaceholder;
      TextView tvDeleteBtnPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtnPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_joinBlackList;
      TextView tvJoinBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBlackList == null) {
        break missingId;
      }

      id = R.id.tv_joinBlackListPlaceholder;
      TextView tvJoinBlackListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBlackListPlaceholder == null) {
        break missingId;
      }

      return new ActivityImMemberInfoSetBinding((LinearLayout) rootView, ivJoinBlackListBtn,
          layoutRoot, tbTop, tvDeleteBtn, tvDeleteBtnPlaceholder, tvJoinBlackList,
          tvJoinBlackListPlaceholder);
    }
    // Example: with tv_deleteBtn present but tv_deleteBtnPlaceholder missing, the message ends in
    // id/tv_deleteBtnPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
