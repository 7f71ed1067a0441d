/*
 * Gathers typed references to the views of the activity_srt_radio_station_detail layout, including
 * two RecyclerViews, a NestedScrollView and several ShapeableImageViews, so callers skip repeated
 * lookups. Inflation builds the tree from that layout and passes its root to bind, which resolves
 * sixteen children in a fixed order and then calls the private constructor with them and the root.
 * The first child that cannot be found ends bind with a NullPointerException naming its id, so
 * every returned binding has all seventeen public fields set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.custom.DownProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances exist only via bind, so holding one means every required view was present in the tree
 * it was bound to.
 */
public final class ActivitySrtRadioStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBtnPlay;

  /**
   * Typed as ShapeableImageView while imageIconBg is a plain ImageView; the declared type decides
   * the cast applied to the found view, so changing a view's class in the layout needs the
   * matching type here.
   */
  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final ImageView imageIconBg;

  @NonNull
  public final ShapeableImageView imageRadioStationShopAdBg;

  @NonNull
  public final ShapeableImageView ivRadioNewMedia;

  @NonNull
  public final ShapeableImageView ivRadioStationAd;

  @NonNull
  public final LinearLayout layoutRadioLivingroom;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final DownProgressBar progressTop;

  @NonNull
  public final RecyclerView rvRadioStationLivingroom;

  @NonNull
  public final RecyclerView rvRadioStationProgram;

  /**
   * Found by id like the others; since lookups search the whole tree below the root, views nested
   * inside this scroll view would be found as well.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvRadioNewMedia;

  @NonNull
  public final TextView tvTopEndTime;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopStartTime;

  private ActivitySrtRadioStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBtnPlay, @NonNull ShapeableImageView imageIcon,
      @NonNull ImageView imageIconBg, @NonNull ShapeableImageView imageRadioStationShopAdBg,
      @NonNull ShapeableImageView ivRadioNewMedia, @NonNull ShapeableImageView ivRadioStationAd,
      @NonNull LinearLayout layoutRadioLivingroom, @NonNull LinearLayout layoutRoot,
      @NonNull DownProgressBar progressTop, @NonNull RecyclerView rvRadioStationLivingroom,
      @NonNull RecyclerView rvRadioStationProgram, @NonNull NestedScrollView scrollview,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvRadioNewMedia,
      @NonNull TextView tvTopEndTime, @NonNull TextView tvTopName,
      @NonNull TextView tvTopStartTime) {
    this.rootView = rootView;
    this.imageBtnPlay = imageBtnPlay;
    this.imageIcon = imageIcon;
    this.imageIconBg = imageIconBg;
    this.imageRadioStationShopAdBg = imageRadioStationShopAdBg;
    this.ivRadioNewMedia = ivRadioNewMedia;
    this.ivRadioStationAd = ivRadioStationAd;
    this.layoutRadioLivingroom = layoutRadioLivingroom;
    this.layoutRoot = layoutRoot;
    this.progressTop = progressTop;
    this.rvRadioStationLivingroom = rvRadioStationLivingroom;
    this.rvRadioStationProgram = rvRadioStationProgram;
    this.scrollview = scrollview;
    this.tbTop = tbTop;
    this.tvRadioNewMedia = tvRadioNewMedia;
    this.tvTopEndTime = tvTopEndTime;
    this.tvTopName = tvTopName;
    this.tvTopStartTime = tvTopStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrtRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy, which then
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrtRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects even when a
    // parent is given; the parent only informs layout params, and addView attaches afterwards when
    // requested.
    View root = inflater.inflate(R.layout.activity_srt_radio_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrtRadioStationDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById looks at rootView's descendants at any depth but not
      // rootView itself, returning null when none has the id.
      id = R.id.image_btn_play;
      ImageView imageBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPlay == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_bg;
      ImageView imageIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBg == null) {
        break missingId;
      }

      id = R.id.image_radio_station_shop_ad_bg;
      ShapeableImageView imageRadioStationShopAdBg = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioStationShopAdBg == null) {
        break missingId;
      }

      id = R.id.iv_radio_new_media;
      ShapeableImageView ivRadioNewMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioNewMedia == null) {
        break missingId;
      }

      id = R.id.iv_radio_station_ad;
      ShapeableImageView ivRadioStationAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioStationAd == null) {
        break missingId;
      }

      id = R.id.layout_radio_livingroom;
      LinearLayout layoutRadioLivingroom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioLivingroom == null) {
        break missingId;
      }

      // Cast after seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of a NullPointerException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.progress_top;
      DownProgressBar progressTop = ViewBindings.findChildViewById(rootView, id);
      if (progressTop == null) {
        break missingId;
      }

      id = R.id.rv_radio_station_livingroom;
      RecyclerView rvRadioStationLivingroom = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioStationLivingroom == null) {
        break missingId;
      }

      id = R.id.rv_radio_station_program;
      RecyclerView rvRadioStationProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioStationProgram == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_radio_new_media;
      TextView tvRadioNewMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioNewMedia == null) {
        break missingId;
      }

      id = R.id.tv_top_end_time;
      TextView tvTopEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEndTime == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all sixteen ids were found.
      id = R.id.tv_top_start_time;
      TextView tvTopStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStartTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView behind getRoot and once as
      // layoutRoot, so both refer to the same LinearLayout.
      return new ActivitySrtRadioStationDetailBinding((LinearLayout) rootView, imageBtnPlay,
          imageIcon, imageIconBg, imageRadioStationShopAdBg, ivRadioNewMedia, ivRadioStationAd,
          layoutRadioLivingroom, layoutRoot, progressTop, rvRadioStationLivingroom,
          rvRadioStationProgram, scrollview, tbTop, tvRadioNewMedia, tvTopEndTime, tvTopName,
          tvTopStartTime);
    }
    // id still holds the value set just before the failing lookup; for example, if only
    // tv_top_name is missing, image_btn_play through tv_top_end_time pass and the message ends
    // with id/tv_top_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
