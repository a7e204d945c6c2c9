/*
 * Dispatches a click to one of twenty-eight static handlers across adapters, map components,
 * bottom sheets, activities and fragments, chosen by actionIndex, casting the one stored target to
 * the type the chosen handler accepts. The handler gets only that target and the clicked view.
 * Index and target are set once in the constructor, so each instance always runs the same action;
 * indices 0 to 26 are matched explicitly and any other value goes to the default.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean;
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean;
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean;
import sa.gov.lanlelin.sauditourism.databinding.ActivityGlobalSearchBinding;
import sa.gov.lanlelin.sauditourism.maps.components.MapLayersComponent;
import sa.gov.lanlelin.sauditourism.maps.utils.ExploreBottomSheet;
import sa.gov.lanlelin.sauditourism.maps.utils.POIsBottomSheet;
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep1;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep3;
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ViewAllDestinationsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsFragment;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageDetailsHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarDetailsHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerAboutFragment;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity;
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchActivity;
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionDetailsFragment;

/**
 * Object-backed click listener that delegates to a stable per-id handler.
 */
public final class ViewHolderClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Generic target payload used by this click listener.
   */
  public final Object target;

  /**
   * Object-backed click listener that delegates to a stable per-id handler.
   */
  public ViewHolderClickListener(Object target, int actionIndex) {
    // Nothing validates that actionIndex and target agree; a wrong pairing compiles and fails only
    // at click time with a ClassCastException, while a null target is cast without error and
    // handed to the handler.
    this.actionIndex = actionIndex;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    // Every case ends in break, so exactly one handler runs per click; the numeric indices are the
    // contract with the code that builds these listeners, and changing an existing number reroutes
    // them.
    switch (actionIndex) {
      case 0: {
        // Case 0 passes a view holder, so the handler can reach that row's views directly.
        DynamicFiltersAdapter
                .toggleChildList((DynamicFiltersAdapter.CheckBoxViewHolder) target, v);
      }
      break;
      case 1: {
        // Cases 1, 2 and 4 pass plain data beans, so the handler receives no adapter or screen,
        // only the bean and the view.
        EssentialsContactsAdapter.callContact((EssentialsSectionsBean.Contact) target, v);
      }
      break;
      case 2: {
        EssentialsUsefulContactsAdapter.dialService((EssentialsSectionsBean.Service) target, v);
      }
      break;
      case 3: {
        // Case 3 passes the adapter itself, so the handler acts on adapter state rather than on
        // one row's data.
        HomeDealsAdapter.onDealClick((HomeDealsAdapter) target, v);
      }
      break;
      case 4: {
        RoadTripsAdapter.shareTrip((RoadTrip) target, v);
      }
      break;
      case 5: {
        TripDetailsCitiesAdapter.toggleDayDetails((TripDetailsCitiesAdapter.ViewHolder) target, v);
      }
      break;
      case 6: {
        // From case 6 onward most targets are the component, bottom sheet, activity or fragment
        // that owns the button, held strongly by this listener for as long as it is kept.
        MapLayersComponent.onStackCloseClick((MapLayersComponent) target, v);
      }
      break;
      case 7: {
        ExploreBottomSheet.onCloseClick((ExploreBottomSheet) target, v);
      }
      break;
      case 8: {
        POIsBottomSheet.expandClick((POIsBottomSheet) target, v);
      }
      break;
      case 9: {
        BookingDetailsStep1.onBackClick((BookingDetailsStep1) target, v);
      }
      break;
      case 10: {
        BookingDetailsStep3.onBackClick((BookingDetailsStep3) target, v);
      }
      break;
      case 11: {
        UserMobileNumberActivity.onExitClicked((UserMobileNumberActivity) target, v);
      }
      break;
      case 12: {
        ViewAllDestinationsActivity
                .onBackArrowClick((ViewAllDestinationsActivity) target, v);
      }
      break;
      case 13: {
        CityDetailsFragment.onBackArrowClick((CityDetailsFragment) target, v);
      }
      break;
      case 14: {
        PackageDetailsActivity.onFavoriteClick((PackageDetailsActivity) target, v);
      }
      break;
      case 15: {
        PackageDetailsHeaderFragment
                .onShareClick((PackageDetailsHeaderFragment) target, v);
      }
      break;
      case 16: {
        RoadTripsDetailsActivity.onBackClick((RoadTripsDetailsActivity) target, v);
      }
      break;
      case 17: {
        RoadTripsDetailsDailyBreakdownActivity
                .onBackArrowClicked((RoadTripsDetailsDailyBreakdownActivity) target, v);
      }
      break;
      case 18: {
        EventDetailsActivity.onBackClick((EventDetailsActivity) target, v);
      }
      break;
      case 19: {
        SaudiCalendarDetailsHeaderFragment
                .onCityClicked((SaudiCalendarDetailsHeaderFragment) target, v);
      }
      break;
      case 20: {
        EntertainerCityDetailsActivity
                .onSearchEditClick((EntertainerCityDetailsActivity) target, v);
      }
      break;
      case 21: {
        MyFavoritesActivity.closeOnClick((MyFavoritesActivity) target, v);
      }
      break;
      case 22: {
        ViewAllPartnersActivity.onApplyFilterClicked((ViewAllPartnersActivity) target, v);
      }
      break;
      case 23: {
        // Case 23 returns to a data target, passing a partner Data bean rather than the fragment.
        PartnerAboutFragment.openPartnerWebsite((EarningPartnersBean.Data) target, v);
      }
      break;
      case 24: {
        ProfileActivity.onBackClick((ProfileActivity) target, v);
      }
      break;
      case 25: {
        // Case 25 passes a view binding object instead of the activity, so the handler works
        // through the binding's views without the activity itself.
        GlobalSearchActivity.onCloseIconClick((ActivityGlobalSearchBinding) target, v);
      }
      break;
      case 26: {
        WebViewActivity.onBackClick((WebViewActivity) target, v);
      }
      break;
      // Any index other than 0 to 26, including negative values, reaches this branch, which
      // expects an AttractionDetailsBean target.
      default: {
        AttractionDetailsFragment
                .onDirectionsClicked((AttractionDetailsBean) target, v);
      }
    }
  }
}
