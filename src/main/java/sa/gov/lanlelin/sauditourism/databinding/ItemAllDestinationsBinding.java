/*
 * Wraps the item_all_destinations layout, a RelativeLayout root with eight children: three
 * CustomTextViews, a RecyclerView, two image views and two LinearLayout containers. Both inflate
 * overloads create the view tree and pass its root to bind, and bind also accepts a view inflated
 * elsewhere. bind looks up the eight children by id one after another and builds the binding only
 * when all are found, so callers can use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

 public final class ItemAllDestinationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView citiesOfLabel;

    @NonNull
    public final RecyclerView citiesRecyclerView;

    @NonNull
    public final CustomTextView detailsText;

    @NonNull
    public final LinearLayout headerRegion;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final ImageView nextArrow;

    @NonNull
    public final CustomTextView regionTitle;

    @NonNull
    public final LinearLayout viewDetailsLayout;

    /**
     * The constructor is private, so bind is the only way to obtain an instance, and every
     * instance has passed all eight lookups.
     */
    private ItemAllDestinationsBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView citiesOfLabel, @NonNull RecyclerView citiesRecyclerView,
            @NonNull CustomTextView detailsText, @NonNull LinearLayout headerRegion,
            @NonNull ImageView mapIcon, @NonNull ImageView nextArrow,
            @NonNull CustomTextView regionTitle, @NonNull LinearLayout viewDetailsLayout) {
        this.rootView = rootView;
        this.citiesOfLabel = citiesOfLabel;
        this.citiesRecyclerView = citiesRecyclerView;
        this.detailsText = detailsText;
        this.headerRegion = headerRegion;
        this.mapIcon = mapIcon;
        this.nextArrow = nextArrow;
        this.regionTitle = regionTitle;
        this.viewDetailsLayout = viewDetailsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent; the root is returned detached and with no
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllDestinationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false takes the parent's layout params without attaching. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_all_destinations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllDestinationsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // id is reassigned before each lookup. If a later lookup fails, the exception below
            // then reports that view and not an earlier one that was found.
            id = R.id.citiesOfLabel;
            CustomTextView citiesOfLabel = ViewBindings.findChildViewById(rootView, id);
            if (citiesOfLabel == null) {
                break missingId;
            }

            id = R.id.citiesRecyclerView;
            // The RecyclerView is only located here; no adapter or layout manager is set on it in
            // this class.
            RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (citiesRecyclerView == null) {
                break missingId;
            }

            id = R.id.detailsText;
            CustomTextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.headerRegion;
            LinearLayout headerRegion = ViewBindings.findChildViewById(rootView, id);
            if (headerRegion == null) {
                break missingId;
            }

            id = R.id.mapIcon;
            ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.nextArrow;
            ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
            if (nextArrow == null) {
                break missingId;
            }

            id = R.id.regionTitle;
            CustomTextView regionTitle = ViewBindings.findChildViewById(rootView, id);
            if (regionTitle == null) {
                break missingId;
            }

            id = R.id.viewDetailsLayout;
            LinearLayout viewDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even after
            // all eight lookups have succeeded.
            return new ItemAllDestinationsBinding((RelativeLayout) rootView, citiesOfLabel,
                    citiesRecyclerView, detailsText, headerRegion, mapIcon, nextArrow, regionTitle,
                    viewDetailsLayout);
        }
        // Example: if the seven views checked before viewDetailsLayout exist but it does not, id
        // equals R.id.viewDetailsLayout and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
