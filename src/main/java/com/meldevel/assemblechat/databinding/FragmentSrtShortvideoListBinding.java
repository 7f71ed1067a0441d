/*
 * Binds the fragment_srt_shortvideo_list layout, whose LinearLayout root holds a
 * SmartRefreshLayout, a RecyclerView, another LinearLayout, an ImageView and a TextView. bind
 * resolves those five children in a fixed order, aliases the root as layoutRoot, and builds the
 * binding through the private constructor. The first child it cannot find ends the search with a
 * NullPointerException naming that view. inflate only wraps layout inflation around bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSrtShortvideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoNo;

  /**
   * Refers to the root itself, so layoutRoot and getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llVideoNodata;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoChannel;

  @NonNull
  public final TextView tvVideoNo;

  private FragmentSrtShortvideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoNo, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llVideoNodata, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVideoChannel, @NonNull TextView tvVideoNo) {
    this.rootView = rootView;
    this.ivVideoNo = ivVideoNo;
    this.layoutRoot = layoutRoot;
    this.llVideoNodata = llVideoNodata;
    this.refreshLayout = refreshLayout;
    this.rvVideoChannel = rvVideoChannel;
    this.tvVideoNo = tvVideoNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtShortvideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtShortvideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt_shortvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtShortvideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_no;
      ImageView ivVideoNo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNo == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it needs no null check and can never be the ID
      // that is reported.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Each result is checked before the next lookup: with iv_video_no and ll_video_nodata
      // present but refresh_layout absent, id is refresh_layout at the break, and the last two
      // views are never searched.
      id = R.id.ll_video_nodata;
      LinearLayout llVideoNodata = ViewBindings.findChildViewById(rootView, id);
      if (llVideoNodata == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_channel;
      RecyclerView rvVideoChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChannel == null) {
        break missingId;
      }

      id = R.id.tv_video_no;
      TextView tvVideoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every field holds a real
      // view.
      return new FragmentSrtShortvideoListBinding((LinearLayout) rootView, ivVideoNo, layoutRoot,
          llVideoNodata, refreshLayout, rvVideoChannel, tvVideoNo);
    }
    // The labelled block ends in a return, so this line runs only after a break; a successful bind
    // never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
