/*
 * Wraps the traveling_with_component layout in typed references to an image, a radio button and a
 * text, plus the root LinearLayout exposed a second time as travelingOptionContainer. inflate
 * reads the layout and passes the root to bind, which looks up the three children in order and
 * throws on the first one absent. Because the container is the cast root rather than a lookup, it
 * can never be the reason bind reports a missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TravelingWithComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView travelingImage;

  /**
   * Same object that getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout travelingOptionContainer;

  @NonNull
  public final RadioButton travelingRadioButton;

  @NonNull
  public final CustomTextView travelingText;

  private TravelingWithComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView travelingImage, @NonNull LinearLayout travelingOptionContainer,
      @NonNull RadioButton travelingRadioButton, @NonNull CustomTextView travelingText) {
    this.rootView = rootView;
    this.travelingImage = travelingImage;
    this.travelingOptionContainer = travelingOptionContainer;
    this.travelingRadioButton = travelingRadioButton;
    this.travelingText = travelingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelingWithComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelingWithComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traveling_with_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelingWithComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travelingImage;
      ImageView travelingImage = ViewBindings.findChildViewById(rootView, id);
      if (travelingImage == null) {
        break missingId;
      }

      // The root layout itself serves as the option container
      LinearLayout travelingOptionContainer = (LinearLayout) rootView;

      id = R.id.travelingRadioButton;
      RadioButton travelingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (travelingRadioButton == null) {
        break missingId;
      }

      id = R.id.travelingText;
      CustomTextView travelingText = ViewBindings.findChildViewById(rootView, id);
      if (travelingText == null) {
        break missingId;
      }

      return new TravelingWithComponentBinding((LinearLayout) rootView, travelingImage,
          travelingOptionContainer, travelingRadioButton, travelingText);
    }
    // If travelingImage and travelingRadioButton are found but travelingText is not, id is
    // R.id.travelingText here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
