/*
 * Binds the home_navigation_guide layout: a LinearLayout with a continue button, an itinerary
 * title and a day-count text. inflate creates the view tree and delegates to bind. bind fills all
 * three fields or throws, naming the first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class HomeNavigationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final CustomTextView dayCountText;

  @NonNull
  public final CustomTextView itineraryTitle;

  private HomeNavigationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView continueButton, @NonNull CustomTextView dayCountText,
      @NonNull CustomTextView itineraryTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dayCountText = dayCountText;
    this.itineraryTitle = itineraryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives this layout's LinearLayout root rather
    // than the parent; the following addView attaches it only on request.
    View root = inflater.inflate(R.layout.home_navigation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order: continueButton, dayCountText, itineraryTitle. A null result
    // breaks out with id set to that view, so only the first missing one is reported.
    missingId: {
      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dayCountText;
      CustomTextView dayCountText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.itineraryTitle;
      CustomTextView itineraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class fails here with
      // ClassCastException.
      return new HomeNavigationGuideBinding((LinearLayout) rootView, continueButton, dayCountText,
          itineraryTitle);
    }
    // getResourceName turns the recorded numeric id into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
