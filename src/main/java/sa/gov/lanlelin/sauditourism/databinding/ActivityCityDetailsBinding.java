/*
 * Binds the city details layout, whose root holds a fragment container. Bind needs only one child
 * lookup. The other public field is the root view itself, reached by a cast.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class ActivityCityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView cityDetailsFragment;

  /**
   * Same object as rootView, exposed publicly under the name it has in the layout.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  private ActivityCityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView cityDetailsFragment,
      @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.cityDetailsFragment = cityDetailsFragment;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets the parent supply layout params without attaching. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_city_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cityDetailsFragment;
      FragmentContainerView cityDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsFragment == null) {
        break missingId;
      }

      // The root is this container, so it is taken by cast instead of being searched for among its
      // children. As a result, rootView and mainContainer hold the same object.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      return new ActivityCityDetailsBinding((RelativeLayout) rootView, cityDetailsFragment,
          mainContainer);
    }
    // Only reachable when cityDetailsFragment is missing, since that is the single lookup, so id
    // always holds R.id.cityDetailsFragment here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
