/*
 * Holds typed references to the views of the component_reward_offer layout, whose root must be a
 * LinearLayout: three CustomTextViews for the date, description and name and one ImageView. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be used on a root
 * inflated elsewhere. bind looks up the four children in a fixed order and returns a holder only
 * when every one exists; otherwise it throws with the name of the first missing one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentRewardOfferBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is typed as LinearLayout to match the cast made
     * in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView offerDate;

    @NonNull
    public final CustomTextView offerDescription;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final CustomTextView offerName;

    /**
     * Private, so instances come only from bind, which has already checked the four children for
     * null.
     */
    private ComponentRewardOfferBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView offerDate, @NonNull CustomTextView offerDescription,
            @NonNull ImageView offerImage, @NonNull CustomTextView offerName) {
        this.rootView = rootView;
        this.offerDate = offerDate;
        this.offerDescription = offerDescription;
        this.offerImage = offerImage;
        this.offerName = offerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentRewardOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params, because false keeps the root
        // detached; addView attaches it when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.component_reward_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentRewardOfferBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // Lookups go offerDate, offerDescription, offerImage, offerName and stop at the first
        // null, so a root missing offerDescription and offerName reports offerDescription.
        missingId: {
            id = R.id.offerDate;
            CustomTextView offerDate = ViewBindings.findChildViewById(rootView, id);
            if (offerDate == null) {
                break missingId;
            }

            id = R.id.offerDescription;
            CustomTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
            if (offerDescription == null) {
                break missingId;
            }

            id = R.id.offerImage;
            ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
            if (offerImage == null) {
                break missingId;
            }

            id = R.id.offerName;
            CustomTextView offerName = ViewBindings.findChildViewById(rootView, id);
            if (offerName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; another root type fails here with a
            // ClassCastException after all four children were found.
            return new ComponentRewardOfferBinding((LinearLayout) rootView, offerDate,
                    offerDescription, offerImage, offerName);
        }
        // The id saved by the early exit is turned into its resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
