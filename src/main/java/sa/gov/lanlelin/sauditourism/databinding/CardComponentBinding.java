/*
 * Turns the card_component layout into typed references to a MaterialCardView root and its
 * thirty-four required children. Either inflate overload builds the tree and passes the root to
 * bind. bind looks up every child by id in a fixed order. It stops at the first one that is absent
 * and throws with that id's resource name; otherwise it hands all of them to the private
 * constructor. The fields are final, so a binding stays tied to the single tree it was made from,
 * and getRoot returns that tree's root for display.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CardComponentBinding implements ViewBinding {
    /**
     * bind casts the given view to MaterialCardView, so a root of any other class makes bind throw
     * ClassCastException instead of building a binding.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CustomTextView cardActivityCategory;

    /**
     * Typed RelativeLayout, as is cardHeaderLayout; every other container field here is a
     * LinearLayout.
     */
    @NonNull
    public final RelativeLayout cardBottomLinear;

    @NonNull
    public final CustomTextView cardCityName;

    @NonNull
    public final CustomTextView cardCityRateName;

    @NonNull
    public final CustomTextView cardDescription;

    @NonNull
    public final LinearLayout cardDiscountLinear;

    @NonNull
    public final CustomTextView cardDiscountText;

    @NonNull
    public final LinearLayout cardEventDateLinear;

    @NonNull
    public final CustomTextView cardEventFrom;

    @NonNull
    public final CustomTextView cardEventTo;

    /**
     * Typed LottieAnimationView, so callers can use the Lottie animation API on it. favoriteImage
     * is a separate ImageView with its own id.
     */
    @NonNull
    public final LottieAnimationView cardFavorite;

    @NonNull
    public final LinearLayout cardFeaturedLinear;

    @NonNull
    public final RelativeLayout cardHeaderLayout;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final CustomTextView cardPackagePrice;

    /**
     * Typed AppCompatRatingBar, the AppCompat subclass of RatingBar, so the RatingBar rating
     * methods are available on it.
     */
    @NonNull
    public final AppCompatRatingBar cardRateBar;

    @NonNull
    public final LinearLayout cardRatingLinear;

    @NonNull
    public final CustomTextView cardRestaurantCost;

    @NonNull
    public final CustomTextView cardRestaurantCuisine;

    @NonNull
    public final LinearLayout cardRoadTripLinear;

    @NonNull
    public final CustomTextView cardSaveText;

    @NonNull
    public final ImageView cardShare;

    @NonNull
    public final CustomTextView cardTitle;

    @NonNull
    public final ImageView cardUrlImage;

    @NonNull
    public final LinearLayout cardUrlLinear;

    @NonNull
    public final CustomTextView cardUrlName;

    /**
     * Declared as plain View, so bind accepts a view of any class under the dotView id; the same
     * holds for separator.
     */
    @NonNull
    public final View dotView;

    @NonNull
    public final ImageView favoriteImage;

    /**
     * Typed as the app's CustomButtonView, while the text fields use CustomTextView from the same
     * components package.
     */
    @NonNull
    public final CustomButtonView getDirectionsButton;

    @NonNull
    public final LinearLayout iconsLayout;

    @NonNull
    public final CustomTextView roadTripDistance;

    @NonNull
    public final CustomTextView roadTripDuration;

    @NonNull
    public final View separator;

    /**
     * The constructor is private, so bind is the only way to get an instance. The argument order
     * here must match the new call in bind: many neighbouring arguments share a type, so swapping
     * two of them would still compile.
     */
    private CardComponentBinding(@NonNull final MaterialCardView rootView,
                                 @NonNull final CustomTextView cardActivityCategory,
                                 @NonNull final RelativeLayout cardBottomLinear,
                                 @NonNull final CustomTextView cardCityName,
                                 @NonNull final CustomTextView cardCityRateName,
                                 @NonNull final CustomTextView cardDescription,
                                 @NonNull final LinearLayout cardDiscountLinear,
                                 @NonNull final CustomTextView cardDiscountText,
                                 @NonNull final LinearLayout cardEventDateLinear,
                                 @NonNull final CustomTextView cardEventFrom,
                                 @NonNull final CustomTextView cardEventTo,
                                 @NonNull final LottieAnimationView cardFavorite,
                                 @NonNull final LinearLayout cardFeaturedLinear,
                                 @NonNull final RelativeLayout cardHeaderLayout,
                                 @NonNull final ImageView cardImage,
                                 @NonNull final LinearLayout cardLayout,
                                 @NonNull final CustomTextView cardPackagePrice,
                                 @NonNull final AppCompatRatingBar cardRateBar,
                                 @NonNull final LinearLayout cardRatingLinear,
                                 @NonNull final CustomTextView cardRestaurantCost,
                                 @NonNull final CustomTextView cardRestaurantCuisine,
                                 @NonNull final LinearLayout cardRoadTripLinear,
                                 @NonNull final CustomTextView cardSaveText,
                                 @NonNull final ImageView cardShare,
                                 @NonNull final CustomTextView cardTitle,
                                 @NonNull final ImageView cardUrlImage,
                                 @NonNull final LinearLayout cardUrlLinear,
                                 @NonNull final CustomTextView cardUrlName,
                                 @NonNull final View dotView, @NonNull final ImageView favoriteImage,
                                 @NonNull final CustomButtonView getDirectionsButton,
                                 @NonNull final LinearLayout iconsLayout,
                                 @NonNull final CustomTextView roadTripDistance,
                                 @NonNull final CustomTextView roadTripDuration,
                                 @NonNull final View separator) {
        // No setters exist, so these references never change after construction; a different tree
        // needs a fresh call to bind.
        this.rootView = rootView;
        this.cardActivityCategory = cardActivityCategory;
        this.cardBottomLinear = cardBottomLinear;
        this.cardCityName = cardCityName;
        this.cardCityRateName = cardCityRateName;
        this.cardDescription = cardDescription;
        this.cardDiscountLinear = cardDiscountLinear;
        this.cardDiscountText = cardDiscountText;
        this.cardEventDateLinear = cardEventDateLinear;
        this.cardEventFrom = cardEventFrom;
        this.cardEventTo = cardEventTo;
        this.cardFavorite = cardFavorite;
        this.cardFeaturedLinear = cardFeaturedLinear;
        this.cardHeaderLayout = cardHeaderLayout;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.cardPackagePrice = cardPackagePrice;
        this.cardRateBar = cardRateBar;
        this.cardRatingLinear = cardRatingLinear;
        this.cardRestaurantCost = cardRestaurantCost;
        this.cardRestaurantCuisine = cardRestaurantCuisine;
        this.cardRoadTripLinear = cardRoadTripLinear;
        this.cardSaveText = cardSaveText;
        this.cardShare = cardShare;
        this.cardTitle = cardTitle;
        this.cardUrlImage = cardUrlImage;
        this.cardUrlLinear = cardUrlLinear;
        this.cardUrlName = cardUrlName;
        this.dotView = dotView;
        this.favoriteImage = favoriteImage;
        this.getDirectionsButton = getDirectionsButton;
        this.iconsLayout = iconsLayout;
        this.roadTripDistance = roadTripDistance;
        this.roadTripDuration = roadTripDuration;
        this.separator = separator;
    }

    /**
     * Narrows the View return type of ViewBinding to MaterialCardView, so callers get card methods
     * without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching. The root then
        // gets layout params only when a caller later adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; a non-null parent is used only to build the
        // root's layout params. With attachToParent true, the root is added after inflation, which
        // needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.card_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child leaves the root already added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static CardComponentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each lookup so that after
        // a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. Only a full
        // pass through all thirty-four checks reaches the return inside it.
        missingId: {
            id = R.id.cardActivityCategory;
            // findChildViewById returns null when no view with the id is found under rootView. The
            // result is assigned to the declared type, so a view of a different class under this
            // id fails with ClassCastException rather than giving null.
            CustomTextView cardActivityCategory = ViewBindings.findChildViewById(rootView, id);
            if (cardActivityCategory == null) {
                break missingId;
            }

            id = R.id.cardBottomLinear;
            RelativeLayout cardBottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardBottomLinear == null) {
                break missingId;
            }

            id = R.id.cardCityName;
            CustomTextView cardCityName = ViewBindings.findChildViewById(rootView, id);
            if (cardCityName == null) {
                break missingId;
            }

            id = R.id.cardCityRateName;
            CustomTextView cardCityRateName = ViewBindings.findChildViewById(rootView, id);
            if (cardCityRateName == null) {
                break missingId;
            }

            id = R.id.cardDescription;
            CustomTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.cardDiscountLinear;
            LinearLayout cardDiscountLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardDiscountLinear == null) {
                break missingId;
            }

            id = R.id.cardDiscountText;
            CustomTextView cardDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (cardDiscountText == null) {
                break missingId;
            }

            id = R.id.cardEventDateLinear;
            LinearLayout cardEventDateLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardEventDateLinear == null) {
                break missingId;
            }

            id = R.id.cardEventFrom;
            CustomTextView cardEventFrom = ViewBindings.findChildViewById(rootView, id);
            if (cardEventFrom == null) {
                break missingId;
            }

            id = R.id.cardEventTo;
            CustomTextView cardEventTo = ViewBindings.findChildViewById(rootView, id);
            if (cardEventTo == null) {
                break missingId;
            }

            // A miss here, for instance, leaves id equal to R.id.cardFavorite. The ten views
            // already found are simply dropped.
            id = R.id.cardFavorite;
            LottieAnimationView cardFavorite = ViewBindings.findChildViewById(rootView, id);
            if (cardFavorite == null) {
                break missingId;
            }

            id = R.id.cardFeaturedLinear;
            LinearLayout cardFeaturedLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardFeaturedLinear == null) {
                break missingId;
            }

            id = R.id.cardHeaderLayout;
            RelativeLayout cardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderLayout == null) {
                break missingId;
            }

            // If the layout lacks cardImage, the message names cardImage even when later views
            // such as cardTitle are missing too, because the search stops at the first gap.
            id = R.id.cardImage;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.cardPackagePrice;
            CustomTextView cardPackagePrice = ViewBindings.findChildViewById(rootView, id);
            if (cardPackagePrice == null) {
                break missingId;
            }

            // The bar must really be an AppCompatRatingBar; a view of another class under this id
            // fails the assignment.
            id = R.id.cardRateBar;
            AppCompatRatingBar cardRateBar = ViewBindings.findChildViewById(rootView, id);
            if (cardRateBar == null) {
                break missingId;
            }

            id = R.id.cardRatingLinear;
            LinearLayout cardRatingLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardRatingLinear == null) {
                break missingId;
            }

            id = R.id.cardRestaurantCost;
            CustomTextView cardRestaurantCost = ViewBindings.findChildViewById(rootView, id);
            if (cardRestaurantCost == null) {
                break missingId;
            }

            id = R.id.cardRestaurantCuisine;
            CustomTextView cardRestaurantCuisine = ViewBindings.findChildViewById(rootView, id);
            if (cardRestaurantCuisine == null) {
                break missingId;
            }

            id = R.id.cardRoadTripLinear;
            LinearLayout cardRoadTripLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardRoadTripLinear == null) {
                break missingId;
            }

            id = R.id.cardSaveText;
            CustomTextView cardSaveText = ViewBindings.findChildViewById(rootView, id);
            if (cardSaveText == null) {
                break missingId;
            }

            id = R.id.cardShare;
            ImageView cardShare = ViewBindings.findChildViewById(rootView, id);
            if (cardShare == null) {
                break missingId;
            }

            id = R.id.cardTitle;
            CustomTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.cardUrlImage;
            ImageView cardUrlImage = ViewBindings.findChildViewById(rootView, id);
            if (cardUrlImage == null) {
                break missingId;
            }

            id = R.id.cardUrlLinear;
            LinearLayout cardUrlLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardUrlLinear == null) {
                break missingId;
            }

            id = R.id.cardUrlName;
            CustomTextView cardUrlName = ViewBindings.findChildViewById(rootView, id);
            if (cardUrlName == null) {
                break missingId;
            }

            // Checked for null like the rest even though its type is only View, so dotView must
            // still exist.
            id = R.id.dotView;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.favoriteImage;
            ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.getDirectionsButton;
            CustomButtonView getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
            if (getDirectionsButton == null) {
                break missingId;
            }

            id = R.id.iconsLayout;
            LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconsLayout == null) {
                break missingId;
            }

            // roadTripDistance and roadTripDuration come near the end, so a layout lacking them
            // fails only after the thirty-one earlier checks pass.
            id = R.id.roadTripDistance;
            CustomTextView roadTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (roadTripDistance == null) {
                break missingId;
            }

            id = R.id.roadTripDuration;
            CustomTextView roadTripDuration = ViewBindings.findChildViewById(rootView, id);
            if (roadTripDuration == null) {
                break missingId;
            }

            // This is the last required lookup; passing it is the only way to reach the
            // constructor call.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a wrong root class shows up
            // only for layouts whose children are all present. The argument order follows the
            // constructor exactly.
            return new CardComponentBinding((MaterialCardView) rootView, cardActivityCategory,
                    cardBottomLinear, cardCityName, cardCityRateName, cardDescription,
                    cardDiscountLinear, cardDiscountText, cardEventDateLinear, cardEventFrom,
                    cardEventTo, cardFavorite, cardFeaturedLinear, cardHeaderLayout, cardImage,
                    cardLayout, cardPackagePrice, cardRateBar, cardRatingLinear, cardRestaurantCost,
                    cardRestaurantCuisine, cardRoadTripLinear, cardSaveText, cardShare, cardTitle,
                    cardUrlImage, cardUrlLinear, cardUrlName, dotView, favoriteImage,
                    getDirectionsButton, iconsLayout, roadTripDistance, roadTripDuration, separator);
        }
        // This line is reached only through a break. getResourceName turns the stored id into a
        // name of the form package:id/entry, ending in id/separator when only the last view is
        // missing, and concat appends it to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message names the missing view, not an
        // exception type specific to this layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
