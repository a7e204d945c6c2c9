/*
 * Binds the views of the activity_booking_details_step1 layout to typed, non-null fields. Both
 * inflate overloads end in bind, and bind can also take an already inflated root directly. bind
 * looks up sixteen children by id in a fixed order and builds the binding only when every one is
 * found. The first absent id aborts with an exception that names it. All fields are final, so the
 * view references never change after construction.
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

public final class ActivityBookingDetailsStep1Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that type; it is private and
   * exposed only through getRoot.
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
  public final LinearLayout discountLayout;

  @NonNull
  public final CustomTextView discountTV;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CustomTextView numOfPeople;

  @NonNull
  public final RecyclerView numbersRecyclerView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final CustomTextView packagePriceLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView saveTV;

  @NonNull
  public final NestedScrollView scrollMain;

  /**
   * Filled from the view whose layout id is tv_step, so the field name and the id differ in form.
   */
  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView viewAllText;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private ActivityBookingDetailsStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
      @NonNull CustomButtonView continueButton, @NonNull LinearLayout discountLayout,
      @NonNull CustomTextView discountTV, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull CustomTextView numOfPeople,
      @NonNull RecyclerView numbersRecyclerView, @NonNull RecyclerView optionsRecyclerView,
      @NonNull CustomTextView packagePriceLabel, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView saveTV, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView tvStep, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.discountLayout = discountLayout;
    this.discountTV = discountTV;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.numOfPeople = numOfPeople;
    this.numbersRecyclerView = numbersRecyclerView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.packagePriceLabel = packagePriceLabel;
    this.progressBar = progressBar;
    this.saveTV = saveTV;
    this.scrollMain = scrollMain;
    this.tvStep = tvStep;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout params, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent is still passed so that layout params are
    // generated for the root. Attaching separately below keeps root as the inflated layout,
    // because inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.activity_booking_details_step1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // With attachToParent true, the root is already inside parent when bind runs, so a lookup
    // failure leaves it attached while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsStep1Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw, and the success path
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.backArrow;
      // Lookups stop at the first null, so only the first absent view in this order is reported:
      // with both discountTV and saveTV missing, the message names discountTV.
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

      id = R.id.numOfPeople;
      CustomTextView numOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (numOfPeople == null) {
        break missingId;
      }

      id = R.id.numbersRecyclerView;
      RecyclerView numbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (numbersRecyclerView == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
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

      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The supplied root must be a RelativeLayout, or this cast throws ClassCastException even
      // after all sixteen lookups succeed.
      return new ActivityBookingDetailsStep1Binding((RelativeLayout) rootView, backArrow,
          bottomLayout, continueButton, discountLayout, discountTV, headerContainer,
          headerTitleLayout, numOfPeople, numbersRecyclerView, optionsRecyclerView,
          packagePriceLabel, progressBar, saveTV, scrollMain, tvStep, viewAllText);
    }
    // getResourceName turns the stored integer into a full name, so with continueButton absent the
    // message ends in a name of the form package:id/continueButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never holds a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
