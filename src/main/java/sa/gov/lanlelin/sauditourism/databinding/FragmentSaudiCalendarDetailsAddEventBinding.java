/*
 * Wraps the fragment_saudi_calendar_details_add_event layout, a LinearLayout root with one
 * CustomButtonView exposed as addToCalendarButton. inflate builds the tree and defers to bind.
 * bind confirms the button exists and returns the binding, or throws a NullPointerException naming
 * its id.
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

public final class FragmentSaudiCalendarDetailsAddEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButtonView addToCalendarButton;

    private FragmentSaudiCalendarDetailsAddEventBinding(@NonNull LinearLayout rootView,
                                                        @NonNull CustomButtonView addToCalendarButton) {
        this.rootView = rootView;
        this.addToCalendarButton = addToCalendarButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsAddEventBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.addToCalendarButton;
            // If no child carries this id, the lookup yields null and the break sends control to
            // the throw; there is no second id to report.
            CustomButtonView addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCalendarButton == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout.
            return new FragmentSaudiCalendarDetailsAddEventBinding((LinearLayout) rootView,
                    addToCalendarButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsAddEventBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // Inflation never attaches on its own; a non-null parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_saudi_calendar_details_add_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
