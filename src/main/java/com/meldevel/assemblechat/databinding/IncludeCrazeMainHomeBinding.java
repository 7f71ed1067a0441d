/*
 * Wraps the include_craze_main_home layout so callers get typed, non-null references to its views
 * instead of repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which looks
 * up each view by id, stops at the first one absent, and passes all of them to the private
 * constructor. The resulting object holds only final references, so a binding stays tied to the
 * one view tree it was built from, and inflating again yields a new binding with new views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.custom.BottomNavigationBar;
import com.meldevel.assemblechat.view.custom.MainConstraintLayout;
import com.meldevel.assemblechat.view.custom.TouchConstraintLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot;
 * instances come only from bind, since the constructor is private and both inflate overloads call
 * bind.
 */
public final class IncludeCrazeMainHomeBinding implements ViewBinding {
  /**
   * The top view of the tree; bind sets it to the same object as clayoutMainHome, so the root is
   * reachable both through getRoot and through that public field.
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

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * instance getRoot returns.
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

  /**
   * A ConstraintLayout helper that applies its visibility to the views it references; it is found
   * by id like any other view, so a layout lacking it also fails bind.
   */
  @NonNull
  public final Group gpCarzeMainChat;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final ImageView imgSearchHistoryDelete;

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
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RealtimeBlurView rbvMainHomeApps;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMainHomeApps;

  @NonNull
  public final ContentRecyclerView rvSearchContact;

  @NonNull
  public final ContentRecyclerView rvSearchHistory;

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

  @NonNull
  public final View viewAppBg;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  @NonNull
  public final View viewMainHomeAllView;

  private IncludeCrazeMainHomeBinding(@NonNull MainConstraintLayout rootView,
      @NonNull AppCompatImageView aivTitleAvatar, @NonNull AppCompatImageView aivTitleLive,
      @NonNull AppCompatImageView aivTitleScan, @NonNull AppCompatImageView aivTitleTrans,
      @NonNull BottomNavigationBar bnbMainHome, @NonNull MainConstraintLayout clayoutMainHome,
      @NonNull TouchConstraintLayout clyMainHomeApps,
      @NonNull ConstraintLayout clyMainHomeTopTitle, @NonNull EditText ediSearch,
      @NonNull FrameLayout flSearchContent, @NonNull FrameLayout framelayoutMainHome,
      @NonNull Group gpCarzeMainChat, @NonNull ImageView imgClearSearch,
      @NonNull ImageView imgSearchHistoryDelete, @NonNull LinearLayout layoutBtnBottomSearch,
      @NonNull RelativeLayout layoutBtnMainHomeHideAllApps,
      @NonNull RelativeLayout layoutBtnMainHomeShowAllApps,
      @NonNull LinearLayout layoutMainHomeBottomBar, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchChild, @NonNull LinearLayout llSearchContent,
      @NonNull LinearLayout llSearchHistory, @NonNull RealtimeBlurView rbvMainHomeApps,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvMainHomeApps,
      @NonNull ContentRecyclerView rvSearchContact,
      @NonNull ContentRecyclerView rvSearchHistory, @NonNull RecyclerView rvTitle,
      @NonNull ScrollLayout scrollDownLayout, @NonNull TabLayout tabMainHome,
      @NonNull TextView tvHaveNoAppTip, @NonNull TextView tvSearch, @NonNull TextView tvTitleName,
      @NonNull View viewAppBg, @NonNull ConstraintLayout viewConstraintLayout,
      @NonNull View viewMainHomeAllView) {
    this.rootView = rootView;
    this.aivTitleAvatar = aivTitleAvatar;
    this.aivTitleLive = aivTitleLive;
    this.aivTitleScan = aivTitleScan;
    this.aivTitleTrans = aivTitleTrans;
    this.bnbMainHome = bnbMainHome;
    this.clayoutMainHome = clayoutMainHome;
    this.clyMainHomeApps = clyMainHomeApps;
    this.clyMainHomeTopTitle = clyMainHomeTopTitle;
    this.ediSearch = ediSearch;
    this.flSearchContent = flSearchContent;
    this.framelayoutMainHome = framelayoutMainHome;
    this.gpCarzeMainChat = gpCarzeMainChat;
    this.imgClearSearch = imgClearSearch;
    this.imgSearchHistoryDelete = imgSearchHistoryDelete;
    this.layoutBtnBottomSearch = layoutBtnBottomSearch;
    this.layoutBtnMainHomeHideAllApps = layoutBtnMainHomeHideAllApps;
    this.layoutBtnMainHomeShowAllApps = layoutBtnMainHomeShowAllApps;
    this.layoutMainHomeBottomBar = layoutMainHomeBottomBar;
    this.llSearch = llSearch;
    this.llSearchChild = llSearchChild;
    this.llSearchContent = llSearchContent;
    this.llSearchHistory = llSearchHistory;
    this.rbvMainHomeApps = rbvMainHomeApps;
    this.rlContent = rlContent;
    this.rvMainHomeApps = rvMainHomeApps;
    this.rvSearchContact = rvSearchContact;
    this.rvSearchHistory = rvSearchHistory;
    this.rvTitle = rvTitle;
    this.scrollDownLayout = scrollDownLayout;
    this.tabMainHome = tabMainHome;
    this.tvHaveNoAppTip = tvHaveNoAppTip;
    this.tvSearch = tvSearch;
    this.tvTitleName = tvTitleName;
    this.viewAppBg = viewAppBg;
    this.viewConstraintLayout = viewConstraintLayout;
    this.viewMainHomeAllView = viewMainHomeAllView;
  }

