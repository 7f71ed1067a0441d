/*
 * Binds the activity_test_v2 layout under a RelativeLayout root: two DrawerLayouts, a conversation
 * RecyclerView, an empty-state TextView, several containers, and three included sub-layouts, each
 * wrapped in its own binding class. bind finds plain views directly. For each included layout, it
 * finds the include's root view and hands it to that layout's own bind, so a missing view inside
 * an include fails there and not here. The object is built only after all eleven lookups and the
 * three nested binds succeed.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityTestV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView even though the name starts with btn. It has to match the view type in the
   * layout, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnConversationOpenName;

  @NonNull
  public final DrawerLayout dlChatRight;

  @NonNull
  public final DrawerLayout drawerChatOut;

  @NonNull
  public final FrameLayout flChatBox;

  /**
   * Holds the nested binding for the included left drawer, not a View. Its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeCrazeChatOutDrawerLeftBinding includeCrazeChatOutDrawerLeft;

  /**
   * Despite the ll prefix this is a binding object for an included layout, and its root view is
   * what carries the ll_chat_right id.
   */
  @NonNull
  public final IncludeChatMoreSingleBinding llChatRight;

  @NonNull
  public final IncludeChatMoreGroupBinding llChatRightGroup;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final TextView tvChatEmpty;

  private ActivityTestV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnConversationOpenName, @NonNull DrawerLayout dlChatRight,
      @NonNull DrawerLayout drawerChatOut, @NonNull FrameLayout flChatBox,
      @NonNull IncludeCrazeChatOutDrawerLeftBinding includeCrazeChatOutDrawerLeft,
      @NonNull IncludeChatMoreSingleBinding llChatRight,
      @NonNull IncludeChatMoreGroupBinding llChatRightGroup,
      @NonNull LinearLayoutCompat llContent, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvConversation, @NonNull TextView tvChatEmpty) {
    this.rootView = rootView;
    this.btnConversationOpenName = btnConversationOpenName;
    this.dlChatRight = dlChatRight;
    this.drawerChatOut = drawerChatOut;
    this.flChatBox = flChatBox;
    this.includeCrazeChatOutDrawerLeft = includeCrazeChatOutDrawerLeft;
    this.llChatRight = llChatRight;
    this.llChatRightGroup = llChatRightGroup;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rvConversation = rvConversation;
    this.tvChatEmpty = tvChatEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToRoot false keeps the inflated root as
    // the return value. Attaching follows only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so whichever check breaks out leaves the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.btn_conversation_open_name;
      ImageView btnConversationOpenName = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationOpenName == null) {
        break missingId;
      }

      id = R.id.dl_chat_right;
      DrawerLayout dlChatRight = ViewBindings.findChildViewById(rootView, id);
      if (dlChatRight == null) {
        break missingId;
      }

      id = R.id.drawer_chat_out;
      DrawerLayout drawerChatOut = ViewBindings.findChildViewById(rootView, id);
      if (drawerChatOut == null) {
        break missingId;
      }

      id = R.id.fl_chat_box;
      FrameLayout flChatBox = ViewBindings.findChildViewById(rootView, id);
      if (flChatBox == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is known at this level. Its
      // inner structure is checked by the nested bind.
      id = R.id.include_craze_chat_out_drawer_left;
      View includeCrazeChatOutDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeCrazeChatOutDrawerLeft == null) {
        break missingId;
      }
      // The nested bind runs right after the include's root is found. If a view inside the include
      // is missing, that bind throws its own exception, and this method's remaining lookups never
      // run.
      IncludeCrazeChatOutDrawerLeftBinding binding_includeCrazeChatOutDrawerLeft = IncludeCrazeChatOutDrawerLeftBinding.bind(includeCrazeChatOutDrawerLeft);

      id = R.id.ll_chat_right;
      View llChatRight = ViewBindings.findChildViewById(rootView, id);
      if (llChatRight == null) {
        break missingId;
      }
      IncludeChatMoreSingleBinding binding_llChatRight = IncludeChatMoreSingleBinding.bind(llChatRight);

      id = R.id.ll_chat_right_group;
      View llChatRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (llChatRightGroup == null) {
        break missingId;
      }
      // Same pattern as the other two includes. This line is reached only when ll_chat_right_group
      // exists, and its contents are then checked by IncludeChatMoreGroupBinding.
      IncludeChatMoreGroupBinding binding_llChatRightGroup = IncludeChatMoreGroupBinding.bind(llChatRightGroup);

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.tv_chat_empty;
      TextView tvChatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEmpty == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw include views, into the constructor. The
      // root must be a RelativeLayout, or the cast throws.
      return new ActivityTestV2Binding((RelativeLayout) rootView, btnConversationOpenName,
          dlChatRight, drawerChatOut, flChatBox, binding_includeCrazeChatOutDrawerLeft,
          binding_llChatRight, binding_llChatRightGroup, llContent, rlContent, rvConversation,
          tvChatEmpty);
    }
    // Reports the id left in id by the failing step, for example
    // com.meldevel.assemblechat:id/rv_conversation if that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
