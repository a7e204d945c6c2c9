/*
 * Binds the item_travel_partner layout: a LinearLayout root holding one required
 * TravelPartnerComponent found by id. inflate builds the tree, adds it to parent when asked, and
 * then calls bind. bind either returns a binding that holds both views or throws a
 * NullPointerException naming the id it could not find.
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
import sa.gov.lanlelin.sauditourism.components.TravelPartnerComponent;

public final class ItemTravelPartnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TravelPartnerComponent travelPartnerComponent;

    private ItemTravelPartnerBinding(@NonNull LinearLayout rootView,
            @NonNull TravelPartnerComponent travelPartnerComponent) {
        this.rootView = rootView;
        this.travelPartnerComponent = travelPartnerComponent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the new root the parent's layout
        // params, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.item_travel_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelPartnerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before the lookup so that, after a break, the code below the block
            // knows which view was absent.
            id = R.id.travelPartnerComponent;
            TravelPartnerComponent travelPartnerComponent = ViewBindings.findChildViewById(rootView, id);
            if (travelPartnerComponent == null) {
                break missingId;
            }

            // Assumes the layout's top view is a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemTravelPartnerBinding((LinearLayout) rootView, travelPartnerComponent);
        }
        // Converts the numeric id into its resource name, in the form
        // package:id/travelPartnerComponent, so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
