/*
 * Binds the views of the include_craze_main_home_copy layout to typed fields, so callers can reach
 * them without their own findViewById calls. Each inflate overload inflates the layout, may add it
 * to a parent, and then hands the root to bind. bind looks up each required child by resource ID
 * in a fixed order and passes them all to the private constructor. The root view fills both
 * rootView and clayoutMainHome. If a child is absent, bind stops at the first one missing and
 * throws with that ID's resource name, so every field that a returned binding finds by ID holds a
 * view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.custom.BottomNavigationBar;
import com.meldevel.assemblechat.view.custom.MainConstraintLayout;
import com.meldevel.assemblechat.view.custom.TouchConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public final class IncludeCrazeMainHomeCopyBinding implements ViewBinding {
  /**
   * Same object as the public clayoutMainHome field; kept private and exposed through getRoot so
   * the binding can serve as a generic ViewBinding.
   */
  @NonNull
  private final MainConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivTitleAvatar;

  @NonNull
  public final AppCompatImageView aivTitleLive;

  @NonNull
  public final AppCompatImageView aivTitleScan;

  @NonNull
  public final AppCompatImageView aivTitleTrans;

  @NonNull
  public final BottomNavigationBar bnbMainHome;

  @NonNull
  public final CardView cardviewTop;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it and getRoot()
   * return one and the same layout.
   */
  @NonNull
  public final MainConstraintLayout clayoutMainHome;

  @NonNull
  public final TouchConstraintLayout clyMainHomeApps;

  @NonNull
  public final ConstraintLayout clyMainHomeTopTitle;

  @NonNull
  public final EditText ediSearch;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final FrameLayout framelayoutMainHome;

  @NonNull
  public final Group gpCarzeMainChat;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final LinearLayout layoutAppsContent;

  @NonNull
  public final LinearLayout layoutBtnBottomSearch;

  @NonNull
  public final RelativeLayout layoutBtnMainHomeHideAllApps;

  @NonNull
  public final RelativeLayout layoutBtnMainHomeShowAllApps;

  @NonNull
  public final LinearLayout layoutMainHomeBottomBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchChild;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMainHomeApps;

  @NonNull
  public final ContentRecyclerView rvSearchContact;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TabLayout tabMainHome;

  @NonNull
  public final TextView tvHaveNoAppTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private IncludeCrazeMainHomeCopyBinding(@NonNull MainConstraintLayout rootView,
      @NonNull AppCompatImageView aivTitleAvatar, @NonNull AppCompatImageView aivTitleLive,
      @NonNull AppCompatImageView aivTitleScan, @NonNull AppCompatImageView aivTitleTrans,
      @NonNull BottomNavigationBar bnbMainHome, @NonNull CardView cardviewTop,
      @NonNull MainConstraintLayout clayoutMainHome, @NonNull TouchConstraintLayout clyMainHomeApps,
      @NonNull ConstraintLayout clyMainHomeTopTitle, @NonNull EditText ediSearch,
      @NonNull FrameLayout flSearchContent, @NonNull FrameLayout framelayoutMainHome,
      @NonNull Group gpCarzeMainChat, @NonNull ImageView imgClearSearch,
      @NonNull LinearLayout layoutAppsContent, @NonNull LinearLayout layoutBtnBottomSearch,
      @NonNull RelativeLayout layoutBtnMainHomeHideAllApps,
      @NonNull RelativeLayout layoutBtnMainHomeShowAllApps,
      @NonNull LinearLayout layoutMainHomeBottomBar, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchChild, @NonNull LinearLayout llSearchContent,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvMainHomeApps,
      @NonNull ContentRecyclerView rvSearchContact, @NonNull RecyclerView rvTitle,
      @NonNull ScrollLayout scrollDownLayout, @NonNull TabLayout tabMainHome,
      @NonNull TextView tvHaveNoAppTip, @NonNull TextView tvSearch, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.aivTitleAvatar = aivTitleAvatar;
    this.aivTitleLive = aivTitleLive;
    this.aivTitleScan = aivTitleScan;
    this.aivTitleTrans = aivTitleTrans;
    this.bnbMainHome = bnbMainHome;
    this.cardviewTop = cardviewTop;
    this.clayoutMainHome = clayoutMainHome;
    this.clyMainHomeApps = clyMainHomeApps;
    this.clyMainHomeTopTitle = clyMainHomeTopTitle;
    this.ediSearch = ediSearch;
    this.flSearchContent = flSearchContent;
    this.framelayoutMainHome = framelayoutMainHome;
    this.gpCarzeMainChat = gpCarzeMainChat;
    this.imgClearSearch = imgClearSearch;
    this.layoutAppsContent = layoutAppsContent;
    this.layoutBtnBottomSearch = layoutBtnBottomSearch;
    this.layoutBtnMainHomeHideAllApps = layoutBtnMainHomeHideAllApps;
    this.layoutBtnMainHomeShowAllApps = layoutBtnMainHomeShowAllApps;
    this.layoutMainHomeBottomBar = layoutMainHomeBottomBar;
    this.llSearch = llSearch;
    this.llSearchChild = llSearchChild;
    this.llSearchContent = llSearchContent;
    this.rlContent = rlContent;
    this.rvMainHomeApps = rvMainHomeApps;
    this.rvSearchContact = rvSearchContact;
    this.rvTitle = rvTitle;
    this.scrollDownLayout = scrollDownLayout;
    this.tabMainHome = tabMainHome;
    this.tvHaveNoAppTip = tvHaveNoAppTip;
    this.tvSearch = tvSearch;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Narrows ViewBinding's View return type to MainConstraintLayout, so callers can use the root's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public MainConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes get no LayoutParams from a
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static IncludeCrazeMainHomeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCrazeMainHomeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies
    // LayoutParams for the root. Attaching happens on the next lines, so attachToParent set to
    // true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.include_craze_main_home_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was just added to the parent.
    return bind(root);
  }

  /**
   * Takes a root that was already inflated, such as one from an include tag, and checks each child
   * in a fixed order.
   */
  @NonNull
  public static IncludeCrazeMainHomeCopyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup came back null.
    int id;
    // Any break leaves the block, skips the constructor call and falls through to the error path
    // below it.
    missingId: {
      // Checks run in field-name order, so when several views are missing, only the first in this
      // order is reported.
      id = R.id.aiv_title_avatar;
      // findChildViewById searches only below rootView and returns null when nothing there has the
      // ID. Its generic result is cast at the assignment, so a view of another type under this ID
      // throws ClassCastException, not the missing-view error.
      AppCompatImageView aivTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleAvatar == null) {
        break missingId;
      }

      id = R.id.aiv_title_live;
      AppCompatImageView aivTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleLive == null) {
        break missingId;
      }

      id = R.id.aiv_title_scan;
      AppCompatImageView aivTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleScan == null) {
        break missingId;
      }

      id = R.id.aiv_title_trans;
      AppCompatImageView aivTitleTrans = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleTrans == null) {
        break missingId;
      }

      id = R.id.bnb_main_home;
      BottomNavigationBar bnbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (bnbMainHome == null) {
        break missingId;
      }

      id = R.id.cardview_top;
      CardView cardviewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTop == null) {
        break missingId;
      }

      // The root itself is cast here, with no null check and no change to id. A root of another
      // type throws ClassCastException at this line rather than the missing-ID exception.
      MainConstraintLayout clayoutMainHome = (MainConstraintLayout) rootView;

      id = R.id.cly_main_home_apps;
      TouchConstraintLayout clyMainHomeApps = ViewBindings.findChildViewById(rootView, id);
      if (clyMainHomeApps == null) {
        break missingId;
      }

      id = R.id.cly_main_home_top_title;
      ConstraintLayout clyMainHomeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clyMainHomeTopTitle == null) {
        break missingId;
      }

      id = R.id.edi_search;
      EditText ediSearch = ViewBindings.findChildViewById(rootView, id);
      if (ediSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_content;
      FrameLayout flSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.framelayout_main_home;
      FrameLayout framelayoutMainHome = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMainHome == null) {
        break missingId;
      }

      id = R.id.gp_carze_main_chat;
      Group gpCarzeMainChat = ViewBindings.findChildViewById(rootView, id);
      if (gpCarzeMainChat == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.layout_apps_content;
      LinearLayout layoutAppsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppsContent == null) {
        break missingId;
      }

      id = R.id.layout_btn_bottom_search;
      LinearLayout layoutBtnBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBottomSearch == null) {
        break missingId;
      }

      id = R.id.layout_btn_main_home_hide_all_apps;
      RelativeLayout layoutBtnMainHomeHideAllApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMainHomeHideAllApps == null) {
        break missingId;
      }

      id = R.id.layout_btn_main_home_show_all_apps;
      RelativeLayout layoutBtnMainHomeShowAllApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMainHomeShowAllApps == null) {
        break missingId;
      }

      id = R.id.layout_main_home_bottom_bar;
      LinearLayout layoutMainHomeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainHomeBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_child;
      LinearLayout llSearchChild = ViewBindings.findChildViewById(rootView, id);
      if (llSearchChild == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_main_home_apps;
      RecyclerView rvMainHomeApps = ViewBindings.findChildViewById(rootView, id);
      if (rvMainHomeApps == null) {
        break missingId;
      }

      id = R.id.rv_search_contact;
      // Uses ContentRecyclerView from the scroll-layout library, not the plain RecyclerView, so
      // code that needs that type's behaviour gets it without a cast.
      ContentRecyclerView rvSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContact == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // ScrollLayout is found by ID like the other children. Its position in the check order
      // matters only for which missing ID is reported first.
      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.tab_main_home;
      TabLayout tabMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tabMainHome == null) {
        break missingId;
      }

      id = R.id.tv_have_no_app_tip;
      TextView tvHaveNoAppTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNoAppTip == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast as rootView and once already cast as
      // clayoutMainHome. Both parameters hold the same instance.
      return new IncludeCrazeMainHomeCopyBinding((MainConstraintLayout) rootView, aivTitleAvatar,
          aivTitleLive, aivTitleScan, aivTitleTrans, bnbMainHome, cardviewTop, clayoutMainHome,
          clyMainHomeApps, clyMainHomeTopTitle, ediSearch, flSearchContent, framelayoutMainHome,
          gpCarzeMainChat, imgClearSearch, layoutAppsContent, layoutBtnBottomSearch,
          layoutBtnMainHomeHideAllApps, layoutBtnMainHomeShowAllApps, layoutMainHomeBottomBar,
          llSearch, llSearchChild, llSearchContent, rlContent, rvMainHomeApps, rvSearchContact,
          rvTitle, scrollDownLayout, tabMainHome, tvHaveNoAppTip, tvSearch, tvTitleName);
    }
    // Turns the numeric ID into its full resource name. For example, if every check passes until
    // tv_search, id equals R.id.tv_search and the message reads "Missing required view with ID:
    // <package>:id/tv_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it. A layout that lacks a required view fails here at
    // bind time, before any field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
