/*
 * Binds the five child views of the activity_hala_yala_loader layout to typed final fields.
 * inflate creates the view tree and passes its root to bind. bind looks up each view by ID and
 * only then calls the private constructor, so a built binding always has every field set. If any
 * view is absent, bind throws a NullPointerException naming that view's ID instead of returning.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityHalaYalaLoaderBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to RelativeLayout; getRoot returns exactly this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView halaYalaLoadingLogo;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CustomTextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ActivityHalaYalaLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView halaYalaLoadingLogo,
      @NonNull FrameLayout headerContainer, @NonNull CustomTextView loadingText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.halaYalaLoadingLogo = halaYalaLoadingLogo;
    this.headerContainer = headerContainer;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityHalaYalaLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass a
   * container.
   */
  @NonNull
  public static ActivityHalaYalaLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_hala_yala_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalaYalaLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if halaYalaLoadingLogo is absent, backArrow has
    // already been found, id is left at R.id.halaYalaLoadingLogo, and the three later IDs are
    // never checked.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.halaYalaLoadingLogo;
      ImageView halaYalaLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (halaYalaLoadingLogo == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loadingText;
      CustomTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityHalaYalaLoaderBinding((RelativeLayout) rootView, backArrow,
          halaYalaLoadingLogo, headerContainer, loadingText, progressBar);
    }
    // Reached only through a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
