/*
 * Holds the nextDay and previousDay buttons of the fragment_road_trips_bottom_day_navigator
 * layout, whose root is a LinearLayout. bind looks up nextDay first and then previousDay, so when
 * both are absent the exception names nextDay. inflate is the usual entry point: it builds the
 * layout, optionally attaches it to a parent, and returns the result of bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class FragmentRoadTripsBottomDayNavigatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButtonView nextDay;
    @NonNull
    public final CustomButtonView previousDay;

    private FragmentRoadTripsBottomDayNavigatorBinding(@NonNull LinearLayout rootView,
                                                       @NonNull CustomButtonView nextDay,
                                                       @NonNull CustomButtonView previousDay) {
        this.rootView = rootView;
        this.nextDay = nextDay;
        this.previousDay = previousDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoadTripsBottomDayNavigatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.nextDay;
            // The generic lookup's result is cast to CustomButtonView on assignment. A view of
            // another class with this id therefore throws ClassCastException here rather than
            // reaching the message below.
            CustomButtonView nextDay = ViewBindings.findChildViewById(rootView, id);
            if (nextDay == null) {
                break missingId;
            }

            id = R.id.previousDay;
            CustomButtonView previousDay = ViewBindings.findChildViewById(rootView, id);
            if (previousDay == null) {
                break missingId;
            }

            // Both buttons are non-null at this point; the root cast fails if the layout root is
            // not a LinearLayout.
            return new FragmentRoadTripsBottomDayNavigatorBinding((LinearLayout) rootView, nextDay,
                    previousDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRoadTripsBottomDayNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no layout params from a container at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoadTripsBottomDayNavigatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // attachToRoot stays false so the inflater never adds the view itself; addView below does
        // it only on request.
        View root = inflater.inflate(R.layout.fragment_road_trips_bottom_day_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
