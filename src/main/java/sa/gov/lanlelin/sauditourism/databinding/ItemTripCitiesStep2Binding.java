/*
 * Binds one city row of the item_trip_cities_step2 layout: a RelativeLayout root with a check
 * image, a city image inside a CardView, and a CustomTextView name. inflate creates the tree,
 * optionally attaches it to parent, and passes it to bind. bind looks up the four children in a
 * fixed order and either returns a binding with all of them or throws for the first one it cannot
 * find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemTripCitiesStep2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the R.id.cityCheck lookup in bind; never null once a binding exists.
     */
    @NonNull
    public final ImageView cityCheck;

    @NonNull
    public final ImageView cityImage;

    @NonNull
    public final CustomTextView cityName;

    /**
     * The CardView container is bound separately from cityImage, even though the image sits inside
     * it.
     */
    @NonNull
    public final CardView imageContainer;

    private ItemTripCitiesStep2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView cityCheck,
            @NonNull ImageView cityImage, @NonNull CustomTextView cityName,
            @NonNull CardView imageContainer) {
        this.rootView = rootView;
        this.cityCheck = cityCheck;
        this.cityImage = cityImage;
        this.cityName = cityName;
        this.imageContainer = imageContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripCitiesStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripCitiesStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_trip_cities_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripCitiesStep2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in the order cityCheck, cityImage, cityName, imageContainer, and
            // each one overwrites id before searching.
            id = R.id.cityCheck;
            ImageView cityCheck = ViewBindings.findChildViewById(rootView, id);
            if (cityCheck == null) {
                break missingId;
            }

            // For example, if cityImage is absent, the block exits with id equal to
            // R.id.cityImage; the cityCheck already found is discarded, and cityName and
            // imageContainer are never searched.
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

            id = R.id.imageContainer;
            // The declared type comes from this assignment, so a view with this id that is not a
            // CardView throws ClassCastException.
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the root must be a RelativeLayout
            // for this cast.
            return new ItemTripCitiesStep2Binding((RelativeLayout) rootView, cityCheck, cityImage,
                    cityName, imageContainer);
        }
        // Only one missing id is reported even if several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
