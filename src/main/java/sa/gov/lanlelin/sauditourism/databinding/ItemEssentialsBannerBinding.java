/*
 * Binds the item_essentials_banner layout, whose root is a CardView. It exposes an ImageView, a
 * CustomButtonView and two CustomTextViews, plus the root itself as carouselCard. bind looks up
 * the four children by id and takes carouselCard straight from the root before building the
 * holder. Any missing child stops it with an exception naming that child's id.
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

public final class ItemEssentialsBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomButtonView carouselButton;

  @NonNull
  public final CardView carouselCard;

  @NonNull
  public final CustomTextView carouselDescription;

  @NonNull
  public final CustomTextView carouselTitle;

  private ItemEssentialsBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull CustomButtonView carouselButton, @NonNull CardView carouselCard,
      @NonNull CustomTextView carouselDescription, @NonNull CustomTextView carouselTitle) {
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
  public static ItemEssentialsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssentialsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the CardView root. The parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_essentials_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssentialsBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // carouselCard is the root itself, so it needs no lookup, leaves id unchanged and is the
      // same object getRoot returns. This cast runs after the first two lookups. A non-CardView
      // root with a missing bannerImage therefore reports the missing id instead of throwing
      // ClassCastException.
      CardView carouselCard = (CardView) rootView;

      // The order is bannerImage, carousel_button, carousel_description, carousel_title, and the
      // first null ends the block.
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

      return new ItemEssentialsBannerBinding((CardView) rootView, bannerImage, carouselButton,
          carouselCard, carouselDescription, carouselTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
