/*
 * Binds the views of the activity_find_college_course layout to typed fields. These include a
 * GSYVideoPlayer view, the project's own RatingBar and ACTitleBar, a comment RecyclerView and two
 * tab rows, each with its own indicator. inflate creates the layout and hands its root to bind,
 * and bind can also be called on a root that is already inflated. bind looks up each child by id
 * in a fixed order and throws on the first one it cannot find, so an instance that is returned
 * holds only non-null views.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RatingBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityFindCollegeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llToEvaluate;

  /**
   * This RatingBar is the project's class from its view package, not android.widget.RatingBar, so
   * its API is whatever that class defines.
   */
  @NonNull
  public final RatingBar rbarScore;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final LinearLayout tabComment;

  /**
   * Typed as a plain View, so callers get only View methods here, such as setVisibility, unless
   * they cast.
   */
  @NonNull
  public final View tabCommentIndicator;

  @NonNull
  public final TextView tabCommentText;

  @NonNull
  public final LinearLayout tabCourseContent;

  @NonNull
  public final View tabCourseContentIndicator;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvTextPlaybackVolume;

  @NonNull
  public final TextView tvTextTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private, so instances come only from bind, after every view below has been found.
   */
  private ActivityFindCollegeCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llToEvaluate,
      @NonNull RatingBar rbarScore, @NonNull RecyclerView rvComments,
      @NonNull LinearLayout tabComment, @NonNull View tabCommentIndicator,
      @NonNull TextView tabCommentText, @NonNull LinearLayout tabCourseContent,
      @NonNull View tabCourseContentIndicator, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvTextPlaybackVolume, @NonNull TextView tvTextTime,
      @NonNull TextView tvTitle, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llToEvaluate = llToEvaluate;
    this.rbarScore = rbarScore;
    this.rvComments = rvComments;
    this.tabComment = tabComment;
    this.tabCommentIndicator = tabCommentIndicator;
    this.tabCommentText = tabCommentText;
    this.tabCourseContent = tabCourseContent;
    this.tabCourseContentIndicator = tabCourseContentIndicator;
    this.tbTop = tbTop;
    this.tvTextPlaybackVolume = tvTextPlaybackVolume;
    this.tvTextTime = tvTextTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done by hand below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_college_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegeCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_to_evaluate;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // at this assignment, so a view with this id but of another class throws ClassCastException
      // instead of yielding null.
      LinearLayout llToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llToEvaluate == null) {
        break missingId;
      }

      id = R.id.rbar_score;
      RatingBar rbarScore = ViewBindings.findChildViewById(rootView, id);
      if (rbarScore == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tab_comment;
      LinearLayout tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tab_comment_indicator;
      // The target type is plain View, so any class matches and this step can fail only when the
      // id is absent.
      View tabCommentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabCommentIndicator == null) {
        break missingId;
      }

      id = R.id.tab_comment_text;
      TextView tabCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tabCommentText == null) {
        break missingId;
      }

      id = R.id.tab_course_content;
      LinearLayout tabCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tabCourseContent == null) {
        break missingId;
      }

      id = R.id.tab_course_content_indicator;
      View tabCourseContentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabCourseContentIndicator == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_text_playback_volume;
      TextView tvTextPlaybackVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPlaybackVolume == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      TextView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The video player is looked up last. If it alone is missing, every earlier lookup has
      // already run before the break.
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutRoot, so both fields
      // refer to the same LinearLayout.
      return new ActivityFindCollegeCourseBinding((LinearLayout) rootView, layoutRoot, llToEvaluate,
          rbarScore, rvComments, tabComment, tabCommentIndicator, tabCommentText, tabCourseContent,
          tabCourseContentIndicator, tbTop, tvTextPlaybackVolume, tvTextTime, tvTitle, videoPlayer);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // layout without rv_comments would report that name even if tab_comment were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
