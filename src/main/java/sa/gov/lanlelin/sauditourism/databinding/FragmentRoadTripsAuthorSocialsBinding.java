/*
 * Wraps the fragment_road_trips_author_socials layout: a RelativeLayout root holding one
 * RecyclerView, exposed as socialRecyclerView. inflate creates the tree and passes it to bind,
 * which checks that the list is present and builds the instance, or throws naming the missing id.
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

public final class FragmentRoadTripsAuthorSocialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView socialRecyclerView;

  private FragmentRoadTripsAuthorSocialsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView socialRecyclerView) {
    this.rootView = rootView;
    this.socialRecyclerView = socialRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripsAuthorSocialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.socialRecyclerView;
      // With only one required child, the thrown message can only ever name socialRecyclerView's
      // id.
      RecyclerView socialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRoadTripsAuthorSocialsBinding((RelativeLayout) rootView,
          socialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRoadTripsAuthorSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripsAuthorSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_road_trips_author_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
