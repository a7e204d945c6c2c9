/*
 * Turns the about-tab layout into an object holding its LinearLayout root, a CustomCityTabView and
 * an inner LinearLayout container. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first absent
 * view, so an instance only ever exists with every field set. A caller with a view it inflated
 * itself can call bind directly.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomCityTabView;

public final class FragmentCityDetailsTabAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCityTabView cityTabView;

  @NonNull
  public final LinearLayout linearContainer;

  private FragmentCityDetailsTabAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCityTabView cityTabView, @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.cityTabView = cityTabView;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsTabAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabAboutBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cityTabView;
      CustomCityTabView cityTabView = ViewBindings.findChildViewById(rootView, id);
      if (cityTabView == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCityDetailsTabAboutBinding((LinearLayout) rootView, cityTabView,
          linearContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
