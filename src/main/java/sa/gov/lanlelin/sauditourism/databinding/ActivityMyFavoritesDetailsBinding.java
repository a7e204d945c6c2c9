/*
 * Binds the activity_my_favorites_details layout to typed fields for its back arrow, recycler,
 * header container, scroll view, progress bar and two text views, plus the child with id
 * introLayout wrapped as a HeaderRowBinding. inflate creates the tree and defers to bind. bind
 * looks up the eight required children in order and throws on the first one missing, naming its
 * resource. Only when every lookup succeeds is the root cast to RelativeLayout and the binding
 * constructed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityMyFavoritesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * A nested binding rather than a view; the included row's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final HeaderRowBinding introLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  private ActivityMyFavoritesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull RecyclerView favoritesRecyclerView,
      @NonNull FrameLayout headerContainer, @NonNull HeaderRowBinding introLayout,
      @NonNull NestedScrollView mainScroll, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView subTitleTV, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.headerContainer = headerContainer;
    this.introLayout = introLayout;
    this.mainScroll = mainScroll;
    this.progressBar = progressBar;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoritesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoritesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; any parent only supplies layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_favorites_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoritesDetailsBinding bind(@NonNull View rootView) {
    // 'id' holds the last looked-up child id, reported if that child is missing.
    int id;
    // A missing child breaks out with id naming it; only a complete set of lookups reaches the
    // return inside this block.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.introLayout;
      // Kept as a plain View because HeaderRowBinding, not this class, handles the included row's
      // concrete type.
      View introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }
      // Called only after the null check, so HeaderRowBinding.bind always gets a found view.
      HeaderRowBinding binding_introLayout = HeaderRowBinding.bind(introLayout);

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last; a root of another type throws ClassCastException
      // here even though every child was found.
      return new ActivityMyFavoritesDetailsBinding((RelativeLayout) rootView, backArrow,
          favoritesRecyclerView, headerContainer, binding_introLayout, mainScroll, progressBar,
          subTitleTV, titleTV);
    }
    // For example, if titleTV is absent, the last assignment left id = R.id.titleTV, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
