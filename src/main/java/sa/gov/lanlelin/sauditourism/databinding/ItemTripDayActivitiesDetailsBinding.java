/*
 * Binds one activity row of the item_trip_day_activities_details layout: a LinearLayout root
 * holding activity text, images, an extraPath container, and two untyped View children. Both
 * inflate overloads build the tree and end in bind. bind searches for eight children by id in a
 * fixed order and either returns a binding that holds every one or throws for the first one it
 * cannot find. Any row logic, such as filling text or toggling views, belongs to the code that
 * holds the binding.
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

public final class ItemTripDayActivitiesDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView activityCategories;

    @NonNull
    public final ImageView activityImage;

    @NonNull
    public final CustomTextView activityName;

    /**
     * A LinearLayout found by R.id.extraPath and kept separate from extraPathView, which is bound
     * only as a plain View.
     */
    @NonNull
    public final LinearLayout extraPath;

    /**
     * Typed as View, so the binding gives no subclass methods; callers must cast if they need
     * them.
     */
    @NonNull
    public final View extraPathView;

    /**
     * Bound under its layout id as it stands; bind requires it like every other field.
     */
    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView moreIcon;

    /**
     * A plain View with no subclass type; like extraPathView, bind only requires that it exists.
     */
    @NonNull
    public final View view26;

    private ItemTripDayActivitiesDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView activityCategories, @NonNull ImageView activityImage,
            @NonNull CustomTextView activityName, @NonNull LinearLayout extraPath,
            @NonNull View extraPathView, @NonNull ImageView imageView33,
            @NonNull ImageView moreIcon, @NonNull View view26) {
        this.rootView = rootView;
        this.activityCategories = activityCategories;
        this.activityImage = activityImage;
        this.activityName = activityName;
        this.extraPath = extraPath;
        this.extraPathView = extraPathView;
        this.imageView33 = imageView33;
        this.moreIcon = moreIcon;
        this.view26 = view26;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripDayActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripDayActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params here; when attachToParent is true it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.item_trip_day_activities_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripDayActivitiesDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The eight lookups run as activityCategories, activityImage, activityName, extraPath,
            // extraPathView, imageView33, moreIcon, view26, with id updated before each.
            id = R.id.activityCategories;
            CustomTextView activityCategories = ViewBindings.findChildViewById(rootView, id);
            if (activityCategories == null) {
                break missingId;
            }

            id = R.id.activityImage;
            ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
            if (activityImage == null) {
                break missingId;
            }

            id = R.id.activityName;
            CustomTextView activityName = ViewBindings.findChildViewById(rootView, id);
            if (activityName == null) {
                break missingId;
            }

            id = R.id.extraPath;
            // A view with this id that is not a LinearLayout throws ClassCastException at this
            // assignment instead of reaching the null check.
            LinearLayout extraPath = ViewBindings.findChildViewById(rootView, id);
            if (extraPath == null) {
                break missingId;
            }

            // The generic lookup returns View here, so any view class with this id is accepted.
            id = R.id.extraPathView;
            View extraPathView = ViewBindings.findChildViewById(rootView, id);
            if (extraPathView == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            // For example, if moreIcon is missing, the block exits with id equal to R.id.moreIcon;
            // the six earlier views are discarded and view26 is never searched.
            id = R.id.moreIcon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.view26;
            // The last required lookup; only after it succeeds can the binding be built.
            View view26 = ViewBindings.findChildViewById(rootView, id);
            if (view26 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; the arguments follow the
            // constructor's parameter order, not the lookup order.
            return new ItemTripDayActivitiesDetailsBinding((LinearLayout) rootView, activityCategories, activityImage, activityName, extraPath, extraPathView, imageView33, moreIcon, view26);
        }
        // Only the first missing view is named; fixing it can reveal another missing id on the
        // next bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
