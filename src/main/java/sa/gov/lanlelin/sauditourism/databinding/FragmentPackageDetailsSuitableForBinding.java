/*
 * Binds the fragment_package_details_suitable_for layout, whose root is a RelativeLayout holding
 * two CustomTextView labels. inflate always routes through bind, which resolves both labels by id
 * and throws on the first one not found. A binding is therefore only ever returned with both
 * labels present.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPackageDetailsSuitableForBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the sibling bindings, because the cast
   * in bind follows this layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ageGroupLabel;

  @NonNull
  public final CustomTextView ageLabel;

  private FragmentPackageDetailsSuitableForBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ageGroupLabel, @NonNull CustomTextView ageLabel) {
    this.rootView = rootView;
    this.ageGroupLabel = ageGroupLabel;
    this.ageLabel = ageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsSuitableForBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent leaves the root without layout params taken from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsSuitableForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated RelativeLayout; with true, inflate would return
    // the parent and bind would fail its cast or lookups.
    View root = inflater.inflate(R.layout.fragment_package_details_suitable_for, parent, false);
    // Setting attachToParent to true without a parent fails at addView, so the two arguments go
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsSuitableForBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ageGroupLabel;
      // findChildViewById looks only below rootView, so the labels must be descendants of the
      // root, not the root itself.
      CustomTextView ageGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupLabel == null) {
        break missingId;
      }

      id = R.id.ageLabel;
      CustomTextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have already passed.
      return new FragmentPackageDetailsSuitableForBinding((RelativeLayout) rootView, ageGroupLabel,
          ageLabel);
    }
    // If only ageLabel is missing, id was last set to R.id.ageLabel before the break, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
