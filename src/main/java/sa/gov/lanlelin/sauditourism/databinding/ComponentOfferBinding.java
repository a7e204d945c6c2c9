/*
 * Holds typed references to the views of the component_offer layout, whose root must be a
 * CardView: a location LinearLayout, two ImageViews and two CustomTextViews for the names. Both
 * inflate overloads create the view tree and pass its root to bind, and bind can be called
 * directly on a root inflated elsewhere. bind checks the five children in a fixed order and either
 * returns a fully populated holder or throws with the resource name of the first missing one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentOfferBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; its CardView type matches the cast made in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final ImageView offerLocationIcon;

    @NonNull
    public final CustomTextView offerLocationName;

    @NonNull
    public final CustomTextView offerName;

    /**
     * Private, so callers must go through bind, where each argument has been checked before it
     * gets here.
     */
    private ComponentOfferBinding(@NonNull CardView rootView, @NonNull LinearLayout locationLayout,
            @NonNull ImageView offerImage, @NonNull ImageView offerLocationIcon,
            @NonNull CustomTextView offerLocationName, @NonNull CustomTextView offerName) {
        this.rootView = rootView;
        this.locationLayout = locationLayout;
        this.offerImage = offerImage;
        this.offerLocationIcon = offerLocationIcon;
        this.offerLocationName = offerLocationName;
        this.offerName = offerName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent and no parent layout params; the caller attaches it later,
        // for example through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and false stops the inflater from
        // attaching; addView then attaches when asked. If attachToParent is true and parent is
        // null, addView throws.
        View root = inflater.inflate(R.layout.component_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentOfferBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // Order of checks is locationLayout, offerImage, offerLocationIcon, offerLocationName,
        // offerName; a root missing both icons' partner views, say offerImage and offerName,
        // throws naming offerImage.
        missingId: {
            id = R.id.locationLayout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.offerImage;
            ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
            if (offerImage == null) {
                break missingId;
            }

            id = R.id.offerLocationIcon;
            ImageView offerLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (offerLocationIcon == null) {
                break missingId;
            }

            id = R.id.offerLocationName;
            CustomTextView offerLocationName = ViewBindings.findChildViewById(rootView, id);
            if (offerLocationName == null) {
                break missingId;
            }

            id = R.id.offerName;
            CustomTextView offerName = ViewBindings.findChildViewById(rootView, id);
            if (offerName == null) {
                break missingId;
            }

            // The root must be a CardView for this cast; any other root type fails here with a
            // ClassCastException once all five children have been found.
            return new ComponentOfferBinding((CardView) rootView, locationLayout, offerImage,
                    offerLocationIcon, offerLocationName, offerName);
        }
        // The resource name of the id left by the early exit is built into the message, so the
        // failure points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
