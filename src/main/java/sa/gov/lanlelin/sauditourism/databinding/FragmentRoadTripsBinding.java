/*
 * Binds the fragment_road_trips layout, a LinearLayout root containing an error card, a header
 * section and a RecyclerView of road trips. bind checks the three children by id in that order. It
 * turns the header view into its own SectionHeaderLayoutBinding, so callers reach the header's
 * children through headerLayout rather than through a raw View. inflate produces the view tree and
 * then always goes through bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentRoadTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.header_layout.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView roadTripsRecyclerView;

  private FragmentRoadTripsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
      @NonNull RecyclerView roadTripsRecyclerView) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.roadTripsRecyclerView = roadTripsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only after the header view was found. Anything this call throws leaves bind directly,
      // bypassing the missing-id message below, and roadTripsRecyclerView is not yet checked at
      // that point.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      id = R.id.roadTripsRecyclerView;
      RecyclerView roadTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roadTripsRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentRoadTripsBinding((LinearLayout) rootView, errorCard,
          binding_headerLayout, roadTripsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRoadTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lends its layout params to the root without the inflater attaching it;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_road_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
