/*
 * Gives typed access to the views of the activity_event_details layout, so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and only then calls the private constructor. bind can
 * also be called directly on a tree that is already inflated. The root must be a RelativeLayout;
 * it is both the result of getRoot and the value of swipeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; it is returned by getRoot and is the same object as
   * swipeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButtonView buyTicketButton;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final CustomTextView freeEventText;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CustomTextView subTitleTV;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomLayout, @NonNull CustomButtonView buyTicketButton,
      @NonNull LinearLayout detailsContainerScroll, @NonNull CustomTextView freeEventText,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollMain,
      @NonNull ImageView shareImage, @NonNull CustomTextView subTitleTV,
      @NonNull RelativeLayout swipeLayout, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.buyTicketButton = buyTicketButton;
    this.detailsContainerScroll = detailsContainerScroll;
    this.freeEventText = freeEventText;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.shareImage = shareImage;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not added to any view.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root instead of
   * parent; attachment is done here with addView, and bind always receives that root.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the view that
    // was not found. For example, if backArrow is found but bottomLayout is not, id holds
    // R.id.bottomLayout when the code after the block runs.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buyTicketButton;
      CustomButtonView buyTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketButton == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

      id = R.id.freeEventText;
      CustomTextView freeEventText = ViewBindings.findChildViewById(rootView, id);
      if (freeEventText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // A cast rather than a search, so id is not updated here; a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no field of the new object is null.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, backArrow, bottomLayout,
          buyTicketButton, detailsContainerScroll, freeEventText, headerContainer,
          headerTitleLayout, progressBar, scrollMain, shareImage, subTitleTV, swipeLayout,
          titleTV);
    }
    // getResourceName returns the full package:type/entry form, so a missing titleTV is reported
    // with a name ending in id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
