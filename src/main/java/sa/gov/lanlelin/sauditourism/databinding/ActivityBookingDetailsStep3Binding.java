/*
 * Gives typed access to the views of the activity_booking_details_step3 layout, so callers can
 * reach each widget without doing their own id lookups. A caller gets an instance from one of the
 * two inflate methods, or from bind on a view tree that already exists. inflate builds the views
 * from the layout resource and passes the root to bind. bind looks up all 27 child ids in a fixed
 * order and stores them, with the RelativeLayout root, in final fields through the private
 * constructor, so a returned binding holds no null view. If any id is absent, no binding is
 * created and a NullPointerException naming that id's resource is thrown.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every field is final and is set once in the constructor, so one instance stays tied to one
 * inflated view tree; inflating again gives a new binding with new views.
 */
public final class ActivityBookingDetailsStep3Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it is given
   * to RelativeLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView applyTV;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView cityName;

  @NonNull
  public final CustomTextView dateTV;

  @NonNull
  public final LinearLayout enterPromoCodeLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final CustomTextView optionPrice;

  @NonNull
  public final CustomTextView optionSubTitle;

  @NonNull
  public final CustomTextView optionTitle;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final CustomTextView packageTitle;

  @NonNull
  public final CustomButtonView payButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText promoCodeET;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final CustomTextView promoCodeTV;

  @NonNull
  public final CustomTextView promoDiscountTV;

  @NonNull
  public final CustomTextView promoErrorTV;

  @NonNull
  public final CustomTextView removeCodeTV;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView subTotal;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView totalAmountTV;

  /**
   * Bound to the resource id tv_step, so the field name and the id differ; search the layout for
   * tv_step, not tvStep.
   */
  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView vatTotal;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only copies references.
   */
  private ActivityBookingDetailsStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView applyTV, @NonNull ImageView backArrow, @NonNull CustomTextView cityName,
      @NonNull CustomTextView dateTV, @NonNull LinearLayout enterPromoCodeLayout,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull CardView imageHolder, @NonNull CustomTextView optionPrice,
      @NonNull CustomTextView optionSubTitle, @NonNull CustomTextView optionTitle,
      @NonNull ImageView packageImage, @NonNull CustomTextView packageTitle,
      @NonNull CustomButtonView payButton, @NonNull ProgressBar progressBar,
      @NonNull EditText promoCodeET, @NonNull LinearLayout promoCodeLayout,
      @NonNull CustomTextView promoCodeTV, @NonNull CustomTextView promoDiscountTV,
      @NonNull CustomTextView promoErrorTV, @NonNull CustomTextView removeCodeTV,
      @NonNull NestedScrollView scrollMain, @NonNull CustomTextView subTotal,
      @NonNull CustomTextView title, @NonNull CustomTextView totalAmountTV,
      @NonNull CustomTextView tvStep, @NonNull CustomTextView vatTotal) {
    this.rootView = rootView;
    this.applyTV = applyTV;
    this.backArrow = backArrow;
    this.cityName = cityName;
    this.dateTV = dateTV;
    this.enterPromoCodeLayout = enterPromoCodeLayout;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.imageHolder = imageHolder;
    this.optionPrice = optionPrice;
    this.optionSubTitle = optionSubTitle;
    this.optionTitle = optionTitle;
    this.packageImage = packageImage;
    this.packageTitle = packageTitle;
    this.payButton = payButton;
    this.progressBar = progressBar;
    this.promoCodeET = promoCodeET;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeTV = promoCodeTV;
    this.promoDiscountTV = promoDiscountTV;
    this.promoErrorTV = promoErrorTV;
    this.removeCodeTV = removeCodeTV;
    this.scrollMain = scrollMain;
    this.subTotal = subTotal;
    this.title = title;
    this.totalAmountTV = totalAmountTV;
    this.tvStep = tvStep;
    this.vatTotal = vatTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from for the
   * root until the view is added somewhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root itself rather than parent,
    // which is the view bind needs; passing parent still lets the inflater build layout params
    // that suit it.
    View root = inflater.inflate(R.layout.activity_booking_details_step3, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent throws a
    // NullPointerException on this call, so callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. Views are looked up beneath rootView, and rootView
   * must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBookingDetailsStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null, id still holds
      // the id that was just searched for, and the code after the block reports that one.
      id = R.id.applyTV;
      // The generic result is inferred from the declared type, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      CustomTextView applyTV = ViewBindings.findChildViewById(rootView, id);
      if (applyTV == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cityName;
      CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.dateTV;
      CustomTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeLayout;
      LinearLayout enterPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeLayout == null) {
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

      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.optionPrice;
      CustomTextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      id = R.id.optionSubTitle;
      CustomTextView optionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSubTitle == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      CustomTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.packageImage;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      CustomTextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.payButton;
      // payButton uses the app's own button class, so a plain Button with this id in the layout
      // would fail the assignment.
      CustomButtonView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeET;
      // A plain EditText, unlike most text fields here, which are CustomTextView; changing the
      // widget type in the layout means changing this declaration and the field together.
      EditText promoCodeET = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeET == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeTV;
      CustomTextView promoCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTV == null) {
        break missingId;
      }

      id = R.id.promoDiscountTV;
      CustomTextView promoDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDiscountTV == null) {
        break missingId;
      }

      id = R.id.promoErrorTV;
      CustomTextView promoErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (promoErrorTV == null) {
        break missingId;
      }

      id = R.id.removeCodeTV;
      CustomTextView removeCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeCodeTV == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.subTotal;
      CustomTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      CustomTextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.vatTotal;
      CustomTextView vatTotal = ViewBindings.findChildViewById(rootView, id);
      if (vatTotal == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast throws ClassCastException if rootView
      // is any other view type, even with every id present.
      return new ActivityBookingDetailsStep3Binding((RelativeLayout) rootView, applyTV, backArrow,
          cityName, dateTV, enterPromoCodeLayout, headerContainer, headerTitleLayout, imageHolder,
          optionPrice, optionSubTitle, optionTitle, packageImage, packageTitle, payButton,
          progressBar, promoCodeET, promoCodeLayout, promoCodeTV, promoDiscountTV, promoErrorTV,
          removeCodeTV, scrollMain, subTotal, title, totalAmountTV, tvStep, vatTotal);
    }
    // Example: if promoCodeET and vatTotal are both missing, the lookups stop at promoCodeET, so
    // the message names only that id, as a full package:type/entry resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a view fails at once instead of leaving a null
    // field to fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
