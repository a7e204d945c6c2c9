/*
 * Binds one editable city row of the item_trip_cities_step3 layout: a RelativeLayout root with the
 * city name, a days count in a LinearLayout, a drag icon, and minus and plus images. inflate
 * builds the tree, optionally adds it to parent, and calls bind. bind searches for the six
 * children in a fixed order and returns a binding only if it finds all of them; otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemTripCitiesStep3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView cityName;

    /**
     * Found by R.id.days and bound separately from its container daysLayout.
     */
    @NonNull
    public final CustomTextView days;

    @NonNull
    public final LinearLayout daysLayout;

    @NonNull
    public final ImageView dragIcon;

    /**
     * minus and plus are plain ImageViews here; any click handling is attached by the code that
     * uses the binding.
     */
    @NonNull
    public final ImageView minus;

    @NonNull
    public final ImageView plus;

    private ItemTripCitiesStep3Binding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView cityName, @NonNull CustomTextView days,
            @NonNull LinearLayout daysLayout, @NonNull ImageView dragIcon, @NonNull ImageView minus,
            @NonNull ImageView plus) {
        this.rootView = rootView;
        this.cityName = cityName;
        this.days = days;
        this.daysLayout = daysLayout;
        this.dragIcon = dragIcon;
        this.minus = minus;
        this.plus = plus;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripCitiesStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripCitiesStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation; actual attachment is the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_trip_cities_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripCitiesStep3Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Search order is cityName, days, daysLayout, dragIcon, minus, plus; id always holds
            // the id currently being searched.
            id = R.id.cityName;
            CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.days;
            CustomTextView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.daysLayout;
            LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
            if (daysLayout == null) {
                break missingId;
            }

            // For example, if dragIcon is absent, the three views found earlier are dropped, minus
            // and plus are never searched, and the message names dragIcon.
            id = R.id.dragIcon;
            ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
            if (dragIcon == null) {
                break missingId;
            }

            id = R.id.minus;
            ImageView minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.plus;
            // Each lookup's result type is fixed by its assignment, so a view of the wrong class
            // with a matching id throws ClassCastException rather than returning null.
            ImageView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            // All six children were found; the root cast requires a RelativeLayout top view.
            return new ItemTripCitiesStep3Binding((RelativeLayout) rootView, cityName, days,
                    daysLayout, dragIcon, minus, plus);
        }
        // getResourceName gives a form like package:id/plus, so the exception text identifies the
        // view even though only the int id was kept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
