/*
 * Holds typed references to the views of the road trip day itinerary layout so callers can use
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which searches for seven child views in a fixed order. The object is built only when every
 * view is found; the first absent one ends the search and is named in an exception. All fields are
 * final and set once.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomQuotedText;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDayItineraryBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dayItineraryDescription;

  @NonNull
  public final CustomTextView dayItineraryText;

  @NonNull
  public final CustomButtonView directionsButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomQuotedText quotedComponent;

  @NonNull
  public final CustomTextView timeText;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentRoadTripDayItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dayItineraryDescription, @NonNull CustomTextView dayItineraryText,
      @NonNull CustomButtonView directionsButton, @NonNull ImageView locationIcon,
      @NonNull CustomTextView locationText, @NonNull CustomQuotedText quotedComponent,
      @NonNull CustomTextView timeText) {
    this.rootView = rootView;
    this.dayItineraryDescription = dayItineraryDescription;
    this.dayItineraryText = dayItineraryText;
    this.directionsButton = directionsButton;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.quotedComponent = quotedComponent;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDayItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDayItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while attaching happens explicitly below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_road_trip_day_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDayItineraryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the return. For example, if locationIcon
    // is absent, the first three lookups succeed, id stays at R.id.locationIcon and the exception
    // below names that view.
    missingId: {
      id = R.id.dayItineraryDescription;
      CustomTextView dayItineraryDescription = ViewBindings.findChildViewById(rootView, id);
      if (dayItineraryDescription == null) {
        break missingId;
      }

      id = R.id.dayItineraryText;
      CustomTextView dayItineraryText = ViewBindings.findChildViewById(rootView, id);
      if (dayItineraryText == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationText;
      CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.quotedComponent;
      CustomQuotedText quotedComponent = ViewBindings.findChildViewById(rootView, id);
      if (quotedComponent == null) {
        break missingId;
      }

      id = R.id.timeText;
      CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRoadTripDayItineraryBinding((LinearLayout) rootView,
          dayItineraryDescription, dayItineraryText, directionsButton, locationIcon, locationText,
          quotedComponent, timeText);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
