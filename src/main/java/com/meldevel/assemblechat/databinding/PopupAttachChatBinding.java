/*
 * Wraps the inflated popup_attach_chat layout, a LinearLayout root holding six ConstraintLayout
 * and six ImageView children, so callers reach each view through a typed final field instead of
 * calling findViewById themselves. Both inflate overloads end in bind, which looks up every child
 * in a fixed order. bind either builds the binding through the private constructor or throws an
 * exception naming the first id it could not find. After construction the object only holds these
 * references and resolves nothing again.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * Every field is set once in the constructor and none can be null, because bind never constructs
 * an instance while any lookup has failed.
 */
public final class PopupAttachChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from layout ids, with snake_case turned into camelCase, so
   * R.id.clayout_add_friend becomes clayoutAddFriend and renaming an id in the XML renames the
   * field.
   */
  @NonNull
  public final ConstraintLayout clayoutAddFriend;

  @NonNull
  public final ConstraintLayout clayoutCollectionCode;

  @NonNull
  public final ConstraintLayout clayoutCollectionGroupsend;

  @NonNull
  public final ConstraintLayout clayoutGroupChat;

  @NonNull
  public final ConstraintLayout clayoutMailList;

  @NonNull
  public final ConstraintLayout clayoutScan;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final ImageView imgCollectionCode;

  @NonNull
  public final ImageView imgCollectionGroupsend;

  @NonNull
  public final ImageView imgGroupChat;

  @NonNull
  public final ImageView imgMailList;

  @NonNull
  public final ImageView imgScan;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument.
   */
  private PopupAttachChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clayoutAddFriend, @NonNull ConstraintLayout clayoutCollectionCode,
      @NonNull ConstraintLayout clayoutCollectionGroupsend,
      @NonNull ConstraintLayout clayoutGroupChat, @NonNull ConstraintLayout clayoutMailList,
      @NonNull ConstraintLayout clayoutScan, @NonNull ImageView imgAddFriend,
      @NonNull ImageView imgCollectionCode, @NonNull ImageView imgCollectionGroupsend,
      @NonNull ImageView imgGroupChat, @NonNull ImageView imgMailList, @NonNull ImageView imgScan) {
    this.rootView = rootView;
    this.clayoutAddFriend = clayoutAddFriend;
    this.clayoutCollectionCode = clayoutCollectionCode;
    this.clayoutCollectionGroupsend = clayoutCollectionGroupsend;
    this.clayoutGroupChat = clayoutGroupChat;
    this.clayoutMailList = clayoutMailList;
    this.clayoutScan = clayoutScan;
    this.imgAddFriend = imgAddFriend;
    this.imgCollectionCode = imgCollectionCode;
    this.imgCollectionGroupsend = imgCollectionGroupsend;
    this.imgGroupChat = imgGroupChat;
    this.imgMailList = imgMailList;
    this.imgScan = imgScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so showing this root shows the whole popup layout.
    return rootView;
  }

  @NonNull
  public static PopupAttachChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent; use the
    // three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttachChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent, and the binding stays rooted at the popup even when attachment happens on the next
    // lines.
    View root = inflater.inflate(R.layout.popup_attach_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttachChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and full success
    // returns from inside it, so the error path runs only after a miss.
    missingId: {
      // id is reassigned before each lookup so that, after a miss, it still holds the id that was
      // not found. For a layout lacking clayout_scan, the first five lookups succeed and the
      // message names clayout_scan.
      id = R.id.clayout_add_friend;
      // Searches the views beneath rootView and gives null when no view has this id.
      ConstraintLayout clayoutAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (clayoutAddFriend == null) {
        break missingId;
      }

      id = R.id.clayout_collection_code;
      ConstraintLayout clayoutCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (clayoutCollectionCode == null) {
        break missingId;
      }

      id = R.id.clayout_collection_groupsend;
      ConstraintLayout clayoutCollectionGroupsend = ViewBindings.findChildViewById(rootView, id);
      if (clayoutCollectionGroupsend == null) {
        break missingId;
      }

      id = R.id.clayout_group_chat;
      ConstraintLayout clayoutGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (clayoutGroupChat == null) {
        break missingId;
      }

      id = R.id.clayout_mail_list;
      ConstraintLayout clayoutMailList = ViewBindings.findChildViewById(rootView, id);
      if (clayoutMailList == null) {
        break missingId;
      }

      id = R.id.clayout_scan;
      ConstraintLayout clayoutScan = ViewBindings.findChildViewById(rootView, id);
      if (clayoutScan == null) {
        break missingId;
      }

      id = R.id.img_add_friend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.img_collection_code;
      ImageView imgCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionCode == null) {
        break missingId;
      }

      id = R.id.img_collection_groupsend;
      ImageView imgCollectionGroupsend = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionGroupsend == null) {
        break missingId;
      }

      id = R.id.img_group_chat;
      ImageView imgGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupChat == null) {
        break missingId;
      }

      id = R.id.img_mail_list;
      ImageView imgMailList = ViewBindings.findChildViewById(rootView, id);
      if (imgMailList == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-id error.
      return new PopupAttachChatBinding((LinearLayout) rootView, clayoutAddFriend,
          clayoutCollectionCode, clayoutCollectionGroupsend, clayoutGroupChat, clayoutMailList,
          clayoutScan, imgAddFriend, imgCollectionCode, imgCollectionGroupsend, imgGroupChat,
          imgMailList, imgScan);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
