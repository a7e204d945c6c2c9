/*
 * Holds references to the thirteen named children of the fragment_saudi_calendar_details_header
 * layout under a RelativeLayout root. These are city, package, favorite and share views, several
 * image views and a plain View. bind checks them in declaration order and stops at the first
 * absent id, so fixing one missing view can reveal the next on a later run. The favorite area has
 * both an ImageView and a LottieAnimationView under separate ids, and both are required. inflate
 * builds the tree from the layout and always returns through bind.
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

import com.airbnb.lottie.LottieAnimationView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentSaudiCalendarDetailsHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final CustomTextView cityName;
    @NonNull
    public final ImageView favoriteImage;
    /**
     * Comes from the Lottie library; it sits alongside favoriteImage under its own id and is
     * checked separately in bind.
     */
    @NonNull
    public final LottieAnimationView favoriteLottie;
    @NonNull
    public final LinearLayout favoritesLayout;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView packageImage;
    @NonNull
    public final CustomTextView packageTitle;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final CustomTextView tvFavorites;
    @NonNull
    public final CustomTextView tvShare;
    /**
     * Typed as plain View, so a view of any class with the view24 id satisfies bind; only its
     * absence fails.
     */
    @NonNull
    public final View view24;

    /**
     * Arguments follow the same order as the lookups in bind, and each is stored in its matching
     * final field.
     */
    private FragmentSaudiCalendarDetailsHeaderBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull LinearLayout cityLayout,
                                                      @NonNull CustomTextView cityName,
                                                      @NonNull ImageView favoriteImage,
                                                      @NonNull LottieAnimationView favoriteLottie,
                                                      @NonNull LinearLayout favoritesLayout,
                                                      @NonNull ImageView imageView5,
                                                      @NonNull ImageView imageView6,
                                                      @NonNull ImageView packageImage,
                                                      @NonNull CustomTextView packageTitle,
                                                      @NonNull LinearLayout shareLayout,
                                                      @NonNull CustomTextView tvFavorites,
                                                      @NonNull CustomTextView tvShare,
                                                      @NonNull View view24) {
        this.rootView = rootView;
        this.cityLayout = cityLayout;
        this.cityName = cityName;
        this.favoriteImage = favoriteImage;
        this.favoriteLottie = favoriteLottie;
        this.favoritesLayout = favoritesLayout;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.packageImage = packageImage;
        this.packageTitle = packageTitle;
        this.shareLayout = shareLayout;
        this.tvFavorites = tvFavorites;
        this.tvShare = tvShare;
        this.view24 = view24;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.cityLayout;
            // Lookups run in declaration order. The first null breaks out with id naming that
            // view, and the ids after it are never checked.
            LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.cityName;
            CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.favoriteImage;
            ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.favoriteLottie;
            // The result is cast to LottieAnimationView on assignment, so a different view class
            // under favoriteLottie throws ClassCastException instead of the missing-view message.
            LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLottie == null) {
                break missingId;
            }

            id = R.id.favoritesLayout;
            LinearLayout favoritesLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoritesLayout == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.packageImage;
            ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
            if (packageImage == null) {
                break missingId;
            }

            id = R.id.packageTitle;
            CustomTextView packageTitle = ViewBindings.findChildViewById(rootView, id);
            if (packageTitle == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            // The layout id is tv_favorites while the field is tvFavorites; a missing view is
            // reported with the layout name.
            id = R.id.tv_favorites;
            CustomTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorites == null) {
                break missingId;
            }

            id = R.id.tv_share;
            CustomTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.view24;
            // Last check; reaching the return means all thirteen lookups found a view.
            View view24 = ViewBindings.findChildViewById(rootView, id);
            if (view24 == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a RelativeLayout, even
            // though every child was found.
            return new FragmentSaudiCalendarDetailsHeaderBinding((RelativeLayout) rootView, cityLayout,
                    cityName, favoriteImage, favoriteLottie, favoritesLayout, imageView5, imageView6,
                    packageImage, packageTitle, shareLayout, tvFavorites, tvShare, view24);
        }
        // id still holds the id whose lookup returned null, since each check assigns id just
        // before looking that id up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaudiCalendarDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation; attaching happens
        // through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_saudi_calendar_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
