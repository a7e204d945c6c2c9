/*
 * Holds direct references to the guidance label, transport image and transportations label of the
 * fragment_road_trip_details_transportation layout, whose root is a RelativeLayout. inflate builds
 * the view tree from that layout and hands it to bind. bind looks up each child by id in a fixed
 * order and either returns a new instance holding all three or throws, naming the first absent id.
 * Callers use getRoot for the tree and the public final fields for its children; none of these
 * references change after construction.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsTransportationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView guidanceLabel;

  @NonNull
  public final ImageView transportImageView;

  @NonNull
  public final CustomTextView transportationsLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRoadTripDetailsTransportationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView guidanceLabel, @NonNull ImageView transportImageView,
      @NonNull CustomTextView transportationsLabel) {
    this.rootView = rootView;
    this.guidanceLabel = guidanceLabel;
    this.transportImageView = transportImageView;
    this.transportationsLabel = transportationsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsTransportationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guidanceLabel;
      // A null result jumps out of the labelled block with id still set to guidanceLabel's id. A
      // view of another class under that id fails here with ClassCastException instead.
      CustomTextView guidanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (guidanceLabel == null) {
        break missingId;
      }

      id = R.id.transportImageView;
      ImageView transportImageView = ViewBindings.findChildViewById(rootView, id);
      if (transportImageView == null) {
        break missingId;
      }

      id = R.id.transportationsLabel;
      CustomTextView transportationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transportationsLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentRoadTripDetailsTransportationBinding((RelativeLayout) rootView,
          guidanceLabel, transportImageView, transportationsLabel);
    }
    // Reached only by a break, so id is the one whose lookup just returned null, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRoadTripDetailsTransportationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsTransportationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; addView does the
    // attaching afterwards when asked, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
