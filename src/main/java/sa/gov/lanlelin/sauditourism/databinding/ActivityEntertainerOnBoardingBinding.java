/*
 * Gives typed access to the activity_entertainer_on_boarding layout: a banner RecyclerView with a
 * CircleIndicator2, an action button, a close icon, a progress bar and a terms text under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * can also be called directly on an existing root. bind resolves the seven children by id in a
 * fixed order and either returns an instance whose fields are all non-null or throws naming the
 * first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator2;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEntertainerOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView actionButton;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound from the id close_icon, not from an id matching the field name.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView termsAndConditionsTV;

  /**
   * The indicator class comes from the circleindicator library, so the view under viewIndicator in
   * the layout must be of that type.
   */
  @NonNull
  public final CircleIndicator2 viewIndicator;

  private ActivityEntertainerOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView actionButton, @NonNull RecyclerView bannerRecyclerView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIcon,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView termsAndConditionsTV,
      @NonNull CircleIndicator2 viewIndicator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.termsAndConditionsTV = termsAndConditionsTV;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only contributes layout params. The
    // manual addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_entertainer_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerOnBoardingBinding bind(@NonNull View rootView) {
    // Set just before each lookup so the id of a failed lookup survives the break and can be
    // reported.
    int id;
    // Any failed lookup breaks to the throw after this block and skips the constructor. Because
    // the checks run in declaration order, a layout without progressBar and viewIndicator is
    // reported as missing progressBar.
    missingId: {
      id = R.id.actionButton;
      CustomButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The id is close_icon while the field is closeIcon, so renaming one does not rename the
      // other.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTV;
      CustomTextView termsAndConditionsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTV == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      CircleIndicator2 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new ActivityEntertainerOnBoardingBinding((RelativeLayout) rootView, actionButton,
          bannerRecyclerView, bottomLayout, closeIcon, progressBar, termsAndConditionsTV,
          viewIndicator);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
