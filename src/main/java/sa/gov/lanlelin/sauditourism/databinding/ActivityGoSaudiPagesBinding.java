/*
 * Gives callers typed, ready-made references to the views of the activity_go_saudi_pages layout,
 * so they need no repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the nine child views by ID and hands them to the private constructor,
 * which stores them in final fields. A binding exists only when every one of those views was
 * found; otherwise bind throws before any object is created.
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
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityGoSaudiPagesBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is typed as RelativeLayout because bind casts the root to
   * that type, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityGoSaudiPagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull CustomTextView descriptionText,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull LinearLayout mainContainer, @NonNull ProgressComponent progressComponent,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView titleTV,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.descriptionText = descriptionText;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.mainContainer = mainContainer;
    this.progressComponent = progressComponent;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityGoSaudiPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGoSaudiPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent can
    // still supply layout params. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_go_saudi_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds all nine IDs. The root itself must be a
   * RelativeLayout, or the cast at the end fails with a ClassCastException.
   */
  @NonNull
  public static ActivityGoSaudiPagesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the code after the block runs only when a view is missing. Lookups follow
    // field order, so the first absent ID is the one reported. For example, if both scrollView and
    // titleText are absent, the message names scrollView and titleText is never looked up.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityGoSaudiPagesBinding((RelativeLayout) rootView, backArrow, descriptionText,
          headerContainer, headerTitleLayout, mainContainer, progressComponent, scrollView,
          titleTV, titleText);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
