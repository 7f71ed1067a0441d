/*
 * Binds the fragment_firstpage layout, a LinearLayout root holding nine LinearLayouts reached by
 * id, and exposes each as a public final field. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind tries the nine ids in a fixed order, stopping at the first
 * that is not found and throwing an exception that names it; only when all nine resolve does it
 * call the private constructor. A caller therefore never sees a partly filled binding, and each
 * field refers for its lifetime to the view found during binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentFirstpageBinding implements ViewBinding {
  /**
   * Root passed to bind, kept so getRoot can return it as a LinearLayout without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnFirstpageCallingcard;

  @NonNull
  public final LinearLayout llBtnFirstpageCamera;

  @NonNull
  public final LinearLayout llBtnFirstpageLocation;

  @NonNull
  public final LinearLayout llBtnFirstpagePhoto;

  @NonNull
  public final LinearLayout llBtnFirstpagePouch;

  @NonNull
  public final LinearLayout llBtnFirstpageSeizeASeat;

  @NonNull
  public final LinearLayout llBtnFirstpageVideo;

  @NonNull
  public final LinearLayout llBtnFirstpageVoice;

  @NonNull
  public final LinearLayout llBtnFirstpageWallet;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFirstpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnFirstpageCallingcard,
      @NonNull LinearLayout llBtnFirstpageCamera, @NonNull LinearLayout llBtnFirstpageLocation,
      @NonNull LinearLayout llBtnFirstpagePhoto, @NonNull LinearLayout llBtnFirstpagePouch,
      @NonNull LinearLayout llBtnFirstpageSeizeASeat, @NonNull LinearLayout llBtnFirstpageVideo,
      @NonNull LinearLayout llBtnFirstpageVoice, @NonNull LinearLayout llBtnFirstpageWallet) {
    this.rootView = rootView;
    this.llBtnFirstpageCallingcard = llBtnFirstpageCallingcard;
    this.llBtnFirstpageCamera = llBtnFirstpageCamera;
    this.llBtnFirstpageLocation = llBtnFirstpageLocation;
    this.llBtnFirstpagePhoto = llBtnFirstpagePhoto;
    this.llBtnFirstpagePouch = llBtnFirstpagePouch;
    this.llBtnFirstpageSeizeASeat = llBtnFirstpageSeizeASeat;
    this.llBtnFirstpageVideo = llBtnFirstpageVideo;
    this.llBtnFirstpageVoice = llBtnFirstpageVoice;
    this.llBtnFirstpageWallet = llBtnFirstpageWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attachToRoot stays false so the
    // tree is added, if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_firstpage, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstpageBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and falls to the throw; success returns from within, so the
    // throw is never reached after a full set of lookups.
    missingId: {
      // First of nine checks; their order decides which id is reported when several are missing,
      // e.g. with both camera and wallet absent the error names ll_btn_firstpage_camera.
      id = R.id.ll_btn_firstpage_callingcard;
      LinearLayout llBtnFirstpageCallingcard = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageCallingcard == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_camera;
      LinearLayout llBtnFirstpageCamera = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageCamera == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_location;
      LinearLayout llBtnFirstpageLocation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageLocation == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_photo;
      LinearLayout llBtnFirstpagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpagePhoto == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_pouch;
      LinearLayout llBtnFirstpagePouch = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpagePouch == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_seize_a_seat;
      LinearLayout llBtnFirstpageSeizeASeat = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageSeizeASeat == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_video;
      LinearLayout llBtnFirstpageVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageVideo == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_voice;
      LinearLayout llBtnFirstpageVoice = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageVoice == null) {
        break missingId;
      }

      id = R.id.ll_btn_firstpage_wallet;
      LinearLayout llBtnFirstpageWallet = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirstpageWallet == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed; a non-LinearLayout root
      // throws ClassCastException at this point.
      return new FragmentFirstpageBinding((LinearLayout) rootView, llBtnFirstpageCallingcard,
          llBtnFirstpageCamera, llBtnFirstpageLocation, llBtnFirstpagePhoto, llBtnFirstpagePouch,
          llBtnFirstpageSeizeASeat, llBtnFirstpageVideo, llBtnFirstpageVoice,
          llBtnFirstpageWallet);
    }
    // id still holds the failed lookup's id; getResourceName maps it to a name like
    // package:id/ll_btn_firstpage_pouch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
