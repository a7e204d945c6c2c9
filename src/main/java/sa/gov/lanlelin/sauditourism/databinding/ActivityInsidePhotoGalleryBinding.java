/*
 * Gives typed access to the five views of the activity_inside_photo_gallery layout: a close
 * button, two text views, a header row and a RecyclerView. inflate produces the view tree and bind
 * resolves each view by ID. Only when all of them exist does bind construct the binding, which
 * then holds fixed references for the life of the object. A missing view ends bind with a
 * NullPointerException that names the resource.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityInsidePhotoGalleryBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It must really be a RelativeLayout, since bind casts to that type
   * without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView galleryCount;

  @NonNull
  public final CustomTextView galleryTitle;

  @NonNull
  public final LinearLayout headerGallery;

  @NonNull
  public final RecyclerView photosRecyclerView;

  /**
   * Stores the references unchanged; every argument has already passed a null check in bind.
   */
  private ActivityInsidePhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull CustomTextView galleryCount,
      @NonNull CustomTextView galleryTitle, @NonNull LinearLayout headerGallery,
      @NonNull RecyclerView photosRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.galleryCount = galleryCount;
    this.galleryTitle = galleryTitle;
    this.headerGallery = headerGallery;
    this.photosRecyclerView = photosRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, leaving the caller to add getRoot to a container itself.
   */
  @NonNull
  public static ActivityInsidePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching goes through parent.addView, so parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityInsidePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the gallery layout's root instead of parent, so
    // bind gets the view it binds.
    View root = inflater.inflate(R.layout.activity_inside_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree, so it also works for a view inflated elsewhere, as long as all
   * five IDs are present inside it.
   */
  @NonNull
  public static ActivityInsidePhotoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block is left either by the return, when every view is found, or by a break at the first
    // missing one. For example, if only photosRecyclerView is absent, the four earlier lookups
    // succeed and id ends as R.id.photosRecyclerView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.galleryCount;
      CustomTextView galleryCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.galleryTitle;
      CustomTextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.headerGallery;
      LinearLayout headerGallery = ViewBindings.findChildViewById(rootView, id);
      if (headerGallery == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      return new ActivityInsidePhotoGalleryBinding((RelativeLayout) rootView, closeButton,
          galleryCount, galleryTitle, headerGallery, photosRecyclerView);
    }
    // Builds the error from the name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
