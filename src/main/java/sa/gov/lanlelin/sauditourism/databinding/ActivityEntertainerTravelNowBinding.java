/*
 * Wraps the views of the activity_entertainer_travel_now layout so callers reach them as typed,
 * non-null fields instead of repeated id lookups. A caller can use either inflate method, both of
 * which end in bind, or pass an already inflated tree straight to bind. bind resolves nine child
 * views by id in a fixed order and hands them, with the root cast to RelativeLayout, to the
 * private constructor. An instance therefore holds all of them or is never built, and the first id
 * that cannot be found stops the process with an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityEntertainerTravelNowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final CustomTextView subTitleText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final RelativeLayout travelHeader;

  private ActivityEntertainerTravelNowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView infoButton,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView mainScroll,
      @NonNull ProgressComponent progressComponent, @NonNull CustomTextView subTitleText,
      @NonNull LinearLayout textLayout, @NonNull CustomTextView titleText,
      @NonNull RelativeLayout travelHeader) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoButton = infoButton;
    this.mainContainer = mainContainer;
    this.mainScroll = mainScroll;
    this.progressComponent = progressComponent;
    this.subTitleText = subTitleText;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.travelHeader = travelHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerTravelNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerTravelNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so inflate returns the layout
    // root rather than the parent and bind searches the right tree; parent is only used to resolve
    // layout params. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_entertainer_travel_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerTravelNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that lookup,
    // skipping the return. Example: if closeButton is found but infoButton is not, control leaves
    // at the second check with id equal to R.id.infoButton, and the later seven lookups never run.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      CustomTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.travelHeader;
      RelativeLayout travelHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityEntertainerTravelNowBinding((RelativeLayout) rootView, closeButton,
          infoButton, mainContainer, mainScroll, progressComponent, subTitleText, textLayout,
          titleText, travelHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
