/*
 * Gives typed access to the views of the activity_entertainer_merchant layout, ten required
 * children under a RelativeLayout root. A caller either inflates the layout with one of the
 * inflate overloads or hands an existing root to bind, and both paths go through bind. bind
 * resolves each child by id in a fixed order and returns a fully populated instance, or throws at
 * the first absent view, so a returned binding never holds a null field.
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

public final class ActivityEntertainerMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final CustomTextView merchantSubTitle;

  @NonNull
  public final CustomTextView merchantTitle;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Typed only as View, so the lookup in bind accepts a view of any class under this id.
   */
  @NonNull
  public final View view28;

  private ActivityEntertainerMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout mainContainer, @NonNull ImageView merchantImage,
      @NonNull CustomTextView merchantSubTitle, @NonNull CustomTextView merchantTitle,
      @NonNull ProgressComponent progressComponent, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView titleTV, @NonNull View view28) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.merchantImage = merchantImage;
    this.merchantSubTitle = merchantSubTitle;
    this.merchantTitle = merchantTitle;
    this.progressComponent = progressComponent;
    this.scrollMain = scrollMain;
    this.titleTV = titleTV;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout params. A true
    // attachToParent then adds the root itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_entertainer_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerMerchantBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it identifies the missing view for the
    // message below.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call to the throw.
    // The order of the checks decides which id is reported: a layout lacking both mainContainer
    // and view28 is reported as missing mainContainer.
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

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.merchantImage;
      ImageView merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantSubTitle;
      CustomTextView merchantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantSubTitle == null) {
        break missingId;
      }

      id = R.id.merchantTitle;
      CustomTextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means every one of the ten lookups
      // succeeded.
      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and fails with ClassCastException
      // otherwise, after all the lookups have succeeded.
      return new ActivityEntertainerMerchantBinding((RelativeLayout) rootView, backArrow,
          headerContainer, mainContainer, merchantImage, merchantSubTitle, merchantTitle,
          progressComponent, scrollMain, titleTV, view28);
    }
    // Only reachable by breaking out of the block. getResourceName gives the readable
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
