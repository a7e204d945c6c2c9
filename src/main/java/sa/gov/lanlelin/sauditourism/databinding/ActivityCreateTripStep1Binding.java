/*
 * Binds the first trip creation step's layout to typed fields: a text entry, title texts, an exit
 * icon, a header container and a continue button. The inflate methods inflate the layout and pass
 * its root to bind, and bind also accepts a root inflated elsewhere. Bind finds seven required
 * children in a fixed order and builds the binding only when every one is present. The header area
 * here is a plain FrameLayout held directly, not a nested binding.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityCreateTripStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final EditText tripET;

  @NonNull
  public final CustomTextView tripName;

  private ActivityCreateTripStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView continueButton, @NonNull ImageView exitIcon,
      @NonNull FrameLayout headerContainer, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView title, @NonNull EditText tripET, @NonNull CustomTextView tripName) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.tripET = tripET;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTripStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets the parent supply layout params without attaching. Attaching happens below only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_trip_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The id is looked up as sub_title, so renaming either the id or this field must keep the
      // two paired.
      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tripET;
      EditText tripET = ViewBindings.findChildViewById(rootView, id);
      if (tripET == null) {
        break missingId;
      }

      id = R.id.tripName;
      CustomTextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivityCreateTripStep1Binding((RelativeLayout) rootView, continueButton,
          exitIcon, headerContainer, subTitle, title, tripET, tripName);
    }
    // For example, if tripET is missing, id is R.id.tripET here, and tripName is never checked.
    // The message names only that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
