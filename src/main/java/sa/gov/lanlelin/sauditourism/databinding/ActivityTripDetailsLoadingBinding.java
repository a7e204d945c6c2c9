/*
 * Binds the trip-details loading layout, whose LinearLayout root holds a LottieAnimationView and
 * two text views. inflate loads R.layout.activity_trip_details_loading and passes the root to
 * bind. bind fetches the three children in order and throws for the first one absent.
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

import com.airbnb.lottie.LottieAnimationView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityTripDetailsLoadingBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so this layout's root element must be one,
   * unlike the RelativeLayout roots elsewhere.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomTextView customTextView6;

  @NonNull
  public final CustomTextView customTextView7;

  private ActivityTripDetailsLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CustomTextView customTextView6,
      @NonNull CustomTextView customTextView7) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.customTextView6 = customTextView6;
    this.customTextView7 = customTextView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; addView runs when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Three lookups; a null breaks to the throw with id still naming that view. For example, a
    // missing customTextView6 is reported by name, and customTextView7 is not checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.customTextView6;
      CustomTextView customTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView6 == null) {
        break missingId;
      }

      id = R.id.customTextView7;
      CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView7 == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityTripDetailsLoadingBinding((LinearLayout) rootView, animationView,
          customTextView6, customTextView7);
    }
    // Converts the failed id to its full resource name, package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
