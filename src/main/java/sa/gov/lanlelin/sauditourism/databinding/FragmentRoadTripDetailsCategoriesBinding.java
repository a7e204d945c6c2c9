/*
 * Wraps the two views of the road trip categories details layout, a RecyclerView and a
 * CustomTextView, in a typed object. inflate creates the tree and defers to bind, which looks up
 * both views in turn and throws, naming the first one that is missing.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsCategoriesBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; bind supplies the arguments only after both lookups return non-null.
   */
  private FragmentRoadTripDetailsCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsCategoriesBinding bind(@NonNull View rootView) {
    // If categoriesRecyclerView is missing, id stays R.id.categoriesRecyclerView and title is
    // never looked up; if only title is missing, id is R.id.title.
    int id;
    missingId: {
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRoadTripDetailsCategoriesBinding((LinearLayout) rootView,
          categoriesRecyclerView, title);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
