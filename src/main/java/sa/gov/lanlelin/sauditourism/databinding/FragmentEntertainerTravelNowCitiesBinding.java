/*
 * Wraps an inflated fragment_entertainer_travel_now_cities layout and exposes its RelativeLayout
 * root and three child views as final fields. Both inflate overloads lead into bind. bind looks up
 * each child by ID and builds the instance only when all three are found; otherwise it throws,
 * naming the first absent ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class FragmentEntertainerTravelNowCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerVIew;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final CustomTextView visitTitle;

  private FragmentEntertainerTravelNowCitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView citiesRecyclerVIew, @NonNull ProgressComponent progressComponent,
      @NonNull CustomTextView visitTitle) {
    this.rootView = rootView;
    this.citiesRecyclerVIew = citiesRecyclerVIew;
    this.progressComponent = progressComponent;
    this.visitTitle = visitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerTravelNowCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerTravelNowCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching the view. Attachment happens explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entertainer_travel_now_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerTravelNowCitiesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null. The lookups run in a fixed order, so if both progressComponent and
    // visitTitle were absent, the message would name progressComponent.
    int id;
    missingId: {
      id = R.id.citiesRecyclerVIew;
      RecyclerView citiesRecyclerVIew = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerVIew == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.visitTitle;
      CustomTextView visitTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentEntertainerTravelNowCitiesBinding((RelativeLayout) rootView, citiesRecyclerVIew, progressComponent, visitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
