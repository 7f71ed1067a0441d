/*
 * Gives typed access to the conversation-list layout: its drawer, content area, list, empty-state
 * text, open button and the included left drawer. inflate creates the tree from the layout
 * resource and passes its root to bind. bind looks up seven views in a fixed order, wraps the
 * included drawer in its own binding, and constructs the object only when all are present. A
 * missing view ends bind with a NullPointerException naming the first missing id, so a half-filled
 * binding is never returned.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.TransverseTouchRecyclerView;

public final class FragmentCrazeChatOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final DrawerLayout drawerChatOut;

  @NonNull
  public final FrameLayout flChatBox;

  /**
   * Holds the binding of the included drawer layout, through which its inner views are reached,
   * not the drawer's root View.
   */
  @NonNull
  public final IncludeCrazeChatOutDrawerLeftBinding includeCrazeChatOutDrawerLeft;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Declared with the TransverseTouchRecyclerView type rather than RecyclerView, so the view in
   * the layout must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final TransverseTouchRecyclerView rvConversation;

  @NonNull
  public final TextView tvChatEmpty;

  /**
   * Called only from bind, with every view already found.
   */
  private FragmentCrazeChatOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpen,
      @NonNull DrawerLayout drawerChatOut, @NonNull FrameLayout flChatBox,
      @NonNull IncludeCrazeChatOutDrawerLeftBinding includeCrazeChatOutDrawerLeft,
      @NonNull LinearLayoutCompat llContent, @NonNull TransverseTouchRecyclerView rvConversation,
      @NonNull TextView tvChatEmpty) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.drawerChatOut = drawerChatOut;
    this.flChatBox = flChatBox;
    this.includeCrazeChatOutDrawerLeft = includeCrazeChatOutDrawerLeft;
    this.llContent = llContent;
    this.rvConversation = rvConversation;
    this.tvChatEmpty = tvChatEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrazeChatOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrazeChatOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true it must be
    // non-null, because it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_craze_chat_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrazeChatOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup, so if btn_open is missing the message names it even when other
      // views are missing too.
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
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

      id = R.id.include_craze_chat_out_drawer_left;
      // Found as a plain View. The next line hands it to the nested binding, whose own checks run
      // before ll_content and the rest are looked up.
      View includeCrazeChatOutDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeCrazeChatOutDrawerLeft == null) {
        break missingId;
      }
      IncludeCrazeChatOutDrawerLeftBinding binding_includeCrazeChatOutDrawerLeft = IncludeCrazeChatOutDrawerLeftBinding.bind(includeCrazeChatOutDrawerLeft);

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      TransverseTouchRecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.tv_chat_empty;
      TextView tvChatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after all lookups pass.
      return new FragmentCrazeChatOutBinding((RelativeLayout) rootView, btnOpen, drawerChatOut,
          flChatBox, binding_includeCrazeChatOutDrawerLeft, llContent, rvConversation,
          tvChatEmpty);
    }
    // id holds the value set just before the failed lookup, so getResourceName reports that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
