/*
 * Binds the item_trip_day layout: a LinearLayout root wrapping one required CustomTripDayView
 * located by id. inflate creates the view tree, optionally attaches it to parent, and then calls
 * bind. bind returns a binding only when that child exists, and otherwise throws a
 * NullPointerException carrying the child's resource name.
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
import sa.gov.lanlelin.sauditourism.components.CustomTripDayView;

public final class ItemTripDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.tripDayView under the root, so it is a separate view from rootView.
     */
    @NonNull
    public final CustomTripDayView tripDayView;

    private ItemTripDayBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTripDayView tripDayView) {
        this.rootView = rootView;
        this.tripDayView = tripDayView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_trip_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripDayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is set before the search so that the failure path below can report which view was
            // absent.
            id = R.id.tripDayView;
            CustomTripDayView tripDayView = ViewBindings.findChildViewById(rootView, id);
            if (tripDayView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new ItemTripDayBinding((LinearLayout) rootView, tripDayView);
        }
        // If the layout lacks tripDayView, the message ends with package:id/tripDayView, resolved
        // from the int id through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
