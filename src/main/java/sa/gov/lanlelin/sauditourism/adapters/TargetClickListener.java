/*
 * Lets one listener type serve thirty click sites that each need a single object. The object and
 * an index are stored at construction. onClick casts the object to the type that case expects and
 * calls that case's static handler with it and the clicked view. Indices 0 to 28 name handlers,
 * and any other value runs the EnvironmentActivity handler. A target of the wrong type for its
 * index is found only at click time, as a ClassCastException.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import sa.gov.lanlelin.sauditourism.beans.Booking;
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean;
import sa.gov.lanlelin.sauditourism.databinding.ActivityGlobalSearchQueryBinding;
import sa.gov.lanlelin.sauditourism.databinding.ActivityMyFavoritesBinding;
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel;
import sa.gov.lanlelin.sauditourism.repository.entity.Continent;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep1;
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ViewAllDestinationsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsOffersFragment;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageDetailsHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsMapDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayItinerary;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarDetailsHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerCongratulationsActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRedeemRewardsActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerSearchActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerViewAllOffersActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity;
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesActivity;
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiPagesActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerLocationsActivity;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivity;
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsViewAllActivity;
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchQueryActivity;
import sa.gov.lanlelin.sauditourism.ui.settings.ui.EnvironmentActivity;

/** Click listener with a single target; caseIndex selects the handler that receives it. */
public final class TargetClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; it has to agree with the runtime type of target.
   */
  public final int caseIndex;

  /**
   * The single object passed on. Depending on the case it is an adapter, a view holder, a data
   * bean, a screen, a binding or a double array.
   */
  public final Object target;

  /**
   * Stores both values unchecked. For example, new TargetClickListener(packageDetailsActivity, 10)
   * makes a later click call PackageDetailsActivity.onBookNowClick(packageDetailsActivity, view).
   */
  public TargetClickListener(final Object target, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void onClick(final View view) {

    // Each branch does one cast and one static call and then breaks, so exactly one handler runs
    // per click.
    switch (this.caseIndex) {
      case 0:
        // Cases 0 to 5 target row-level objects: a data item, a view holder or, in case 4, the
        // adapter. Most later cases target a screen.
        BookingsNoSSPAdapter.openNoSspBookingDetails((Booking) target, view);
        break;
      case 1:
        // Target here is the view holder itself, not its adapter.
        DynamicFiltersAdapter.toggleChildList(
            (DynamicFiltersAdapter.RadioButtonViewHolder) target, view);
        break;
      case 2:
        EssentialsEmbassiesAdapter.callEmbassy((Continent) target, view);
        break;
      case 3:
        ExternalPagesAdapter.openExternalPage(
            (EssentialsPageBean.Tab.ExternalPage) target, view);
        break;
      case 4:
        HomeDealsAdapter.onDealLinkClick((HomeDealsAdapter) target, view);
        break;
      case 5:
        TopAttractionsAdapter.shareAttraction((AttractionModel) target, view);
        break;
      case 6:
        BookingDetailsStep1.onButtonClick((BookingDetailsStep1) target, view);
        break;
      case 7:
        UserMobileNumberActivity.openCountryPicker((UserMobileNumberActivity) target, view);
        break;
      case 8:
        ViewAllDestinationsActivity.onButtonClick((ViewAllDestinationsActivity) target, view);
        break;
      case 9:
        CityDetailsOffersFragment.onOfferClick((CityDetailsOffersFragment) target, view);
        break;
      case 10:
        PackageDetailsActivity.onBookNowClick((PackageDetailsActivity) target, view);
        break;
      case 11:
        PackageDetailsHeaderFragment.onFavoriteClick((PackageDetailsHeaderFragment) target, view);
        break;
      case 12:
        RoadTripsMapDetailsActivity.onDrivingButtonClick(
            (RoadTripsMapDetailsActivity) target, view);
        break;
      case 13:
        // Target must be a double array; any other array or boxed type fails the cast. The handler
        // receives the same array reference that was stored.
        RoadTripDetailsDayItinerary.onLocationIconClick((double[]) target, view);
        break;
      case 14:
        EventDetailsActivity.onShareClick((EventDetailsActivity) target, view);
        break;
      case 15:
        SaudiCalendarDetailsHeaderFragment.onShareClicked(
            (SaudiCalendarDetailsHeaderFragment) target, view);
        break;
      case 16:
        DealsViewAllActivity.onBackArrowClicked((DealsViewAllActivity) target, view);
        break;
      case 17:
        EntertainerCongratulationsActivity.onExitIconClick(
            (EntertainerCongratulationsActivity) target, view);
        break;
      case 18:
        EntertainerRedeemRewardsActivity.onExitClicked(
            (EntertainerRedeemRewardsActivity) target, view);
        break;
      case 19:
        EntertainerSearchActivity.onBackArrowClick((EntertainerSearchActivity) target, view);
        break;
      case 20:
        EntertainerViewAllOffersActivity.onBackClick((EntertainerViewAllOffersActivity) target, view);
        break;
      case 21:
        EntertainerMerchantActivity.onBackArrowClick((EntertainerMerchantActivity) target, view);
        break;
      case 22:
        // Cases 22 and 28 hand over a view binding rather than the activity that owns it.
        MyFavoritesActivity.onLoginClick((ActivityMyFavoritesBinding) target, view);
        break;
      case 23:
        GoSaudiPagesActivity.onBackArrowClick((GoSaudiPagesActivity) target, view);
        break;
      case 24:
        PartnerLocationsActivity.onBackArrowClick((PartnerLocationsActivity) target, view);
        break;
      case 25:
        PartnerHeaderFragment.onBackClick((PartnerHeaderFragment) target, view);
        break;
      case 26:
        BookingsActivity.openBottomSheetClick((BookingsActivity) target, view);
        break;
      case 27:
        BookingsViewAllActivity.onButtonClick((BookingsViewAllActivity) target, view);
        break;
      case 28:
        GlobalSearchQueryActivity.onSearchCloseIconClick(
                (ActivityGlobalSearchQueryBinding) target, view);
        break;
      default:
        // Runs for caseIndex 29 and for every value not listed above, including negatives. In all
        // those cases target must be an EnvironmentActivity, or the cast throws.
        EnvironmentActivity.onContinueClick((EnvironmentActivity) target, view);
        break;
    }
  }
}
