/*
 * Wraps an inflated search-results layout and hands out typed references to forty-two looked-up
 * child views plus the root. inflate inflates the layout and passes the resulting view to bind,
 * which callers can also call directly on a view they already hold. bind looks each required child
 * up by id in a fixed order and throws on the first one that is absent. Only when all are present
 * does it call the private constructor, so every public field is assigned exactly once and never
 * null. The instance keeps no other state and adds no behaviour; it only holds references into one
 * view hierarchy.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatSearchnewsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the incoming view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cl, rv and tvBtn fields come in groups sharing a suffix such as Chat or Commodity; the
   * binding only stores them, so any pairing between them is up to the code that uses this class.
   */
  @NonNull
  public final ConstraintLayout clSearchnewsChat;

  @NonNull
  public final ConstraintLayout clSearchnewsCommodity;

  @NonNull
  public final ConstraintLayout clSearchnewsCourse;

  @NonNull
  public final ConstraintLayout clSearchnewsFriend;

  @NonNull
  public final ConstraintLayout clSearchnewsGroupchat;

  @NonNull
  public final ConstraintLayout clSearchnewsQuestionsanswers;

  /**
   * Set from the same cast root as rootView, so this field and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Unlike layoutRoot, this one is found by id among the root's descendants, so it is a separate
   * view from the root.
   */
  @NonNull
  public final LinearLayout llSearchnews;

  @NonNull
  public final RecyclerView rvSearchnewsChat;

  @NonNull
  public final RecyclerView rvSearchnewsCommodity;

  @NonNull
  public final RecyclerView rvSearchnewsCourse;

  @NonNull
  public final RecyclerView rvSearchnewsFriend;

  @NonNull
  public final RecyclerView rvSearchnewsGroupchat;

  @NonNull
  public final RecyclerView rvSearchnewsQuestionsanswers;

  /**
   * Each numbered field holds the view with the matching numbered id, so tv1 is bound to R.id.tv_1
   * and view12 to R.id.view_12.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBtnSearchnewsCommodity;

  @NonNull
  public final TextView tvBtnSearchnewsCourse;

  @NonNull
  public final TextView tvBtnSearchnewsFriend;

  @NonNull
  public final TextView tvBtnSearchnewsMorechat;

  @NonNull
  public final TextView tvBtnSearchnewsMorecommodity;

  @NonNull
  public final TextView tvBtnSearchnewsMorecourse;

  @NonNull
  public final TextView tvBtnSearchnewsMorefriend;

  @NonNull
  public final TextView tvBtnSearchnewsMoregroupchat;

  @NonNull
  public final TextView tvBtnSearchnewsMorequestionsanswers;

  @NonNull
  public final TextView tvBtnSearchnewsQuestionanswering;

  @NonNull
  public final TextView tvSearchnewsResult;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to build one. The forty-four arguments are positional and
   * many share a type (seventeen TextView, twelve View, six RecyclerView, six ConstraintLayout),
   * so swapping two of the same type in the call compiles but wires the wrong view.
   */
  private ActivityChatSearchnewsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchnewsChat, @NonNull ConstraintLayout clSearchnewsCommodity,
      @NonNull ConstraintLayout clSearchnewsCourse, @NonNull ConstraintLayout clSearchnewsFriend,
      @NonNull ConstraintLayout clSearchnewsGroupchat,
      @NonNull ConstraintLayout clSearchnewsQuestionsanswers, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llSearchnews, @NonNull RecyclerView rvSearchnewsChat,
      @NonNull RecyclerView rvSearchnewsCommodity, @NonNull RecyclerView rvSearchnewsCourse,
      @NonNull RecyclerView rvSearchnewsFriend, @NonNull RecyclerView rvSearchnewsGroupchat,
      @NonNull RecyclerView rvSearchnewsQuestionsanswers, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvBtnSearchnewsCommodity,
      @NonNull TextView tvBtnSearchnewsCourse, @NonNull TextView tvBtnSearchnewsFriend,
      @NonNull TextView tvBtnSearchnewsMorechat,
      @NonNull TextView tvBtnSearchnewsMorecommodity,
      @NonNull TextView tvBtnSearchnewsMorecourse,
      @NonNull TextView tvBtnSearchnewsMorefriend, @NonNull TextView tvBtnSearchnewsMoregroupchat,
      @NonNull TextView tvBtnSearchnewsMorequestionsanswers,
      @NonNull TextView tvBtnSearchnewsQuestionanswering, @NonNull TextView tvSearchnewsResult,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view12,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Adding a view means keeping five places in step: the field, the parameter, this assignment,
    // a lookup in bind and the argument in bind's constructor call.
    this.rootView = rootView;
    this.clSearchnewsChat = clSearchnewsChat;
    this.clSearchnewsCommodity = clSearchnewsCommodity;
    this.clSearchnewsCourse = clSearchnewsCourse;
    this.clSearchnewsFriend = clSearchnewsFriend;
    this.clSearchnewsGroupchat = clSearchnewsGroupchat;
    this.clSearchnewsQuestionsanswers = clSearchnewsQuestionsanswers;
    this.layoutRoot = layoutRoot;
    this.llSearchnews = llSearchnews;
    this.rvSearchnewsChat = rvSearchnewsChat;
    this.rvSearchnewsCommodity = rvSearchnewsCommodity;
    this.rvSearchnewsCourse = rvSearchnewsCourse;
    this.rvSearchnewsFriend = rvSearchnewsFriend;
    this.rvSearchnewsGroupchat = rvSearchnewsGroupchat;
    this.rvSearchnewsQuestionsanswers = rvSearchnewsQuestionsanswers;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBtnSearchnewsCommodity = tvBtnSearchnewsCommodity;
    this.tvBtnSearchnewsCourse = tvBtnSearchnewsCourse;
    this.tvBtnSearchnewsFriend = tvBtnSearchnewsFriend;
    this.tvBtnSearchnewsMorechat = tvBtnSearchnewsMorechat;
    this.tvBtnSearchnewsMorecommodity = tvBtnSearchnewsMorecommodity;
    this.tvBtnSearchnewsMorecourse = tvBtnSearchnewsMorecourse;
    this.tvBtnSearchnewsMorefriend = tvBtnSearchnewsMorefriend;
    this.tvBtnSearchnewsMoregroupchat = tvBtnSearchnewsMoregroupchat;
    this.tvBtnSearchnewsMorequestionsanswers = tvBtnSearchnewsMorequestionsanswers;
    this.tvBtnSearchnewsQuestionanswering = tvBtnSearchnewsQuestionanswering;
    this.tvSearchnewsResult = tvSearchnewsResult;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as layoutRoot.
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and the inflater has no container to build layout params
    // from; the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attaching
    // stays false, so this call returns the layout's own root, which is what bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_chat_searchnews, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. With attachToParent true, parent must be
      // non-null, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchnewsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the forty-two lookups leaves this block on its first null. Reaching the return
    // proves all were found, and falling out of the block means the id then held is the absent
    // one.
    missingId: {
      // Lookups run in sorted id order, and the order decides which id is reported when several
      // are absent. If cl_searchnews_course and tv_type were both absent, the course id would be
      // named, because it is checked first.
      id = R.id.cl_searchnews_chat;
      ConstraintLayout clSearchnewsChat = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsChat == null) {
        break missingId;
      }

      id = R.id.cl_searchnews_commodity;
      ConstraintLayout clSearchnewsCommodity = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsCommodity == null) {
        break missingId;
      }

      id = R.id.cl_searchnews_course;
      ConstraintLayout clSearchnewsCourse = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsCourse == null) {
        break missingId;
      }

      id = R.id.cl_searchnews_friend;
      ConstraintLayout clSearchnewsFriend = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsFriend == null) {
        break missingId;
      }

      id = R.id.cl_searchnews_groupchat;
      ConstraintLayout clSearchnewsGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsGroupchat == null) {
        break missingId;
      }

      id = R.id.cl_searchnews_questionsanswers;
      ConstraintLayout clSearchnewsQuestionsanswers = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsQuestionsanswers == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block. It sits between the cl
      // and ll lookups only in the sequence.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_searchnews;
      LinearLayout llSearchnews = ViewBindings.findChildViewById(rootView, id);
      if (llSearchnews == null) {
        break missingId;
      }

      // The six RecyclerView lookups follow the same pattern as the ConstraintLayout ones: each is
      // found by its own id and breaks out on null, so one absent list stops everything after it.
      id = R.id.rv_searchnews_chat;
      RecyclerView rvSearchnewsChat = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsChat == null) {
        break missingId;
      }

      id = R.id.rv_searchnews_commodity;
      RecyclerView rvSearchnewsCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsCommodity == null) {
        break missingId;
      }

      id = R.id.rv_searchnews_course;
      RecyclerView rvSearchnewsCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsCourse == null) {
        break missingId;
      }

      id = R.id.rv_searchnews_friend;
      RecyclerView rvSearchnewsFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsFriend == null) {
        break missingId;
      }

      id = R.id.rv_searchnews_groupchat;
      RecyclerView rvSearchnewsGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsGroupchat == null) {
        break missingId;
      }

      id = R.id.rv_searchnews_questionsanswers;
      RecyclerView rvSearchnewsQuestionsanswers = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchnewsQuestionsanswers == null) {
        break missingId;
      }

      // The numbered text lookups run tv_1 through tv_6 in order; if tv_3 is absent, tv_4 to tv_6
      // are never checked, even when they exist.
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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Ten button-like TextView lookups follow. The More ids sort after the plain ones, so
      // tv_btn_searchnews_friend is checked before tv_btn_searchnews_morechat.
      id = R.id.tv_btn_searchnews_commodity;
      TextView tvBtnSearchnewsCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsCommodity == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_course;
      TextView tvBtnSearchnewsCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsCourse == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_friend;
      TextView tvBtnSearchnewsFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsFriend == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_morechat;
      TextView tvBtnSearchnewsMorechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMorechat == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_morecommodity;
      TextView tvBtnSearchnewsMorecommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMorecommodity == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_morecourse;
      TextView tvBtnSearchnewsMorecourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMorecourse == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_morefriend;
      TextView tvBtnSearchnewsMorefriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMorefriend == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_moregroupchat;
      TextView tvBtnSearchnewsMoregroupchat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMoregroupchat == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_morequestionsanswers;
      TextView tvBtnSearchnewsMorequestionsanswers = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsMorequestionsanswers == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchnews_questionanswering;
      TextView tvBtnSearchnewsQuestionanswering = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchnewsQuestionanswering == null) {
        break missingId;
      }

      // This is the last TextView checked. All seventeen TextView lookups must succeed before any
      // of the twelve View lookups run.
      id = R.id.tv_searchnews_result;
      TextView tvSearchnewsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchnewsResult == null) {
        break missingId;
      }

      // The ids sort as text, not as numbers, so the order is view_1, view_10, view_11, view_12,
      // then view_2 to view_9. If both view_2 and view_10 are absent, view_10 is the one reported.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // This line is reached only with all forty-two lookups non-null. The cast repeats the one
      // already stored in layoutRoot, so rootView and layoutRoot receive the same object.
      return new ActivityChatSearchnewsBinding((LinearLayout) rootView, clSearchnewsChat,
          clSearchnewsCommodity, clSearchnewsCourse, clSearchnewsFriend, clSearchnewsGroupchat,
          clSearchnewsQuestionsanswers, layoutRoot, llSearchnews, rvSearchnewsChat,
          rvSearchnewsCommodity, rvSearchnewsCourse, rvSearchnewsFriend, rvSearchnewsGroupchat,
          rvSearchnewsQuestionsanswers, tv1, tv2, tv3, tv4, tv5, tv6, tvBtnSearchnewsCommodity,
          tvBtnSearchnewsCourse, tvBtnSearchnewsFriend, tvBtnSearchnewsMorechat,
          tvBtnSearchnewsMorecommodity, tvBtnSearchnewsMorecourse, tvBtnSearchnewsMorefriend,
          tvBtnSearchnewsMoregroupchat, tvBtnSearchnewsMorequestionsanswers,
          tvBtnSearchnewsQuestionanswering, tvSearchnewsResult, view1, view10, view11, view12,
          view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // For example, if only view_9 is absent, every earlier lookup succeeds and id ends up as
    // R.id.view_9. The thrown NullPointerException message then ends with that id's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
