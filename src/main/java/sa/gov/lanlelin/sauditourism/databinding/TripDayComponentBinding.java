/*
 * Wraps the trip_day_component layout, rooted in a CardView, in typed references to three texts,
 * an image, a LinearLayout and a plain View. inflate reads the layout and hands its root to bind,
 * which makes six id lookups in a fixed order inside a labelled block and leaves at the first
 * null. The id variable doubles as the record of which lookup failed, so the code after the block
 * can name it in the exception.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TripDayComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView cityName;

  @NonNull
  public final ImageView createButton;

  @NonNull
  public final CustomTextView dayNumber;

  @NonNull
  public final CustomTextView dayText;

  @NonNull
  public final LinearLayout linearDay;

  /**
   * Typed only as View, so callers get just View methods on it unless they cast.
   */
  @NonNull
  public final View view25;

  private TripDayComponentBinding(@NonNull CardView rootView, @NonNull CustomTextView cityName,
      @NonNull ImageView createButton, @NonNull CustomTextView dayNumber,
      @NonNull CustomTextView dayText, @NonNull LinearLayout linearDay, @NonNull View view25) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.createButton = createButton;
    this.dayNumber = dayNumber;
    this.dayText = dayText;
    this.linearDay = linearDay;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDayComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDayComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false; when attachToParent is true the root is
    // added explicitly, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.trip_day_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDayComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityName;
      CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.createButton;
      ImageView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      CustomTextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.dayText;
      CustomTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.linearDay;
      LinearLayout linearDay = ViewBindings.findChildViewById(rootView, id);
      if (linearDay == null) {
        break missingId;
      }

      // Last of the six checks: the binding is built only after cityName, createButton, dayNumber,
      // dayText, linearDay and this view are all found.
      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      return new TripDayComponentBinding((CardView) rootView, cityName, createButton, dayNumber,
          dayText, linearDay, view25);
    }
    // For a layout lacking dayNumber, the first two lookups pass and id is R.id.dayNumber here, so
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
