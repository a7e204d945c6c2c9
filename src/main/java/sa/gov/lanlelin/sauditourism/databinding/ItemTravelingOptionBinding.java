/*
 * Binds the item_traveling_option layout: a RelativeLayout root with one required
 * CustomTravelingOption child found by id. The inflate overloads build the tree and may attach it
 * to a parent before calling bind. bind returns a binding when the child exists, and otherwise
 * reports the missing id by resource name.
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
import sa.gov.lanlelin.sauditourism.components.CustomTravelingOption;

public final class ItemTravelingOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTravelingOption travelingOptionView;

    private ItemTravelingOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTravelingOption travelingOptionView) {
        this.rootView = rootView;
        this.travelingOptionView = travelingOptionView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_traveling_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelingOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The lookup id is stored outside the labelled block so the error path after it can
            // name the view.
            id = R.id.travelingOptionView;
            // The result is typed by this assignment; a view with this id but another class throws
            // ClassCastException here.
            CustomTravelingOption travelingOptionView = ViewBindings.findChildViewById(rootView, id);
            if (travelingOptionView == null) {
                break missingId;
            }

            // Only reached when the child was found; the root cast requires a RelativeLayout.
            return new ItemTravelingOptionBinding((RelativeLayout) rootView, travelingOptionView);
        }
        // For example, if the layout has no travelingOptionView, the message ends with
        // package:id/travelingOptionView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
