/*
 * Gives typed access to the views of the activity_booking_details layout, so callers reach each
 * child through a field instead of searching the view tree. A caller can inflate the layout with
 * one of the two inflate methods, which both hand the new view to bind, or call bind on a view
 * tree that already exists. bind finds every required child by its ID, wraps the included header
 * view in its own TopHeaderBinding, and passes all of them to the private constructor, which
 * stores them in final fields. If any child is absent, no instance is made and a
 * NullPointerException naming that resource is thrown. After construction the binding never
 * changes, and getRoot returns the top-level RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomEventHeaderView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Everything else here is public
 * final fields and static factories, so an instance is never reconfigured after bind builds it.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts it to RelativeLayout, so the root element
   * of any tree passed to bind must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a value that bind has
   * already checked against null. A holder of this binding can therefore use any of them without a
   * null test. A field's type must match the class of the element under that ID, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout aboutLinear;

  @NonNull
  public final CustomTextView aboutText;

  @NonNull
  public final CustomTextView aboutTextView;

  @NonNull
  public final CustomButtonView backButton;

  @NonNull
  public final CustomTextView bookingDescription;

  @NonNull
  public final CustomTextView bookingExcludingVat;

  @NonNull
  public final CustomTextView bookingLocationTextView;

  @NonNull
  public final CustomTextView bookingPromoCode;

  @NonNull
  public final CustomTextView bookingSubtotal;

  @NonNull
  public final LinearLayout bookingSummaryLayout;

  @NonNull
  public final CustomTextView bookingTitle;

  @NonNull
  public final CustomTextView bookingTotalTextView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomTextView cityTextValue;

  @NonNull
  public final CustomTextView cityTextView;

  /**
   * Typed as plain View, as are contactView, moreDetailsView and optionView. Only the base View
   * API is available on these without a cast, and bind accepts a view of any class under these
   * IDs.
   */
  @NonNull
  public final View codeView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout contactLinear;

  @NonNull
  public final CustomTextView contactNumber;

  @NonNull
  public final CustomTextView contactText;

  @NonNull
  public final View contactView;

  @NonNull
  public final CustomTextView dateTV;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView dateTextView;

  @NonNull
  public final CustomEventHeaderView eventHeader;

  @NonNull
  public final CustomTextView eventsEndText;

  @NonNull
  public final CustomTextView eventsEndTextView;

  @NonNull
  public final CustomTextView getDirectionTextView;

  /**
   * Holds a nested binding, not a view. In bind, the view found under R.id.header is wrapped by
   * TopHeaderBinding.bind, and the children of that included part are reached through this
   * object's members.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final LinearLayout helpAndSupportLayout;

  @NonNull
  public final CustomTextView helpText;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout locationLinear;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final LinearLayout moreDetailsLayout;

  @NonNull
  public final View moreDetailsView;

  @NonNull
  public final CustomTextView noSSPBookingsTextView;

  @NonNull
  public final LinearLayout noSSPLayout;

  @NonNull
  public final LinearLayout optionLinear;

  @NonNull
  public final CustomTextView optionPrice;

  @NonNull
  public final CustomTextView optionSubTitle;

  @NonNull
  public final CustomTextView optionTitle;

  @NonNull
  public final View optionView;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView priceTextView;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final CustomTextView promoCodeTV;

  @NonNull
  public final CustomTextView promoDiscountTV;

  @NonNull
  public final CardView qrCard;

  @NonNull
  public final RelativeLayout qrCardLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final CustomTextView referenceNumberText;

  @NonNull
  public final CustomTextView referenceNumberTextView;

  @NonNull
  public final CustomTextView removeCodeTV;

  @NonNull
  public final CustomTextView scanQRTextView;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView sspBookingsTextView;

  @NonNull
  public final LinearLayout sspLayout;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView statusTextView;

  @NonNull
  public final CustomTextView subTotal;

  @NonNull
  public final LinearLayout subTotalLinear;

  @NonNull
  public final LinearLayout termsAndConditionsLayout;

  @NonNull
  public final CustomTextView termsText;

  @NonNull
  public final CustomTextView ticketPurchasedOnText;

  @NonNull
  public final CustomTextView ticketPurchasedOnTextView;

  @NonNull
  public final CustomTextView ticketsText;

  @NonNull
  public final CustomTextView ticketsTextView;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView timeTextView;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final LinearLayout vatLinear;

  @NonNull
  public final CustomTextView vatTextView;

  @NonNull
  public final CustomTextView vatTotal;

  @NonNull
  public final CustomButtonView viewSmartPass;

  /**
   * Private, so bind is the only place an instance is created. The parameter order must match the
   * argument list at the end of bind one for one. Many neighbouring parameters share the
   * CustomTextView type, so swapping two of them would still compile but would attach the wrong
   * view to a field.
   */
  private ActivityBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLinear, @NonNull CustomTextView aboutText,
      @NonNull CustomTextView aboutTextView, @NonNull CustomButtonView backButton,
      @NonNull CustomTextView bookingDescription, @NonNull CustomTextView bookingExcludingVat,
      @NonNull CustomTextView bookingLocationTextView, @NonNull CustomTextView bookingPromoCode,
      @NonNull CustomTextView bookingSubtotal, @NonNull LinearLayout bookingSummaryLayout,
      @NonNull CustomTextView bookingTitle, @NonNull CustomTextView bookingTotalTextView,
      @NonNull LinearLayout bottomLayout, @NonNull CustomTextView cityTextValue,
      @NonNull CustomTextView cityTextView, @NonNull View codeView,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout contactLinear,
      @NonNull CustomTextView contactNumber, @NonNull CustomTextView contactText,
      @NonNull View contactView, @NonNull CustomTextView dateTV, @NonNull CustomTextView dateText,
      @NonNull CustomTextView dateTextView, @NonNull CustomEventHeaderView eventHeader,
      @NonNull CustomTextView eventsEndText, @NonNull CustomTextView eventsEndTextView,
      @NonNull CustomTextView getDirectionTextView, @NonNull TopHeaderBinding header,
      @NonNull LinearLayout helpAndSupportLayout, @NonNull CustomTextView helpText,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull LinearLayout locationLinear, @NonNull CustomTextView locationText,
      @NonNull LinearLayout moreDetailsLayout, @NonNull View moreDetailsView,
      @NonNull CustomTextView noSSPBookingsTextView, @NonNull LinearLayout noSSPLayout,
      @NonNull LinearLayout optionLinear, @NonNull CustomTextView optionPrice,
      @NonNull CustomTextView optionSubTitle, @NonNull CustomTextView optionTitle,
      @NonNull View optionView, @NonNull CustomTextView priceText,
      @NonNull CustomTextView priceTextView, @NonNull LinearLayout promoCodeLayout,
      @NonNull CustomTextView promoCodeTV, @NonNull CustomTextView promoDiscountTV,
      @NonNull CardView qrCard, @NonNull RelativeLayout qrCardLayout, @NonNull ImageView qrImage,
      @NonNull CustomTextView referenceNumberText,
      @NonNull CustomTextView referenceNumberTextView, @NonNull CustomTextView removeCodeTV,
      @NonNull CustomTextView scanQRTextView, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView sspBookingsTextView, @NonNull LinearLayout sspLayout,
      @NonNull CustomTextView statusText, @NonNull CustomTextView statusTextView,
      @NonNull CustomTextView subTotal, @NonNull LinearLayout subTotalLinear,
      @NonNull LinearLayout termsAndConditionsLayout, @NonNull CustomTextView termsText,
      @NonNull CustomTextView ticketPurchasedOnText,
      @NonNull CustomTextView ticketPurchasedOnTextView, @NonNull CustomTextView ticketsText,
      @NonNull CustomTextView ticketsTextView, @NonNull CustomTextView timeText,
      @NonNull CustomTextView timeTextView, @NonNull CustomTextView totalText,
      @NonNull LinearLayout vatLinear, @NonNull CustomTextView vatTextView,
      @NonNull CustomTextView vatTotal, @NonNull CustomButtonView viewSmartPass) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, which
    // leaves before reaching the constructor if any lookup failed.
    this.rootView = rootView;
    this.aboutLinear = aboutLinear;
    this.aboutText = aboutText;
    this.aboutTextView = aboutTextView;
    this.backButton = backButton;
    this.bookingDescription = bookingDescription;
    this.bookingExcludingVat = bookingExcludingVat;
    this.bookingLocationTextView = bookingLocationTextView;
    this.bookingPromoCode = bookingPromoCode;
    this.bookingSubtotal = bookingSubtotal;
    this.bookingSummaryLayout = bookingSummaryLayout;
    this.bookingTitle = bookingTitle;
    this.bookingTotalTextView = bookingTotalTextView;
    this.bottomLayout = bottomLayout;
    this.cityTextValue = cityTextValue;
    this.cityTextView = cityTextView;
    this.codeView = codeView;
    this.contactLayout = contactLayout;
    this.contactLinear = contactLinear;
    this.contactNumber = contactNumber;
    this.contactText = contactText;
    this.contactView = contactView;
    this.dateTV = dateTV;
    this.dateText = dateText;
    this.dateTextView = dateTextView;
    this.eventHeader = eventHeader;
    this.eventsEndText = eventsEndText;
    this.eventsEndTextView = eventsEndTextView;
    this.getDirectionTextView = getDirectionTextView;
    this.header = header;
    this.helpAndSupportLayout = helpAndSupportLayout;
    this.helpText = helpText;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.locationLinear = locationLinear;
    this.locationText = locationText;
    this.moreDetailsLayout = moreDetailsLayout;
    this.moreDetailsView = moreDetailsView;
    this.noSSPBookingsTextView = noSSPBookingsTextView;
    this.noSSPLayout = noSSPLayout;
    this.optionLinear = optionLinear;
    this.optionPrice = optionPrice;
    this.optionSubTitle = optionSubTitle;
    this.optionTitle = optionTitle;
    this.optionView = optionView;
    this.priceText = priceText;
    this.priceTextView = priceTextView;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeTV = promoCodeTV;
    this.promoDiscountTV = promoDiscountTV;
    this.qrCard = qrCard;
    this.qrCardLayout = qrCardLayout;
    this.qrImage = qrImage;
    this.referenceNumberText = referenceNumberText;
    this.referenceNumberTextView = referenceNumberTextView;
    this.removeCodeTV = removeCodeTV;
    this.scanQRTextView = scanQRTextView;
    this.scrollMain = scrollMain;
    this.sspBookingsTextView = sspBookingsTextView;
    this.sspLayout = sspLayout;
    this.statusText = statusText;
    this.statusTextView = statusTextView;
    this.subTotal = subTotal;
    this.subTotalLinear = subTotalLinear;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.termsText = termsText;
    this.ticketPurchasedOnText = ticketPurchasedOnText;
    this.ticketPurchasedOnTextView = ticketPurchasedOnTextView;
    this.ticketsText = ticketsText;
    this.ticketsTextView = ticketsTextView;
    this.timeText = timeText;
    this.timeTextView = timeTextView;
    this.totalText = totalText;
    this.vatLinear = vatLinear;
    this.vatTextView = vatTextView;
    this.vatTotal = vatTotal;
    this.viewSmartPass = viewSmartPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received as rootView. Callers of inflate get the newly
    // inflated view back, and callers of bind get their own argument back.
    return rootView;
  }

  /**
   * Inflates the layout on its own without attaching it, so the caller must add getRoot() to a
   * parent itself. With no parent, LayoutInflater has nothing from which to build LayoutParams for
   * the root element's layout_* attributes.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the attach
    // branch never runs.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If parent is null and attachToParent is
   * true, the addView call below dereferences null.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested, because LayoutInflater returns
    // the parent rather than the new view when it attaches the view itself. Passing parent still
    // lets the root element's layout_* attributes become LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view, which is what
      // bind needs. addView with one argument appends the view after the parent's existing
      // children.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the root has already
    // been added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all the required IDs with the expected classes, so the
   * tree need not have come from inflate. rootView itself must be a RelativeLayout, or the cast in
   * the final return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives a single exit for failure. Each break leaves the block with id still
    // holding the ID that was just searched for, and only the return at the end of the block
    // avoids the throw below. Lookups run in alphabetical order of ID name, so if qrImage and
    // vatTotal were both absent, the exception would name qrImage.
    missingId: {
      // id is set before every lookup rather than only on failure, so after a break it always
      // holds the ID that was not found.
      id = R.id.aboutLinear;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID. The result is assigned to a LinearLayout variable, so a view of another class under
      // this ID throws ClassCastException here instead of being reported as missing.
      LinearLayout aboutLinear = ViewBindings.findChildViewById(rootView, id);
      if (aboutLinear == null) {
        // Skips all the remaining lookups, and nothing found so far is kept.
        break missingId;
      }

      id = R.id.aboutText;
      CustomTextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutTextView;
      CustomTextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      CustomButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookingDescription;
      CustomTextView bookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingDescription == null) {
        break missingId;
      }

      id = R.id.bookingExcludingVat;
      CustomTextView bookingExcludingVat = ViewBindings.findChildViewById(rootView, id);
      if (bookingExcludingVat == null) {
        break missingId;
      }

      id = R.id.bookingLocationTextView;
      CustomTextView bookingLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingLocationTextView == null) {
        break missingId;
      }

      id = R.id.bookingPromoCode;
      CustomTextView bookingPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (bookingPromoCode == null) {
        break missingId;
      }

      id = R.id.bookingSubtotal;
      CustomTextView bookingSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (bookingSubtotal == null) {
        break missingId;
      }

      id = R.id.bookingSummaryLayout;
      LinearLayout bookingSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryLayout == null) {
        break missingId;
      }

      id = R.id.bookingTitle;
      CustomTextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.bookingTotalTextView;
      CustomTextView bookingTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cityTextValue;
      CustomTextView cityTextValue = ViewBindings.findChildViewById(rootView, id);
      if (cityTextValue == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      CustomTextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.codeView;
      View codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactLinear;
      LinearLayout contactLinear = ViewBindings.findChildViewById(rootView, id);
      if (contactLinear == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      CustomTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactText;
      CustomTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contactView;
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.dateTV;
      CustomTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dateText;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      CustomTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.eventHeader;
      CustomEventHeaderView eventHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventHeader == null) {
        break missingId;
      }

      id = R.id.eventsEndText;
      CustomTextView eventsEndText = ViewBindings.findChildViewById(rootView, id);
      if (eventsEndText == null) {
        break missingId;
      }

      id = R.id.eventsEndTextView;
      CustomTextView eventsEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsEndTextView == null) {
        break missingId;
      }

      id = R.id.getDirectionTextView;
      CustomTextView getDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionTextView == null) {
        break missingId;
      }

      // The header is looked up as a plain View because only its presence is checked here. Its own
      // typed children are resolved by TopHeaderBinding.bind in the next step.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind does its work even if a later ID
      // turns out to be missing. Any exception it raises is not caught here, so it leaves bind
      // directly rather than through the missingId exit.
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.helpAndSupportLayout;
      LinearLayout helpAndSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportLayout == null) {
        break missingId;
      }

      id = R.id.helpText;
      CustomTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.locationLinear;
      LinearLayout locationLinear = ViewBindings.findChildViewById(rootView, id);
      if (locationLinear == null) {
        break missingId;
      }

      id = R.id.locationText;
      CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moreDetailsLayout;
      LinearLayout moreDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLayout == null) {
        break missingId;
      }

      id = R.id.moreDetailsView;
      View moreDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsView == null) {
        break missingId;
      }

      id = R.id.noSSPBookingsTextView;
      CustomTextView noSSPBookingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSSPBookingsTextView == null) {
        break missingId;
      }

      id = R.id.noSSPLayout;
      LinearLayout noSSPLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSSPLayout == null) {
        break missingId;
      }

      id = R.id.optionLinear;
      LinearLayout optionLinear = ViewBindings.findChildViewById(rootView, id);
      if (optionLinear == null) {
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

      id = R.id.optionView;
      View optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      CustomTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      id = R.id.qrCard;
      CardView qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      id = R.id.qrCardLayout;
      RelativeLayout qrCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCardLayout == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.referenceNumberText;
      CustomTextView referenceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberText == null) {
        break missingId;
      }

      id = R.id.referenceNumberTextView;
      CustomTextView referenceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTextView == null) {
        break missingId;
      }

      id = R.id.removeCodeTV;
      CustomTextView removeCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeCodeTV == null) {
        break missingId;
      }

      id = R.id.scanQRTextView;
      CustomTextView scanQRTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanQRTextView == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.sspBookingsTextView;
      CustomTextView sspBookingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sspBookingsTextView == null) {
        break missingId;
      }

      id = R.id.sspLayout;
      LinearLayout sspLayout = ViewBindings.findChildViewById(rootView, id);
      if (sspLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      CustomTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subTotal;
      CustomTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.subTotalLinear;
      LinearLayout subTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLinear == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLayout;
      LinearLayout termsAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.termsText;
      CustomTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.ticketPurchasedOnText;
      CustomTextView ticketPurchasedOnText = ViewBindings.findChildViewById(rootView, id);
      if (ticketPurchasedOnText == null) {
        break missingId;
      }

      id = R.id.ticketPurchasedOnTextView;
      CustomTextView ticketPurchasedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketPurchasedOnTextView == null) {
        break missingId;
      }

      id = R.id.ticketsText;
      CustomTextView ticketsText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsText == null) {
        break missingId;
      }

      id = R.id.ticketsTextView;
      CustomTextView ticketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTextView == null) {
        break missingId;
      }

      id = R.id.timeText;
      CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      CustomTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.totalText;
      CustomTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.vatLinear;
      LinearLayout vatLinear = ViewBindings.findChildViewById(rootView, id);
      if (vatLinear == null) {
        break missingId;
      }

      id = R.id.vatTextView;
      CustomTextView vatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTextView == null) {
        break missingId;
      }

      id = R.id.vatTotal;
      CustomTextView vatTotal = ViewBindings.findChildViewById(rootView, id);
      if (vatTotal == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view, the header included, was found
      // with the expected class.
      id = R.id.viewSmartPass;
      CustomButtonView viewSmartPass = ViewBindings.findChildViewById(rootView, id);
      if (viewSmartPass == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. binding_header, not the raw
      // header view, fills the header parameter, and the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityBookingDetailsBinding((RelativeLayout) rootView, aboutLinear, aboutText,
          aboutTextView, backButton, bookingDescription, bookingExcludingVat, bookingLocationTextView,
          bookingPromoCode, bookingSubtotal, bookingSummaryLayout, bookingTitle,
          bookingTotalTextView, bottomLayout, cityTextValue, cityTextView, codeView, contactLayout,
          contactLinear, contactNumber, contactText, contactView, dateTV, dateText, dateTextView,
          eventHeader, eventsEndText, eventsEndTextView, getDirectionTextView, binding_header,
          helpAndSupportLayout, helpText, imageView26, imageView27, locationLinear, locationText,
          moreDetailsLayout, moreDetailsView, noSSPBookingsTextView, noSSPLayout, optionLinear,
          optionPrice, optionSubTitle, optionTitle, optionView, priceText, priceTextView,
          promoCodeLayout, promoCodeTV, promoDiscountTV, qrCard, qrCardLayout, qrImage,
          referenceNumberText, referenceNumberTextView, removeCodeTV, scanQRTextView, scrollMain,
          sspBookingsTextView, sspLayout, statusText, statusTextView, subTotal, subTotalLinear,
          termsAndConditionsLayout, termsText, ticketPurchasedOnText, ticketPurchasedOnTextView,
          ticketsText, ticketsTextView, timeText, timeTextView, totalText, vatLinear, vatTextView,
          vatTotal, viewSmartPass);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // in the form package:type/entry, so the message ends in something like id/vatTotal. If the ID
    // is unknown to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    // This is the only way bind reports a missing view, and in that case nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
