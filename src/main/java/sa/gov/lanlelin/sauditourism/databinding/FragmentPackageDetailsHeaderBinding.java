/*
 * Binds the package details header layout under a relative layout root. It exposes package image
 * and title, city name, favorites views (an image, a Lottie animation view, a label and a layout)
 * and share views (a label and a layout). Inflation ends in bind, which resolves nine children in
 * a fixed order. It builds an immutable holder or throws naming the first id it could not find.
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

public final class FragmentPackageDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView cityName;

  @NonNull
  public final ImageView favoriteImage;

  /**
   * Kept as a field separate from favoriteImage; the binding does not decide which of the two is
   * shown.
   */
  @NonNull
  public final LottieAnimationView favoriteLottie;

  @NonNull
  public final CustomTextView favoritesLabel;

  /**
   * favoritesLabel, favoriteImage and favoriteLottie are found by searching the whole root, not
   * inside this layout, so moving them elsewhere in the tree does not break bind.
   */
  @NonNull
  public final LinearLayout favoritesLayout;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final CustomTextView packageTitle;

  @NonNull
  public final CustomTextView shareLabel;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Ten references are stored in the order the parameters are declared; the private constructor
   * leaves bind as the only source of instances.
   */
  private FragmentPackageDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView cityName, @NonNull ImageView favoriteImage,
      @NonNull LottieAnimationView favoriteLottie, @NonNull CustomTextView favoritesLabel,
      @NonNull LinearLayout favoritesLayout, @NonNull ImageView packageImage,
      @NonNull CustomTextView packageTitle, @NonNull CustomTextView shareLabel,
      @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.favoriteImage = favoriteImage;
    this.favoriteLottie = favoriteLottie;
    this.favoritesLabel = favoritesLabel;
    this.favoritesLayout = favoritesLayout;
    this.packageImage = packageImage;
    this.packageTitle = packageTitle;
    this.shareLabel = shareLabel;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added once below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Example: if only shareLayout is missing, eight lookups pass and the block breaks with id
    // equal to R.id.shareLayout, giving a message ending in id/shareLayout.
    missingId: {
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
      LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLottie == null) {
        break missingId;
      }

      id = R.id.favoritesLabel;
      CustomTextView favoritesLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLabel == null) {
        break missingId;
      }

      id = R.id.favoritesLayout;
      LinearLayout favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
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

      id = R.id.shareLabel;
      CustomTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentPackageDetailsHeaderBinding((RelativeLayout) rootView, cityName,
          favoriteImage, favoriteLottie, favoritesLabel, favoritesLayout, packageImage,
          packageTitle, shareLabel, shareLayout);
    }
    // Uses the view's resources to turn the numeric id into its name before throwing
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
