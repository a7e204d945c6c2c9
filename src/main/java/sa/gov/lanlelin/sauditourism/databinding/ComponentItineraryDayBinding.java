/*
 * Holds typed references to the fourteen child views of the component_itinerary_day layout, whose
 * root must be a LinearLayout. The children are text fields, images, a CustomButtonView, a nested
 * LinearLayout and a CustomQuotedText. The inflate overloads build the view tree and hand its root
 * to bind, and bind can also take a root inflated elsewhere. bind looks up every child in a fixed
 * order and builds the holder only when all fourteen are present; otherwise it throws naming the
 * first id it could not find.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomQuotedText;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentItineraryDayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final: callers read and change the views through these fields, but the references
     * stay fixed for the life of the holder.
     */
    @NonNull
    public final CustomTextView dayDistance;

    @NonNull
    public final CustomTextView dayDuration;

    @NonNull
    public final ImageView dayImage;

    @NonNull
    public final CustomTextView dayTime;

    @NonNull
    public final CustomTextView dayTitle;

    @NonNull
    public final CustomButtonView directionsButton;

    @NonNull
    public final CustomTextView durationTimeAndMode;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final LinearLayout locationLinear;

    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final CustomQuotedText quotedComponent;

    /**
     * Private, so each instance comes from bind; the arguments arrive in the same order bind looks
     * them up, and each one has already been checked for null there.
     */
    private ComponentItineraryDayBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView dayDistance, @NonNull CustomTextView dayDuration,
            @NonNull ImageView dayImage, @NonNull CustomTextView dayTime,
            @NonNull CustomTextView dayTitle, @NonNull CustomButtonView directionsButton,
            @NonNull CustomTextView durationTimeAndMode, @NonNull ImageView imageView13,
            @NonNull ImageView imageView14, @NonNull ImageView imageView16,
            @NonNull ImageView locationIcon, @NonNull LinearLayout locationLinear,
            @NonNull CustomTextView locationText, @NonNull CustomQuotedText quotedComponent) {
        this.rootView = rootView;
        this.dayDistance = dayDistance;
        this.dayDuration = dayDuration;
        this.dayImage = dayImage;
        this.dayTime = dayTime;
        this.dayTitle = dayTitle;
        this.directionsButton = directionsButton;
        this.durationTimeAndMode = durationTimeAndMode;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView16 = imageView16;
        this.locationIcon = locationIcon;
        this.locationLinear = locationLinear;
        this.locationText = locationText;
        this.quotedComponent = quotedComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentItineraryDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: parent is null and nothing is attached, so the caller must
        // add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentItineraryDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater uses parent only to build the root's layout params;
        // attaching is left to addView below. That split means attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.component_itinerary_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentItineraryDayBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // The lookups run from dayDistance down to quotedComponent and stop at the first null, so
        // if dayTime and locationText were both absent the message would name dayTime alone.
        missingId: {
            id = R.id.dayDistance;
            CustomTextView dayDistance = ViewBindings.findChildViewById(rootView, id);
            if (dayDistance == null) {
                break missingId;
            }

            id = R.id.dayDuration;
            CustomTextView dayDuration = ViewBindings.findChildViewById(rootView, id);
            if (dayDuration == null) {
                break missingId;
            }

            id = R.id.dayImage;
            ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
            if (dayImage == null) {
                break missingId;
            }

            id = R.id.dayTime;
            CustomTextView dayTime = ViewBindings.findChildViewById(rootView, id);
            if (dayTime == null) {
                break missingId;
            }

            id = R.id.dayTitle;
            CustomTextView dayTitle = ViewBindings.findChildViewById(rootView, id);
            if (dayTitle == null) {
                break missingId;
            }

            id = R.id.directionsButton;
            // The button is looked up as a CustomButtonView, so the view under directionsButton
            // must be of that class for the assignment to succeed.
            CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }

            id = R.id.durationTimeAndMode;
            CustomTextView durationTimeAndMode = ViewBindings.findChildViewById(rootView, id);
            if (durationTimeAndMode == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.locationLinear;
            // locationLinear is itself a LinearLayout inside the root, and it is looked up under
            // the root in the same way as the other children.
            LinearLayout locationLinear = ViewBindings.findChildViewById(rootView, id);
            if (locationLinear == null) {
                break missingId;
            }

            id = R.id.locationText;
            CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.quotedComponent;
            // The last lookup; reaching the return below means all fourteen lookups returned
            // non-null views.
            CustomQuotedText quotedComponent = ViewBindings.findChildViewById(rootView, id);
            if (quotedComponent == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; another root type fails
            // here with a ClassCastException after every child was found.
            return new ComponentItineraryDayBinding((LinearLayout) rootView, dayDistance,
                    dayDuration, dayImage, dayTime, dayTitle, directionsButton, durationTimeAndMode,
                    imageView13, imageView14, imageView16, locationIcon, locationLinear,
                    locationText, quotedComponent);
        }
        // getResourceName gives the id's full resource name, so the exception shows which entry
        // was missing instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
