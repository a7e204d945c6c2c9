/*
 * Wraps the custom_popup layout: a RelativeLayout root containing a header image, a popup image, a
 * title, a description and two buttons, a primary one and a transparent one. Callers get an
 * instance either by inflating the layout, which then hands the new root to bind, or by passing an
 * existing root to bind. bind checks the six children one after another and stops at the first
 * that is absent. So every field of a returned instance is non-null and fixed for its lifetime.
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

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView frameHeader;

  @NonNull
  public final CustomTextView popupDescription;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final CustomTextView popupTitle;

  @NonNull
  public final CustomButtonView primaryButton;

  @NonNull
  public final CustomButtonView transparentButton;

  private CustomPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView frameHeader,
      @NonNull CustomTextView popupDescription, @NonNull ImageView popupImage,
      @NonNull CustomTextView popupTitle, @NonNull CustomButtonView primaryButton,
      @NonNull CustomButtonView transparentButton) {
    this.rootView = rootView;
    this.frameHeader = frameHeader;
    this.popupDescription = popupDescription;
    this.popupImage = popupImage;
    this.popupTitle = popupTitle;
    this.primaryButton = primaryButton;
    this.transparentButton = transparentButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from adding the root to parent, so the returned view
    // is the popup root and attaching is decided only by attachToParent.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps to the single error path below with id still set to the view that
    // was not found. The order of the six lookups decides which ID is reported when several are
    // absent: with both popupImage and primaryButton missing, the message names popupImage.
    missingId: {
      id = R.id.frameHeader;
      ImageView frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.popupDescription;
      CustomTextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      CustomTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      CustomButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.transparentButton;
      CustomButtonView transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new CustomPopupBinding((RelativeLayout) rootView, frameHeader, popupDescription,
          popupImage, popupTitle, primaryButton, transparentButton);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/popupTitle for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
