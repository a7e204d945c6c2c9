/*
 * Dispatches a click to one of thirty static handlers spread across adapters, components, bottom
 * sheets, activities and fragments, picking the handler by actionIndex and casting the single
 * stored target to the type that handler takes. Each handler receives the target and the clicked
 * view and nothing else, so any other data it needs must come from the target itself. The index
 * and target are fixed at construction and read on every click, so one instance always performs
 * the same action. Cases 0 to 28 are listed explicitly; every other index, including negative
 * ones, falls to the default handler.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean;
import sa.gov.lanlelin.sauditourism.beans.BookingBean;
import sa.gov.lanlelin.sauditourism.beans.CalendarBean;
import sa.gov.lanlelin.sauditourism.beans.DownloadAppsBean;
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean;
import sa.gov.lanlelin.sauditourism.beans.Event;
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean;
import sa.gov.lanlelin.sauditourism.components.CustomDayItineraryView;
import sa.gov.lanlelin.sauditourism.components.CustomPartnersLocationComponent;
import sa.gov.lanlelin.sauditourism.extensions.NavigationExtensionsKt;
import sa.gov.lanlelin.sauditourism.maps.models.POIModelDetails;
import sa.gov.lanlelin.sauditourism.maps.utils.BookRideBottomSheet;
import sa.gov.lanlelin.sauditourism.maps.utils.EventDetailsBottomSheet;
import sa.gov.lanlelin.sauditourism.maps.utils.ExploreBottomSheet;
import sa.gov.lanlelin.sauditourism.maps.utils.POIsBottomSheet;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep2;
import sa.gov.lanlelin.sauditourism.ui.booking.HalaYalaLoaderActivity;
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity;
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionLocationDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsMapDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayItinerary;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersCategoriesFragment;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerCongratulationsActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantMoreLocationsActivity;
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity;

/**
 * Generic object-backed click listener used across adapters for actions on bean/view models.
 */
public final class MultiTargetClickListener2 implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Generic target payload used by this click listener.
   */
  public final Object target;

  /**
   * Generic object-backed click listener used across adapters for actions on bean/view models.
   */
  public MultiTargetClickListener2(Object target, int actionIndex) {
    // The index must match the kind of target supplied: nothing checks the pair here, and a
    // mismatch only surfaces as a ClassCastException when the view is clicked.
    this.actionIndex = actionIndex;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    // Each case casts target, calls exactly one handler and then breaks; the blocks share no
    // state, so adding a new index leaves the others untouched, but renumbering an existing index
    // would redirect every listener already built with it.
    switch (actionIndex) {
      case 0: {
        BookingsSSPAdapter.openSspBookingDetails((BookingBean.Item) target, v);
      }
      break;
      case 1: {
        CalenderSectionsAdapter.onShareClick((CalendarBean.Section.Data) target, v);
      }
      break;
      case 2: {
        CityDetailsEventsAdapter.onEventClicked((Event) target, v);
      }
      break;
      case 3: {
        DownloadAppsAdapter.openGooglePlayLink((DownloadAppsBean.EvisaApplication.Apps) target, v);
      }
      break;
      case 4: {
        // Case 4 casts to a raw ArrayList, so the element type is not checked here; whatever the
        // list holds is only inspected inside the handler.
        EssentialsEmbassiesAdapter.callFirstPhone((ArrayList) target, v);
      }
      break;
      case 5: {
        LocationsAdapter.openDirectionsClick((AttractionDetailsBean.Location) target, v);
      }
      break;
      case 6: {
        // Some targets are view holders or adapters rather than data beans, as in cases 6 and 7,
        // letting the handler reach the row's views or the adapter's own state.
        SettingPageAdapter.toggleDescription((SettingPageAdapter.ViewHolder) target, v);
      }
      break;
      case 7: {
        TripHistoryHeaderDaysAdapter.handleAddCityClick((TripHistoryHeaderDaysAdapter) target, v);
      }
      break;
      case 8: {
        CustomDayItineraryView.onDirectionsClick((RoadTripsDetailsBean.RouteBody.Days) target, v);
      }
      break;
      case 9: {
        CustomPartnersLocationComponent.openDirections((EarningPartnersBean.Locations) target, v);
      }
      break;
      case 10: {
        // From case 10 on, most targets are a dialog, bottom sheet, activity or fragment rather
        // than data; the listener holds a strong reference to it for as long as the listener
        // itself is kept.
        NavigationExtensionsKt.onCloseButtonClicked((BottomSheetDialog) target, v);
      }
      break;
      case 11: {
        BookRideBottomSheet.onBookRideClicked((BookRideBottomSheet) target, v);
      }
      break;
      case 12: {
        EventDetailsBottomSheet.dismissAndReturnToMaps((EventDetailsBottomSheet) target, v);
      }
      break;
      case 13: {
        ExploreBottomSheet.onFilterIconClick((ExploreBottomSheet) target, v);
      }
      break;
      case 14: {
        // Case 14 is an exception among the screen targets: it passes a POI details model instead
        // of the bottom sheet.
        POIsBottomSheet.websiteClick((POIModelDetails) target, v);
      }
      break;
      case 15: {
        BookingDetailsStep2.onBackClicked((BookingDetailsStep2) target, v);
      }
      break;
      case 16: {
        HalaYalaLoaderActivity.onBackClick((HalaYalaLoaderActivity) target, v);
      }
      break;
      case 17: {
        UserVerifyMobileNumberActivity.onResendClick((UserVerifyMobileNumberActivity) target, v);
      }
      break;
      case 18: {
        AttractionLocationDetailsActivity
                .onBackArrowClicked((AttractionLocationDetailsActivity) target, v);
      }
      break;
      case 19: {
        ArticleDetailsActivity.onBackClick((ArticleDetailsActivity) target, v);
      }
      break;
      case 20: {
        RoadTripsMapDetailsActivity.onBackArrowClick((RoadTripsMapDetailsActivity) target, v);
      }
      break;
      case 21: {
        // Case 21 takes a primitive double array as target; its length and meaning are left to the
        // handler, and a null array is passed through without any check here.
        RoadTripDetailsDayItinerary
                .onDirectionsButtonClick((double[]) target, v);
      }
      break;
      case 22: {
        EntertainerCityDetailsActivity
                .onBackArrowClick((EntertainerCityDetailsActivity) target, v);
      }
      break;
      case 23: {
        EntertainerOffersCategoriesFragment
                .openHistoryClick((EntertainerOffersCategoriesFragment) target, v);
      }
      break;
      case 24: {
        DealsViewAllActivity.dismissBottomSheet((DealsViewAllActivity) target, v);
      }
      break;
      case 25: {
        EntertainerCongratulationsActivity
                .onActionButtonClick((EntertainerCongratulationsActivity) target, v);
      }
      break;
      case 26: {
        EntertainerMerchantMoreLocationsActivity
                .onBackArrowClick((EntertainerMerchantMoreLocationsActivity) target, v);
      }
      break;
      case 27: {
        MyFavoritesDetailsActivity
                .onBackArrowClicked((MyFavoritesDetailsActivity) target, v);
      }
      break;
      case 28: {
        PartnerDetailsActivity.onBackArrowClicked((PartnerDetailsActivity) target, v);
      }
      break;
      // An out-of-range actionIndex, such as 29 or -1, also lands here, so it silently calls this
      // handler, or throws if the target is not a ViewAllPartnersActivity.
      default: {
        ViewAllPartnersActivity.onClearAllClicked((ViewAllPartnersActivity) target, v);
      }
    }
  }
}
