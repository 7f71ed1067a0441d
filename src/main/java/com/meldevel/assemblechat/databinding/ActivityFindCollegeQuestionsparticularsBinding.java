/*
 * Binds the views of the activity_find_college_questionsparticulars layout to typed fields. The
 * layout holds an EditText, a RecyclerView, an ACTitleBar, a LinearLayout under the refresh_layout
 * id and several TextViews. inflate builds the layout and passes its root to bind; bind can also
 * be called on a view that already holds this layout. bind looks up each child by id in a fixed
 * order and stops at the first one missing, throwing NullPointerException with that id's resource
 * name. A returned instance therefore has every field set to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityFindCollegeQuestionsparticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputQuestionsparticularsMeanswer;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Declared as LinearLayout, so the view under refresh_layout must be a LinearLayout; any other
   * class throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuestionsparticulars;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnQuestionsparticularsPost;

  @NonNull
  public final TextView tvQuestionsparticularsAll;

  @NonNull
  public final TextView tvQuestionsparticularsBrowsing;

  @NonNull
  public final TextView tvQuestionsparticularsContent;

  @NonNull
  public final TextView tvQuestionsparticularsTime;

  @NonNull
  public final TextView tvQuestionsparticularsTitle;

  /**
   * Private; only bind constructs this, and only after all the lookups below have passed.
   */
  private ActivityFindCollegeQuestionsparticularsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputQuestionsparticularsMeanswer, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout refreshLayout, @NonNull RecyclerView rvQuestionsparticulars,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnQuestionsparticularsPost,
      @NonNull TextView tvQuestionsparticularsAll, @NonNull TextView tvQuestionsparticularsBrowsing,
      @NonNull TextView tvQuestionsparticularsContent, @NonNull TextView tvQuestionsparticularsTime,
      @NonNull TextView tvQuestionsparticularsTitle) {
    this.rootView = rootView;
    this.etInputQuestionsparticularsMeanswer = etInputQuestionsparticularsMeanswer;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvQuestionsparticulars = rvQuestionsparticulars;
    this.tbTop = tbTop;
    this.tvBtnQuestionsparticularsPost = tvBtnQuestionsparticularsPost;
    this.tvQuestionsparticularsAll = tvQuestionsparticularsAll;
    this.tvQuestionsparticularsBrowsing = tvQuestionsparticularsBrowsing;
    this.tvQuestionsparticularsContent = tvQuestionsparticularsContent;
    this.tvQuestionsparticularsTime = tvQuestionsparticularsTime;
    this.tvQuestionsparticularsTitle = tvQuestionsparticularsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegeQuestionsparticularsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegeQuestionsparticularsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater. When asked, the root is added to parent on
    // the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_college_questionsparticulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegeQuestionsparticularsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step writes id before searching, so a break carries the id of the view that was not
    // found to the code after the block.
    missingId: {
      id = R.id.et_input_questionsparticulars_meanswer;
      EditText etInputQuestionsparticularsMeanswer = ViewBindings.findChildViewById(rootView, id);
      if (etInputQuestionsparticularsMeanswer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers a break. A non-LinearLayout
      // root fails here with ClassCastException, after the first lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_questionsparticulars;
      RecyclerView rvQuestionsparticulars = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsparticulars == null) {
        break missingId;
      }

      // tb_top is a shared id name, but the search covers only this root's descendants, so other
      // screens' title bars are never matched.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_questionsparticulars_post;
      TextView tvBtnQuestionsparticularsPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQuestionsparticularsPost == null) {
        break missingId;
      }

      // Six TextView lookups follow in a row. Since all share a type, only the id decides which
      // field each view lands in.
      id = R.id.tv_questionsparticulars_all;
      TextView tvQuestionsparticularsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsparticularsAll == null) {
        break missingId;
      }

      id = R.id.tv_questionsparticulars_browsing;
      TextView tvQuestionsparticularsBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsparticularsBrowsing == null) {
        break missingId;
      }

      id = R.id.tv_questionsparticulars_content;
      TextView tvQuestionsparticularsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsparticularsContent == null) {
        break missingId;
      }

      id = R.id.tv_questionsparticulars_time;
      TextView tvQuestionsparticularsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsparticularsTime == null) {
        break missingId;
      }

      id = R.id.tv_questionsparticulars_title;
      TextView tvQuestionsparticularsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsparticularsTitle == null) {
        break missingId;
      }

      // rootView fills both the private root and layoutRoot, so those two are the same object. The
      // six trailing TextViews must keep the constructor's order, since swapping them would still
      // compile.
      return new ActivityFindCollegeQuestionsparticularsBinding((LinearLayout) rootView,
          etInputQuestionsparticularsMeanswer, layoutRoot, refreshLayout, rvQuestionsparticulars,
          tbTop, tvBtnQuestionsparticularsPost, tvQuestionsparticularsAll,
          tvQuestionsparticularsBrowsing, tvQuestionsparticularsContent, tvQuestionsparticularsTime,
          tvQuestionsparticularsTitle);
    }
    // Only the first missing id is reported. If both tv_questionsparticulars_time and
    // tv_questionsparticulars_title were absent, the message would name the time view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
