/*
 * Binds the views of the activity_booking_details_step2 layout to typed, non-null fields. The
 * inflate overloads create the view tree and pass it to bind, or callers can give bind an existing
 * root. bind resolves sixteen child ids one after another and constructs the binding only when
 * none is absent. Otherwise it throws, naming the first id it could not find. No state exists
 * beyond the final view references set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityBookingDetailsStep2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires this root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final RecyclerView datesRecyclerView;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final CustomTextView discountTV;

  @NonNull
  public final CustomTextView findingDatesTex;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CustomTextView packagePriceLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomTextView saveTV;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView title;

  /**
   * Holds the view with layout id tv_step.
   */
  @NonNull
  public final CustomTextView tvStep;

  /**
   * Reached only through bind, so every argument has already passed a null check.
   */
  private ActivityBookingDetailsStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
      @NonNull CustomButtonView continueButton, @NonNull RecyclerView datesRecyclerView,
      @NonNull LinearLayout discountLayout, @NonNull CustomTextView discountTV,
      @NonNull CustomTextView findingDatesTex, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull CustomTextView packagePriceLabel,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull CustomTextView saveTV, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView title, @NonNull CustomTextView tvStep) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.datesRecyclerView = datesRecyclerView;
    this.discountLayout = discountLayout;
    this.discountTV = discountTV;
    this.findingDatesTex = findingDatesTex;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.packagePriceLabel = packagePriceLabel;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.saveTV = saveTV;
    this.scrollMain = scrollMain;
    this.title = title;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root element are dropped and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is supplied only so that layout params can be generated.
    // Attaching separately keeps root pointing at the inflated layout rather than at parent.
    View root = inflater.inflate(R.layout.activity_booking_details_step2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // If attachToParent was true, root is already added to parent, so a failure in bind leaves it
    // there.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsStep2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, and success returns from inside it,
    // so the lines after the block run only on failure.
    missingId: {
      id = R.id.backArrow;
      // The order of these lookups decides which id is reported: if datesRecyclerView and title
      // are both absent, datesRecyclerView is named because it is checked first.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.datesRecyclerView;
      RecyclerView datesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datesRecyclerView == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountTV;
      CustomTextView discountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.findingDatesTex;
      CustomTextView findingDatesTex = ViewBindings.findChildViewById(rootView, id);
      if (findingDatesTex == null) {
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

      id = R.id.packagePriceLabel;
      CustomTextView packagePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.saveTV;
      CustomTextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though
      // every child was found.
      return new ActivityBookingDetailsStep2Binding((RelativeLayout) rootView, backArrow,
          bottomLayout, continueButton, datesRecyclerView, discountLayout, discountTV,
          findingDatesTex, headerContainer, headerTitleLayout, packagePriceLabel, progressBar,
          progressLayout, saveTV, scrollMain, title, tvStep);
    }
    // The id left in id is the one that failed; with findingDatesTex absent, the message ends in a
    // name of the form package:id/findingDatesTex.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
