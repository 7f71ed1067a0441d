/*
 * Wraps the inflated item_server_main_life layout: a LinearLayoutCompat root plus nine children.
 * The children are two FrameLayouts, an ImageView, a nested LinearLayoutCompat and five TextViews.
 * The inflate overloads build the view tree and hand it to bind, which finds every child by id in
 * a fixed order and stops at the first one that is absent. The field references are final and set
 * once in the private constructor, so another view tree needs another inflate or bind call.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemServerMainLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flServerMainLive;

  @NonNull
  public final FrameLayout flServerMainVideo;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayoutCompat llWeatherBg;

  @NonNull
  public final TextView tvServerLefeTitle;

  @NonNull
  public final TextView tvServerWeatherCity;

  @NonNull
  public final TextView tvServerWeatherInterval;

  @NonNull
  public final TextView tvServerWeatherName;

  @NonNull
  public final TextView tvServerWeatherTemp;

  private ItemServerMainLifeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flServerMainLive, @NonNull FrameLayout flServerMainVideo,
      @NonNull ImageView ivWeatherIcon, @NonNull LinearLayoutCompat llWeatherBg,
      @NonNull TextView tvServerLefeTitle, @NonNull TextView tvServerWeatherCity,
      @NonNull TextView tvServerWeatherInterval, @NonNull TextView tvServerWeatherName,
      @NonNull TextView tvServerWeatherTemp) {
    this.rootView = rootView;
    this.flServerMainLive = flServerMainLive;
    this.flServerMainVideo = flServerMainVideo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llWeatherBg = llWeatherBg;
    this.tvServerLefeTitle = tvServerLefeTitle;
    this.tvServerWeatherCity = tvServerWeatherCity;
    this.tvServerWeatherInterval = tvServerWeatherInterval;
    this.tvServerWeatherName = tvServerWeatherName;
    this.tvServerWeatherTemp = tvServerWeatherTemp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static ItemServerMainLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. The root is added to it
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_main_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainLifeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, if fl_server_main_live is found but fl_server_main_video is not, the exception
    // reports fl_server_main_video and the remaining seven ids are never checked.
    missingId: {
      id = R.id.fl_server_main_live;
      FrameLayout flServerMainLive = ViewBindings.findChildViewById(rootView, id);
      if (flServerMainLive == null) {
        break missingId;
      }

      id = R.id.fl_server_main_video;
      FrameLayout flServerMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (flServerMainVideo == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      // The lookup is typed by the variable, so a view of another type under this id raises
      // ClassCastException rather than the missing-view exception.
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ll_weather_bg;
      LinearLayoutCompat llWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherBg == null) {
        break missingId;
      }

      id = R.id.tv_server_lefe_title;
      TextView tvServerLefeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLefeTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_weather_city;
      TextView tvServerWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServerWeatherCity == null) {
        break missingId;
      }

      id = R.id.tv_server_weather_interval;
      TextView tvServerWeatherInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvServerWeatherInterval == null) {
        break missingId;
      }

      id = R.id.tv_server_weather_name;
      TextView tvServerWeatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerWeatherName == null) {
        break missingId;
      }

      id = R.id.tv_server_weather_temp;
      TextView tvServerWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvServerWeatherTemp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayoutCompat, even after all nine lookups succeed.
      return new ItemServerMainLifeBinding((LinearLayoutCompat) rootView, flServerMainLive,
          flServerMainVideo, ivWeatherIcon, llWeatherBg, tvServerLefeTitle, tvServerWeatherCity,
          tvServerWeatherInterval, tvServerWeatherName, tvServerWeatherTemp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
