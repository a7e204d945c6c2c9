/*
 * Inflates or wraps the partner_component card and keeps typed references to the MaterialCardView
 * root, the partner image and the partner name text. Both inflate overloads end in bind, which
 * looks up the image and then the name. It throws a NullPointerException that names the first
 * child not found.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class PartnerComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final CustomTextView partnerName;

  private PartnerComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView partnerImage, @NonNull CustomTextView partnerName) {
    this.rootView = rootView;
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be resolved against the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.partner_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerComponentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.partnerImage;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      // partnerName is looked up only after partnerImage was found; a missing image stops the
      // search before this point, so the name is never checked.
      id = R.id.partnerName;
      CustomTextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      // Only here is the root cast to MaterialCardView, after both children are found.
      return new PartnerComponentBinding((MaterialCardView) rootView, partnerImage, partnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
