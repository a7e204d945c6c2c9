/*
 * Wraps the inflated activity_view_all_destinations layout in an object that holds typed
 * references to its views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only once every
 * lookup has succeeded. If any lookup fails, it throws instead, naming the first id that was
 * missing. The root RelativeLayout is stored twice, once as the root and once as mainContainer.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so each
 * instance has all of its view references non-null.
 */
public final class ActivityViewAllDestinationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final FragmentContainerView viewAllDestinationsFragment;

  /**
   * Takes views that bind has already found and null-checked; it does no lookups or checks of its
   * own.
   */
  private ActivityViewAllDestinationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull RelativeLayout mainContainer,
      @NonNull ImageView mapImage, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV, @NonNull FragmentContainerView viewAllDestinationsFragment) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.mainContainer = mainContainer;
    this.mapImage = mapImage;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.viewAllDestinationsFragment = viewAllDestinationsFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the add
    // happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_all_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing a required id fails here rather
    // than later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllDestinationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      // No id lookup is made here: the root view itself serves as mainContainer, so rootView and
      // mainContainer end up as the same object, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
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

      id = R.id.viewAllDestinationsFragment;
      FragmentContainerView viewAllDestinationsFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDestinationsFragment == null) {
        break missingId;
      }

      return new ActivityViewAllDestinationsBinding((RelativeLayout) rootView, backArrow,
          headerContainer, headerTitleLayout, mainContainer, mapImage, subTitleTV, titleTV,
          viewAllDestinationsFragment);
    }
    // id still holds the lookup that failed, for example R.id.mapImage when that view is absent,
    // which resolves to a full name of the form package:id/mapImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
