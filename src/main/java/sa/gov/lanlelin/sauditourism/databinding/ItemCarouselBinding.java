/*
 * Binds the item_carousel layout, a CardView root with a banner image, a button, and title and
 * description texts, into typed fields. inflate builds the tree from the layout and hands it to
 * bind. bind resolves the four children by id in order and throws on the first one missing. The
 * root is stored again as carouselCard, so that field and getRoot() refer to one CardView.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/** ItemCarouselBinding view bindings. */
public final class ItemCarouselBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView bannerImage;

  @NonNull public final CustomButtonView carouselButton;

  /**
   * Same object as rootView. It is taken by casting the root in bind, not by an id search, so it
   * is never reported missing.
   */
  @NonNull public final CardView carouselCard;

  @NonNull public final CustomTextView carouselDescription;

  @NonNull public final CustomTextView carouselTitle;

  private ItemCarouselBinding(
      @NonNull CardView rootView,
      @NonNull ImageView bannerImage,
      @NonNull CustomButtonView carouselButton,
      @NonNull CardView carouselCard,
      @NonNull CustomTextView carouselDescription,
      @NonNull CustomTextView carouselTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.carouselButton = carouselButton;
    this.carouselCard = carouselCard;
    this.carouselDescription = carouselDescription;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. The explicit addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a null result breaks out with id naming the failed
      // view. If only carousel_title is absent, the three earlier lookups succeed and the message
      // reports R.id.carousel_title.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.carousel_button;
      CustomButtonView carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      // The cast leaves id unchanged. A root that is not a CardView throws ClassCastException here
      // instead of the missing-view exception.
      CardView carouselCard = (CardView) rootView;

      id = R.id.carousel_description;
      CustomTextView carouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselDescription == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      CustomTextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      return new ItemCarouselBinding(
          (CardView) rootView,
          bannerImage,
          carouselButton,
          carouselCard,
          carouselDescription,
          carouselTitle);
    }
    // getResourceName maps the failed id to its full resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