  /**
   * Returns the root typed as MainConstraintLayout rather than plain View, so callers can use that
   * class's own methods without a cast.
   */
  @Override
  @NonNull
  public MainConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have nothing to resolve
   * against and the caller must add the view to a container itself.
   */
  @NonNull
  public static IncludeCrazeMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflation uses it to build layout params for the root from its XML
   * attributes; attachToParent decides only whether the root is then added to that parent.
   */
  @NonNull
  public static IncludeCrazeMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately below keeps the inflated root as the
    // return value; with true, LayoutInflater.inflate would return the parent instead, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.include_craze_main_home, parent, false);
    // addView keeps the layout params built during inflation, so the root is sized inside the
    // parent as the XML describes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a missing view is reported the same way whether the caller
    // inflated the layout or bound an existing view.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; the root must be a MainConstraintLayout, as
   * the cast further down requires.
   */
  @NonNull
  public static IncludeCrazeMainHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so when a null result breaks out, id still names
    // that lookup; a full pass returns from inside the block, so the code after it runs only after
    // a break.
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first failure is reported:
      // if both edi_search and rv_title were absent, the exception would name edi_search, and only
      // after that view was added would a second bind name rv_title.
      id = R.id.aiv_title_avatar;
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

      // No lookup and no null check here, because this field is the root itself and
      // ViewBindings.findChildViewById searches the root's children, so it would not match the
      // root's own id. If the root is some other class, this cast throws ClassCastException, but
      // only once the five lookups above have succeeded.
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

      id = R.id.img_search_history_delete;
      ImageView imgSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchHistoryDelete == null) {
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

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rbv_main_home_apps;
      RealtimeBlurView rbvMainHomeApps = ViewBindings.findChildViewById(rootView, id);
      if (rbvMainHomeApps == null) {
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
      ContentRecyclerView rvSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContact == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      ContentRecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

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

      id = R.id.view_app_bg;
      View viewAppBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBg == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // Last of the 35 lookups; reaching the return below means every required child view was
      // found.
      id = R.id.view_main_home_all_view;
      View viewMainHomeAllView = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHomeAllView == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as clayoutMainHome, which is why
      // the constructor takes 37 arguments for 36 public fields.
      return new IncludeCrazeMainHomeBinding(clayoutMainHome, aivTitleAvatar, aivTitleLive,
          aivTitleScan, aivTitleTrans, bnbMainHome, clayoutMainHome, clyMainHomeApps,
          clyMainHomeTopTitle, ediSearch, flSearchContent, framelayoutMainHome, gpCarzeMainChat,
          imgClearSearch, imgSearchHistoryDelete, layoutBtnBottomSearch, layoutBtnMainHomeHideAllApps,
          layoutBtnMainHomeShowAllApps, layoutMainHomeBottomBar, llSearch, llSearchChild,
          llSearchContent, llSearchHistory, rbvMainHomeApps, rlContent, rvMainHomeApps,
          rvSearchContact, rvSearchHistory, rvTitle, scrollDownLayout, tabMainHome, tvHaveNoAppTip,
          tvSearch, tvTitleName, viewAppBg, viewConstraintLayout, viewMainHomeAllView);
    }
    // This runs only after a break, so id holds the one lookup that failed. getResourceName yields
    // the package:type/entry form, for example "com.meldevel.assemblechat:id/edi_search", and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means bind and both inflate overloads never hand
    // back a partial binding, so a layout mismatch surfaces at bind time instead of later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
