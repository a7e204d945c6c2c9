/*
 * Binds the fragment_photo_gallery layout to typed final fields. The layout holds a
 * NestedScrollView, an intro LinearLayout, two text views and a RecyclerView of photos. inflate
 * produces the tree and calls bind. bind resolves the five children by id in declaration order,
 * then builds the binding. findChildViewById searches the whole subtree under the root, so views
 * nested inside mainScroll are found the same way as direct children.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout introLayout;

  /**
   * Only located here; this class sets no scroll position or listener on it.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final CustomTextView photoGalleryCountText;

  @NonNull
  public final CustomTextView photoGalleryText;

  /**
   * Left without an adapter or layout manager by this class; the owning code must supply both
   * before photos appear.
   */
  @NonNull
  public final RecyclerView photosRecyclerView;

  private FragmentPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout introLayout, @NonNull NestedScrollView mainScroll,
      @NonNull CustomTextView photoGalleryCountText, @NonNull CustomTextView photoGalleryText,
      @NonNull RecyclerView photosRecyclerView) {
    this.rootView = rootView;
    this.introLayout = introLayout;
    this.mainScroll = mainScroll;
    this.photoGalleryCountText = photoGalleryCountText;
    this.photoGalleryText = photoGalleryText;
    this.photosRecyclerView = photosRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, giving a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before each search and frozen at a break. Example: if photoGalleryCountText
      // is missing, the error names photoGalleryCountText, and photoGalleryText and
      // photosRecyclerView are not searched.
      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.photoGalleryCountText;
      CustomTextView photoGalleryCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryCountText == null) {
        break missingId;
      }

      id = R.id.photoGalleryText;
      CustomTextView photoGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryText == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type fails here with
      // ClassCastException.
      return new FragmentPhotoGalleryBinding((RelativeLayout) rootView, introLayout, mainScroll,
          photoGalleryCountText, photoGalleryText, photosRecyclerView);
    }
    // getResourceName maps the id to its package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
