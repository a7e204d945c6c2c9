/*
 * Wraps the item_map_facilities_link layout, exposing its LinearLayout root, a link icon ImageView
 * and a CustomTextView for the link name. Both inflate overloads end in bind, which looks up each
 * child once and either returns a complete binding or throws.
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

public final class ItemMapFacilitiesLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView externalLinkIcon;

  @NonNull
  public final CustomTextView linkName;

  private ItemMapFacilitiesLinkBinding(@NonNull LinearLayout rootView,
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
  public static ItemMapFacilitiesLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFacilitiesLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching it separately keeps the returned view
    // the inflated root rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_map_facilities_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFacilitiesLinkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it searched for, so the
    // error below names the first missing child in lookup order.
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new ItemMapFacilitiesLinkBinding((LinearLayout) rootView, externalLinkIcon, linkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
