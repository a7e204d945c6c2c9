/*
 * Binds the activity_my_favorites layout, exposing its back arrow, counter, titles, progress bar,
 * recycler and containers as typed fields, and the included empty-state layout as its own nested
 * binding. Callers either use inflate, which creates the tree from the layout resource and then
 * calls bind, or call bind directly on a view tree they already hold. bind looks up each required
 * child by id in a fixed order and stops at the first one absent, so only that first missing id is
 * reported. A binding is built only once all twelve children are found, so every field is non-null
 * after construction.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityMyFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Holds a binding over the included layout rather than a raw view; it is created by
   * EmptyLayoutComponentBinding.bind while this class binds.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final CustomTextView favoritesNumber;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final CardView mainViewContainer;

  @NonNull
  public final CustomTextView myFavoritesTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView signinDescription;

  private ActivityMyFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull CustomTextView favoritesNumber, @NonNull RecyclerView favoritesRecyclerView,
      @NonNull ImageView imageView4, @NonNull LinearLayout introLayout,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull CardView mainViewContainer, @NonNull CustomTextView myFavoritesTitle,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView signinDescription) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyLayout = emptyLayout;
    this.favoritesNumber = favoritesNumber;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.imageView4 = imageView4;
    this.introLayout = introLayout;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.mainViewContainer = mainViewContainer;
    this.myFavoritesTitle = myFavoritesTitle;
    this.progressBar = progressBar;
    this.signinDescription = signinDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree; a given parent still supplies
    // layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoritesBinding bind(@NonNull View rootView) {
    // 'id' holds the last looked-up child id, reported if that child is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the child being
    // sought, so the code after the block can name it; a complete run returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because the nested binding, not this class, works with the
      // included layout's concrete root type.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so EmptyLayoutComponentBinding.bind always receives
      // a found view.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.favoritesNumber;
      CustomTextView favoritesNumber = ViewBindings.findChildViewById(rootView, id);
      if (favoritesNumber == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.mainViewContainer;
      CardView mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.myFavoritesTitle;
      CustomTextView myFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signinDescription;
      CustomTextView signinDescription = ViewBindings.findChildViewById(rootView, id);
      if (signinDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a layout with another
      // root type fails here with ClassCastException rather than the missing-view error.
      return new ActivityMyFavoritesBinding((LinearLayout) rootView, backArrow,
          binding_emptyLayout, favoritesNumber, favoritesRecyclerView, imageView4, introLayout,
          mainLayout, mainScroll, mainViewContainer, myFavoritesTitle, progressBar,
          signinDescription);
    }
    // getResourceName turns the numeric id into its resource name: for example, with progressBar
    // absent, the block was left with id = R.id.progressBar, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
