/*
 * Turns the hotels-tab layout into an object holding its RelativeLayout root, a RecyclerView, an
 * ErrorCustomCard, an EmptyCustomLayout and a ProgressComponent. Construction is possible only
 * through bind, which the inflate overloads call once the view tree exists. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first absent one. getRoot
 * returns the same root view that bind received.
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
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class FragmentCityDetailsTabHotelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsHotelsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentCityDetailsTabHotelsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsHotelsRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull EmptyCustomLayout noItemsLayout, @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.cityDetailsHotelsRecyclerView = cityDetailsHotelsRecyclerView;
    this.errorCard = errorCard;
    this.noItemsLayout = noItemsLayout;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsTabHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the caller must attach the root, and it gets no layout
    // params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root for bind. The addView that follows does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabHotelsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // The order of lookups decides the reported id. With errorCard and progressComponent both
    // missing, the second lookup breaks first and the message names errorCard.
    missingId: {
      id = R.id.cityDetailsHotelsRecyclerView;
      RecyclerView cityDetailsHotelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsHotelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.noItemsLayout;
      EmptyCustomLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout, as the inflated root of
      // this layout is; other types throw ClassCastException.
      return new FragmentCityDetailsTabHotelsBinding((RelativeLayout) rootView,
          cityDetailsHotelsRecyclerView, errorCard, noItemsLayout, progressComponent);
    }
    // getResourceName returns "package:id/name", for example
    // "sa.gov.lanlelin.sauditourism:id/noItemsLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
