/*
 * Wraps the travel_header layout, whose root must be a RelativeLayout, in typed references to a
 * close button, two texts and a LinearLayout. inflate reads the layout and hands the root to bind.
 * bind checks closeButton, subTitleText, textLayout and titleText in that order and stops at the
 * first absent one by breaking out of the labelled block. Only when all four are found is the
 * private constructor called, so no binding ever has a null field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TravelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView subTitleText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final CustomTextView titleText;

  private TravelHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull CustomTextView subTitleText, @NonNull LinearLayout textLayout,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subTitleText = subTitleText;
    this.textLayout = textLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before the lookup so that the error path after the block knows which
      // view was missing.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      CustomTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TravelHeaderBinding((RelativeLayout) rootView, closeButton, subTitleText,
          textLayout, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for an absent
    // subTitleText the message shows that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
