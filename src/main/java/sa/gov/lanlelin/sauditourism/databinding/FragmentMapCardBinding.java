/*
 * Binds the map card layout, a material card that carries two custom text views, an image and a
 * custom button. Callers inflate it on its own or under a parent, and both routes end in bind.
 * That method resolves the four children in a fixed order and builds the holder only when all of
 * them are present.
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

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class FragmentMapCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomButtonView exploreMapButton;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final CustomTextView titleText;

  private FragmentMapCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView descriptionText, @NonNull CustomButtonView exploreMapButton,
      @NonNull ImageView mapImage, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.exploreMapButton = exploreMapButton;
    this.mapImage = mapImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Example: with descriptionText present but explore_map_button absent, the break leaves id
    // equal to R.id.explore_map_button and the message ends in id/explore_map_button; mapImage and
    // titleText are never looked up.
    missingId: {
      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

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

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast because it is not among its
      // own searched children.
      return new FragmentMapCardBinding((MaterialCardView) rootView, descriptionText,
          exploreMapButton, mapImage, titleText);
    }
    // getResourceName gives the full package:type/entry name, which makes the failing id readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
