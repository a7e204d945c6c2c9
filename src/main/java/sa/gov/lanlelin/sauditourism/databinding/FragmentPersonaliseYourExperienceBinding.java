/*
 * Binds the fragment_personalise_your_experience layout, exposing its button, title, description
 * and image as typed final fields. Both inflate overloads inflate the layout and route through
 * bind. bind looks up the four children by id and constructs the binding only when all are
 * present. Otherwise it throws, naming the first missing id. No click handling is set on
 * letsGoButton here; that is left to the caller.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPersonaliseYourExperienceBinding implements ViewBinding {
  /**
   * The root, returned by getRoot and cast from the inflated view in bind, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only finds the button and attaches no listener to it.
   */
  @NonNull
  public final CustomButtonView letsGoButton;

  @NonNull
  public final CustomTextView personalizeDescription;

  @NonNull
  public final ImageView personalizeImage;

  @NonNull
  public final CustomTextView personalizeTitle;

  private FragmentPersonaliseYourExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView letsGoButton, @NonNull CustomTextView personalizeDescription,
      @NonNull ImageView personalizeImage, @NonNull CustomTextView personalizeTitle) {
    this.rootView = rootView;
    this.letsGoButton = letsGoButton;
    this.personalizeDescription = personalizeDescription;
    this.personalizeImage = personalizeImage;
    this.personalizeTitle = personalizeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonaliseYourExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonaliseYourExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. A supplied parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_personalise_your_experience, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonaliseYourExperienceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Every lookup first records its id, so a break reports the right view. Example: a layout
      // lacking personalizeImage ends with id = R.id.personalizeImage, and personalizeTitle is
      // never searched.
      id = R.id.letsGoButton;
      CustomButtonView letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.personalizeDescription;
      CustomTextView personalizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalizeDescription == null) {
        break missingId;
      }

      id = R.id.personalizeImage;
      ImageView personalizeImage = ViewBindings.findChildViewById(rootView, id);
      if (personalizeImage == null) {
        break missingId;
      }

      id = R.id.personalizeTitle;
      CustomTextView personalizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizeTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only once all four children exist. A non-RelativeLayout root
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentPersonaliseYourExperienceBinding((RelativeLayout) rootView, letsGoButton,
          personalizeDescription, personalizeImage, personalizeTitle);
    }
    // The readable package:id/entry name of the absent view is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
