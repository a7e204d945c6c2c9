/*
 * Holds typed references to the views of the component_city_reward_view layout, whose root must be
 * a CardView: a RecyclerView, an ImageView and a CustomTextView. Both inflate overloads end in
 * bind, and bind can also be given a root that was inflated elsewhere. bind looks up the three
 * children by id and either builds the holder or throws, so a returned instance never has a null
 * field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentCityRewardViewBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is typed as CardView because bind casts
     * the root to that class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView activitiesRecyclerView;

    @NonNull
    public final ImageView cityImage;

    @NonNull
    public final CustomTextView cityName;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * present.
     */
    private ComponentCityRewardViewBinding(@NonNull CardView rootView,
            @NonNull RecyclerView activitiesRecyclerView, @NonNull ImageView cityImage,
            @NonNull CustomTextView cityName) {
        this.rootView = rootView;
        this.activitiesRecyclerView = activitiesRecyclerView;
        this.cityImage = cityImage;
        this.cityName = cityName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCityRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no parent layout
        // params, which the caller must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCityRewardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params, but false keeps
        // the root detached and addView attaches it below; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.component_city_reward_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCityRewardViewBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // Children are checked in a fixed order and the block stops at the first miss, so a layout
        // lacking both cityImage and cityName reports only cityImage.
        missingId: {
            id = R.id.activitiesRecyclerView;
            RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activitiesRecyclerView == null) {
                break missingId;
            }

            id = R.id.cityImage;
            ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
            if (cityImage == null) {
                break missingId;
            }

            id = R.id.cityName;
            CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            // The cast needs the root to be a CardView; any other root type fails here with a
            // ClassCastException even after all three children were found.
            return new ComponentCityRewardViewBinding((CardView) rootView, activitiesRecyclerView,
                    cityImage, cityName);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
