/*
 * Binds a MaterialCardView-rooted layout holding two text views, an image and a button, all four
 * required. inflate builds the tree, and bind resolves the four ids in order, returning a holder
 * only when each is present. The first missing id is reported by resource name in a
 * NullPointerException. A root that is not a MaterialCardView fails the cast.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentCityDetailsExploreMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomButtonView exploreMapButton;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final CustomTextView tilteText;

  /**
   * Private; bind passes it only views that were found, so the public fields are never null.
   */
  private FragmentCityDetailsExploreMapBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView descriptionText, @NonNull CustomButtonView exploreMapButton,
      @NonNull ImageView mapImage, @NonNull CustomTextView tilteText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.exploreMapButton = exploreMapButton;
    this.mapImage = mapImage;
    this.tilteText = tilteText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsExploreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so bind
    // always receives the card root.
    View root = inflater.inflate(R.layout.fragment_city_details_explore_map, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsExploreMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The id name explore_map_button differs from the field name exploreMapButton, so a search
      // of the layout by field name will not find it.
      id = R.id.explore_map_button;
      CustomButtonView exploreMapButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreMapButton == null) {
        break missingId;
      }

      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.tilteText;
      CustomTextView tilteText = ViewBindings.findChildViewById(rootView, id);
      if (tilteText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root of another type throws ClassCastException
      // at the cast.
      return new FragmentCityDetailsExploreMapBinding((MaterialCardView) rootView, descriptionText,
          exploreMapButton, mapImage, tilteText);
    }
    // Turns the id left from the failed step into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
