/*
 * Binds the attraction location details layout, whose root RelativeLayout also serves as
 * swipeLayout. inflate builds the tree and calls bind, which looks up six child ids in order and
 * stops at the first missing one with an exception naming it. The private constructor runs only
 * after every lookup succeeds, so each public field of a returned binding refers to a view in that
 * tree.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityAttractionLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final NestedScrollView scrollMain;

  /**
   * The same object as the private root; bind assigns it from rootView rather than by id.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private, so instances come only from bind once all six lookups have passed.
   */
  private ActivityAttractionLocationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout detailsContainerScroll,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull NestedScrollView scrollMain, @NonNull RelativeLayout swipeLayout,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailsContainerScroll = detailsContainerScroll;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.scrollMain = scrollMain;
    this.swipeLayout = swipeLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached tree for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_attraction_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionLocationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves the block with id set to the failed lookup. A full pass returns inside, so
    // the lines after the block handle only failure.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // Taken from the root, so id is not changed here. If the titleTV lookup below fails, id
      // already holds titleTV's id when it breaks.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout already fails at the swipeLayout cast, before titleTV
      // is looked up. Here the same cast fills rootView, so both fields hold the same object.
      return new ActivityAttractionLocationDetailsBinding((RelativeLayout) rootView, backArrow,
          detailsContainerScroll, headerContainer, headerTitleLayout, scrollMain, swipeLayout,
          titleTV);
    }
    // Reports only the first missing view, in the order backArrow, detailsContainerScroll,
    // headerContainer, headerTitleLayout, scrollMain, titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
