/*
 * Binds the fragment_find_quiz layout: a SmartRefreshLayout root with a RecyclerView and a
 * TextView below it. inflate turns the layout into views and bind resolves the two children by id,
 * so the object exists only when both are present.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindQuizBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final TextView tvBtnQuiz;

  private FragmentFindQuizBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuiz,
      @NonNull TextView tvBtnQuiz) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQuiz = rvQuiz;
    this.tvBtnQuiz = tvBtnQuiz;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it only sets the layout params, and attaching happens below when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_find_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindQuizBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails before any child is checked.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_quiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      // Checked after rv_quiz, so if both are missing the error names rv_quiz.
      id = R.id.tv_btn_quiz;
      TextView tvBtnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQuiz == null) {
        break missingId;
      }

      return new FragmentFindQuizBinding((SmartRefreshLayout) rootView, refreshLayout, rvQuiz,
          tvBtnQuiz);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
