/*
 * Binds the item_city_details_link layout, exposing an external-link icon and a link name label
 * under a LinearLayout root. Instances come only from bind, called directly or through the inflate
 * overloads, and bind succeeds only when both children exist.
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

public final class ItemCityDetailsLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView externalLinkIcon;

  @NonNull
  public final CustomTextView linkName;

  private ItemCityDetailsLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView externalLinkIcon, @NonNull CustomTextView linkName) {
    this.rootView = rootView;
    this.externalLinkIcon = externalLinkIcon;
    this.linkName = linkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityDetailsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityDetailsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_city_details_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityDetailsLinkBinding bind(@NonNull View rootView) {
    int id;
    // externalLinkIcon is checked before linkName, so when both are absent the exception reports
    // externalLinkIcon.
    missingId: {
      id = R.id.externalLinkIcon;
      ImageView externalLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkIcon == null) {
        break missingId;
      }

      id = R.id.linkName;
      CustomTextView linkName = ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // both children were found.
      return new ItemCityDetailsLinkBinding((LinearLayout) rootView, externalLinkIcon, linkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
