/*
 * Binds the fragment_road_trips_itinerary_day_distance_image layout, a RelativeLayout root around
 * one CustomDayItineraryView exposed as itineraryComponent. inflate creates the tree and bind
 * verifies that single child. bind returns an instance whose fields never change, or throws a
 * NullPointerException that names the missing id.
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
import sa.gov.lanlelin.sauditourism.components.CustomDayItineraryView;

public final class FragmentRoadTripsItineraryDayDistanceImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomDayItineraryView itineraryComponent;

    /**
     * Called only from bind after the lookup succeeded, so itineraryComponent is never null here.
     */
    private FragmentRoadTripsItineraryDayDistanceImageBinding(@NonNull RelativeLayout rootView,
                                                              @NonNull CustomDayItineraryView itineraryComponent) {
        this.rootView = rootView;
        this.itineraryComponent = itineraryComponent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoadTripsItineraryDayDistanceImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.itineraryComponent;
            CustomDayItineraryView itineraryComponent = ViewBindings.findChildViewById(rootView, id);
            if (itineraryComponent == null) {
                // On a miss, id still holds R.id.itineraryComponent, the only id this bind can
                // report.
                break missingId;
            }

            return new FragmentRoadTripsItineraryDayDistanceImageBinding((RelativeLayout) rootView,
                    itineraryComponent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is what
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRoadTripsItineraryDayDistanceImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoadTripsItineraryDayDistanceImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root parent's layout
        // params without adding it; the following addView does the attaching.
        View root = inflater.inflate(R.layout.fragment_road_trips_itinerary_day_distance_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
