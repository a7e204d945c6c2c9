/*
 * Exposes the photo gallery card widget of the city details screen as typed view references.
 * inflate loads the layout without attaching, optionally adds it to the parent, then calls bind,
 * which looks up six required children in a fixed order and fails on the first absent one. The
 * card root doubles as the mainCard field, so rootView and mainCard always point to the same
 * object.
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

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentCityDetailsWidgetPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  /**
   * Same object as rootView; bind casts the root for both parameters.
   */
  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final ImageView photImage;

  @NonNull
  public final CustomTextView photoGalleryCountText;

  @NonNull
  public final LinearLayout photoLayout;

  private FragmentCityDetailsWidgetPhotoGalleryBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView customTextView4, @NonNull ImageView imageView10,
      @NonNull ImageView imageView9, @NonNull MaterialCardView mainCard,
      @NonNull ImageView photImage, @NonNull CustomTextView photoGalleryCountText,
      @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.customTextView4 = customTextView4;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.mainCard = mainCard;
    this.photImage = photImage;
    this.photoGalleryCountText = photoGalleryCountText;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsWidgetPhotoGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsWidgetPhotoGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned binding wraps
    // the inflated card rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_city_details_widget_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsWidgetPhotoGalleryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with two children absent, say imageView10 and photoLayout,
      // the error names imageView10 and the later ones are never checked.
      id = R.id.customTextView4;
      CustomTextView customTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only once those three children are found.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      id = R.id.photImage;
      ImageView photImage = ViewBindings.findChildViewById(rootView, id);
      if (photImage == null) {
        break missingId;
      }

      id = R.id.photoGalleryCountText;
      CustomTextView photoGalleryCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryCountText == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      return new FragmentCityDetailsWidgetPhotoGalleryBinding((MaterialCardView) rootView,
          customTextView4, imageView10, imageView9, mainCard, photImage, photoGalleryCountText,
          photoLayout);
    }
    // Reached only through a break; id then holds the child that was not found, turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
