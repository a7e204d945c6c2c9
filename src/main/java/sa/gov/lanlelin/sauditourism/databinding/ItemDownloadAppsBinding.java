/*
 * Binds the item_download_apps layout, collecting three ImageViews and two CustomTextViews from
 * under a LinearLayout root into public final fields. Creation always runs through bind, which
 * checks the five children one after another. Because the constructor is private, no holder exists
 * with a missing reference. Inflating and binding are separate steps, so bind can also wrap a root
 * that was inflated elsewhere.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemDownloadAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivAppGallery;

  @NonNull
  public final ImageView ivGooglePlay;

  @NonNull
  public final CustomTextView tvAppDescription;

  @NonNull
  public final CustomTextView tvAppTitle;

  private ItemDownloadAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
      @NonNull ImageView ivAppGallery, @NonNull ImageView ivGooglePlay,
      @NonNull CustomTextView tvAppDescription, @NonNull CustomTextView tvAppTitle) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.ivAppGallery = ivAppGallery;
    this.ivGooglePlay = ivGooglePlay;
    this.tvAppDescription = tvAppDescription;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root. Attaching then
    // happens here only on request.
    View root = inflater.inflate(R.layout.item_download_apps, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadAppsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order ivApp, ivAppGallery, ivGooglePlay, tvAppDescription, tvAppTitle.
      // If only ivGooglePlay and tvAppTitle are absent, the exception names ivGooglePlay.
      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ivAppGallery;
      ImageView ivAppGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivAppGallery == null) {
        break missingId;
      }

      id = R.id.ivGooglePlay;
      ImageView ivGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePlay == null) {
        break missingId;
      }

      id = R.id.tvAppDescription;
      CustomTextView tvAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDescription == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      CustomTextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new ItemDownloadAppsBinding((LinearLayout) rootView, ivApp, ivAppGallery, ivGooglePlay,
          tvAppDescription, tvAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
