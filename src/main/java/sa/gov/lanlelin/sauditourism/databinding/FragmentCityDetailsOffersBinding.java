/*
 * Binds a RelativeLayout-rooted layout with a card view, an image and two text views, all four
 * required. bind resolves them in a fixed order and returns a holder when each exists. Otherwise
 * it throws a NullPointerException that names the first missing id's resource. The one-argument
 * inflate uses no container. The three-argument form uses the given parent for layout params and
 * can attach the result afterwards.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentCityDetailsOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView noOfferCard;

  @NonNull
  public final CustomTextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final CustomTextView offerTitle;

  /**
   * Private; the only call is in bind, after every lookup has returned a view.
   */
  private FragmentCityDetailsOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView noOfferCard, @NonNull CustomTextView offerDescription,
      @NonNull ImageView offerImage, @NonNull CustomTextView offerTitle) {
    this.rootView = rootView;
    this.noOfferCard = noOfferCard;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_city_details_offers, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // First in the order, so when every child is absent the error names noOfferCard.
      id = R.id.noOfferCard;
      CardView noOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (noOfferCard == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      CustomTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      CustomTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // lookups pass.
      return new FragmentCityDetailsOffersBinding((RelativeLayout) rootView, noOfferCard,
          offerDescription, offerImage, offerTitle);
    }
    // id keeps the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
