/*
 * Binds the fragment_entertainer_travel_now_header layout, holding its RelativeLayout root plus
 * the descriptionText and titleText views. inflate creates the view tree and hands it to bind,
 * which resolves both children by ID before constructing the binding. A constructed instance
 * therefore has every field non-null.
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

public final class FragmentEntertainerTravelNowHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView titleText;

  private FragmentEntertainerTravelNowHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView descriptionText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerTravelNowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerTravelNowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters, and the explicit addView below does the
    // attaching. Because of that, calling with attachToParent true and a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_entertainer_travel_now_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerTravelNowHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, and a failed lookup's break leaves it set.
    // getResourceName then turns it into the readable name used in the exception; for example, a
    // layout lacking titleText reports that entry.
    int id;
    missingId: {
      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentEntertainerTravelNowHeaderBinding((RelativeLayout) rootView, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
