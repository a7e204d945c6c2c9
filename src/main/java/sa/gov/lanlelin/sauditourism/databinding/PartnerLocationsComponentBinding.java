/*
 * Inflates or wraps the partner_locations_component row and exposes its LinearLayout root plus its
 * four children. Callers inflate through either overload or pass an existing row to bind, and bind
 * alone decides success. It looks up each child in declaration order and throws at the first
 * absent one, so a returned binding never holds a null field.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class PartnerLocationsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView distanceTV;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView partnerName;

  @NonNull
  public final View separator;

  private PartnerLocationsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView distanceTV, @NonNull ImageView locationIcon,
      @NonNull CustomTextView partnerName, @NonNull View separator) {
    this.rootView = rootView;
    this.distanceTV = distanceTV;
    this.locationIcon = locationIcon;
    this.partnerName = partnerName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerLocationsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerLocationsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters; the view is attached by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.partner_locations_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerLocationsComponentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // distanceTV is looked up first, so it is the id reported when the layout lacks several
      // children at once.
      id = R.id.distanceTV;
      CustomTextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.partnerName;
      CustomTextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as a plain View, so any view class with this id satisfies the check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all four lookups pass.
      return new PartnerLocationsComponentBinding((LinearLayout) rootView, distanceTV, locationIcon,
          partnerName, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
