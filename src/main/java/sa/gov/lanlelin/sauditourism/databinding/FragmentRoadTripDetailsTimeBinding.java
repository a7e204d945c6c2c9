/*
 * Exposes the four CustomTextViews of the road trip details time layout under a RelativeLayout
 * root. inflate builds the tree and hands it to bind. bind looks the views up in the order
 * distanceLabel, distanceTv, durationLabel, durationTV and returns a binding only if all four
 * exist; otherwise it throws, naming the first absent id.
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

public final class FragmentRoadTripDetailsTimeBinding implements ViewBinding {
  /**
   * The root from bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView distanceLabel;

  /**
   * The ids R.id.distanceTv and R.id.durationTV differ in letter case, and the lookups use each
   * spelling exactly.
   */
  @NonNull
  public final CustomTextView distanceTv;

  @NonNull
  public final CustomTextView durationLabel;

  @NonNull
  public final CustomTextView durationTV;

  /**
   * Private; only bind constructs instances, after all four lookups succeed.
   */
  private FragmentRoadTripDetailsTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView distanceLabel, @NonNull CustomTextView distanceTv,
      @NonNull CustomTextView durationLabel, @NonNull CustomTextView durationTV) {
    this.rootView = rootView;
    this.distanceLabel = distanceLabel;
    this.distanceTv = distanceTv;
    this.durationLabel = durationLabel;
    this.durationTV = durationTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params to the inflater; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the error path.
    int id;
    // If durationLabel is missing, the two distance views are found, id is R.id.durationLabel and
    // durationTV is never looked up.
    missingId: {
      id = R.id.distanceLabel;
      CustomTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      CustomTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      CustomTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationTV;
      CustomTextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      return new FragmentRoadTripDetailsTimeBinding((RelativeLayout) rootView, distanceLabel,
          distanceTv, durationLabel, durationTV);
    }
    // The resource name of the missing id, not its number, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
