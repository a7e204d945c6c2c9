/*
 * Binds the home_deals_card_component layout, a MaterialCardView holding a deal's image, title and
 * description plus a row with a link icon and name. bind looks up all seven children by id in
 * declaration order and returns them in one immutable holder. The first one missing ends bind with
 * an exception naming it.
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

/**
 * A view binding representing a layout file.
 *
 * <p>Prefer the use of {@link HomeDealsCardComponentBinding#inflate},
 * {@link HomeDealsCardComponentBinding#inflate(LayoutInflater, ViewGroup, boolean)}, or
 * {@link HomeDealsCardComponentBinding#bind(View)} to instantiate this binding.
 */
public final class HomeDealsCardComponentBinding implements ViewBinding {
  /**
   * Private root card, returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CustomTextView cardTitle;

  /**
   * Part of the link row, along with cardUrlLinear and cardUrlName; all three are required, so a
   * card layout without the row cannot be bound.
   */
  @NonNull
  public final ImageView cardUrlImage;

  @NonNull
  public final LinearLayout cardUrlLinear;

  @NonNull
  public final CustomTextView cardUrlName;

  private HomeDealsCardComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView cardDescription, @NonNull ImageView cardImage,
      @NonNull LinearLayout cardLayout, @NonNull CustomTextView cardTitle,
      @NonNull ImageView cardUrlImage, @NonNull LinearLayout cardUrlLinear,
      @NonNull CustomTextView cardUrlName) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.cardUrlImage = cardUrlImage;
    this.cardUrlLinear = cardUrlLinear;
    this.cardUrlName = cardUrlName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDealsCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDealsCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card itself, not the parent, reaches bind. When
    // attachToParent is true, a separate addView attaches it, and a null parent is not accepted
    // there.
    View root = inflater.inflate(R.layout.home_deals_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDealsCardComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups search the root's descendants by id, so these views may be nested at any depth
    // inside the card. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.cardDescription;
      CustomTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      CustomTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardUrlImage;
      ImageView cardUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUrlImage == null) {
        break missingId;
      }

      id = R.id.cardUrlLinear;
      LinearLayout cardUrlLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardUrlLinear == null) {
        break missingId;
      }

      id = R.id.cardUrlName;
      CustomTextView cardUrlName = ViewBindings.findChildViewById(rootView, id);
      if (cardUrlName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; another root type throws
      // ClassCastException.
      return new HomeDealsCardComponentBinding((MaterialCardView) rootView, cardDescription,
          cardImage, cardLayout, cardTitle, cardUrlImage, cardUrlLinear, cardUrlName);
    }
    // Only a break reaches here, so id holds the first missing view and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
