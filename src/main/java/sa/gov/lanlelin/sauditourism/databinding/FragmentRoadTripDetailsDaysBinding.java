/*
 * Gives typed access to the road trip days details layout: an ImageView, a RecyclerView and a
 * CustomTextView. Inflation goes through bind, which finds the three views in order and throws on
 * the first one missing. As a result, a returned instance never holds a null field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsDaysBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final CustomTextView title;

  /**
   * Only bind calls this, after checking all three views.
   */
  private FragmentRoadTripDetailsDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView daysRecyclerView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.daysRecyclerView = daysRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsDaysBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the failing view.
    int id;
    // Example: if backImage is found but daysRecyclerView is not, the block exits with id equal to
    // R.id.daysRecyclerView and title is never searched for.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type.
      return new FragmentRoadTripDetailsDaysBinding((LinearLayout) rootView, backImage,
          daysRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
