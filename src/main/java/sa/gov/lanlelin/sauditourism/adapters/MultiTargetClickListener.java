/*
 * Lets one View.OnClickListener type serve many screens. It stores two untyped objects and an
 * index, and on click casts them to the types that case expects. It then passes them, with the
 * clicked view, to a static handler. The index is fixed at construction and must match the objects
 * given; a mismatch appears only at click time, as a ClassCastException. Indices 0 to 23 select
 * named handlers, and any other value reaches the AlertManager dialog handler.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean;
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean;
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean;
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean;
import sa.gov.lanlelin.sauditourism.databinding.ActivityProfileBinding;
import sa.gov.lanlelin.sauditourism.databinding.ActivityRoadTripsDetailsBinding;
import sa.gov.lanlelin.sauditourism.databinding.ActivityUserVerifyMobileNumberBinding;
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabEventsBinding;
import sa.gov.lanlelin.sauditourism.databinding.FragmentProfilePersonalInfoBinding;
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopCalenderBinding;
import sa.gov.lanlelin.sauditourism.maps.adapters.DestinationsAdapter;
import sa.gov.lanlelin.sauditourism.maps.adapters.PoiBannerImagesAdapter;
import sa.gov.lanlelin.sauditourism.maps.models.City;
import sa.gov.lanlelin.sauditourism.maps.models.EventBean;
import sa.gov.lanlelin.sauditourism.maps.models.POIModelDetails;
import sa.gov.lanlelin.sauditourism.maps.utils.EventDetailsBottomSheet;
import sa.gov.lanlelin.sauditourism.maps.utils.POIsBottomSheet;
import sa.gov.lanlelin.sauditourism.model.ActiveItinerary;
import sa.gov.lanlelin.sauditourism.model.BookingObject;
import sa.gov.lanlelin.sauditourism.model.CreateTripObject;
import sa.gov.lanlelin.sauditourism.model.DialogModel;
import sa.gov.lanlelin.sauditourism.model.FilterHotel;
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination;
import sa.gov.lanlelin.sauditourism.repository.entity.Events;
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip;
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep3;
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabEventsFragment;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopCalenderFragment;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfilePersonalInfoFragment;
import sa.gov.lanlelin.sauditourism.utils.AlertManager;

/** Shared click listener that forwards to one of several handlers, selected by caseIndex. */
public final class MultiTargetClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; every value outside 0 to 23 goes to the default branch.
   */
  public final int caseIndex;

  /**
   * First object handed to the handler. Depending on the case it is an adapter, a screen, a data
   * bean, a binding, a Dialog or a RecyclerView, so caseIndex alone fixes its meaning.
   */
  public final Object target;

  /**
   * Second object handed to the handler, cast per case like target; in cases 11 and 16 it is a
   * String.
   */
  public final Object argument;

  /**
   * Stores the values as given with no check, so a wrong pairing of objects and index is not
   * detected here. For example, new MultiTargetClickListener(roadTripsAdapter, roadTrip, 6) later
   * calls RoadTripsAdapter.openTripDetails(roadTripsAdapter, roadTrip, view).
   */
  public MultiTargetClickListener(final Object target, final Object argument, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(final View view) {
    // Each branch casts target and argument in the order its handler declares them and passes the
    // clicked view last. Which of the two holds the owner and which holds the data differs between
    // cases.
    switch (this.caseIndex) {
      case 0:
        ArticleDataComponentAdapter.onDataItemClick(
            (ArticleDataComponentAdapter) target,
            (AreaDetailsBean.AreaDetail.Data) argument,
            view);
        break;
      case 1:
        CityActivitiesAdapter.onShareClicked(
            (CityActivitiesAdapter) target,
            (CityActivitiesBean.CityActivity) argument,
            view);
        break;
      case 2:
        // The order is reversed here compared with the adapter cases: target is the trip city and
        // argument is the view holder.
        CreateTripStep3Adapter.onMinusClick(
            (CreateTripObject.CreatedTripCity) target,
            (CreateTripStep3Adapter.AdapterViewHolder) argument,
            view);
        break;
      case 3:
        DiscoverDestinationsAdapter.onItemClick(
            (DiscoverDestinationsAdapter) target,
            (DiscoverDestination) argument,
            view);
        break;
      case 4:
        HistoryRewardsAdapter.bindItemClick(
            (HistoryRewardsAdapter) target,
            (EntertainerHistoryBean.EntertainerHistory) argument,
            view);
        break;
      case 5:
        // Here too, target is the data item and argument is the adapter that owns it.
        PartnersFiltersExpandableAdapter.onFilterHotelClick(
            (FilterHotel) target, (PartnersFiltersExpandableAdapter) argument, view);
        break;
      case 6:
        RoadTripsAdapter.openTripDetails((RoadTripsAdapter) target, (RoadTrip) argument, view);
        break;
      case 7:
        SearchQueryResultsAdapter.onItemClick(
            (SearchQueryResultsAdapter) target, (SearchResultsQueryBean.Section) argument, view);
        break;
      case 8:
        // Cases 8 and 9 both put the entity first and its row's view holder second.
        TopCalenderAdapter.toggleFavorite(
            (Events) target,
            (TopCalenderAdapter.TopCalenderAdapterViewHolder) argument,
            view);
        break;
      case 9:
        TopPackagesAdapter.toggleFavorite(
            (TopPackage) target,
            (TopPackagesAdapter.TopPackagesAdapterViewHolder) argument,
            view);
        break;
      case 10:
        DestinationsAdapter.handleCityClick((DestinationsAdapter) target, (City) argument, view);
        break;
      case 11:
        PoiBannerImagesAdapter.handleItemClick(
            (PoiBannerImagesAdapter) target, (String) argument, view);
        break;
      case 12:
        // Data bean first and bottom sheet second; cases 13 and 14 use the same order.
        EventDetailsBottomSheet.openBookRideSheet(
            (EventBean) target, (EventDetailsBottomSheet) argument, view);
        break;
      case 13:
        POIsBottomSheet.bookRideClick(
            (POIModelDetails) target, (POIsBottomSheet) argument, view);
        break;
      case 14:
        BookingDetailsStep3.onPayClick(
            (BookingObject) target, (BookingDetailsStep3) argument, view);
        break;
      case 15:
        // Binding as target and activity as argument; cases 17 and 20 use this order too, while
        // cases 18 and 22 put the screen first.
        UserVerifyMobileNumberActivity.onVerifyClick(
            (ActivityUserVerifyMobileNumberBinding) target,
            (UserVerifyMobileNumberActivity) argument,
            view);
        break;
      case 16:
        ArticleDetailsActivity.onValueClick((ArticleDetailsActivity) target, (String) argument, view);
        break;
      case 17:
        CityDetailsTabEventsFragment.onErrorRetryClick(
            (FragmentCityDetailsTabEventsBinding) target,
            (CityDetailsTabEventsFragment) argument,
            view);
        break;
      case 18:
        RoadTripsDetailsActivity.onFavoriteClick(
            (RoadTripsDetailsActivity) target, (ActivityRoadTripsDetailsBinding) argument, view);
        break;
      case 19:
        // Both objects are views here: the RecyclerView as target and the ImageView as argument.
        DealsViewAllActivity.toggleCitiesList(
            (RecyclerView) target, (ImageView) argument, view);
        break;
      case 20:
        TopCalenderFragment.onErrorRetryClick(
            (FragmentTopCalenderBinding) target, (TopCalenderFragment) argument, view);
        break;
      case 21:
        MainActivity.onContinueButtonClick(
            (MainActivity) target, (ActiveItinerary) argument, view);
        break;
      case 22:
        ProfileActivity.onUpdateClick(
            (ProfileActivity) target, (ActivityProfileBinding) argument, view);
        break;
      case 23:
        ProfilePersonalInfoFragment.onDateLayoutClick(
            (ProfilePersonalInfoFragment) target,
            (FragmentProfilePersonalInfoBinding) argument,
            view);
        break;
      default:
        // Reached for caseIndex 24 and for any value not listed, including negatives. A stray
        // index therefore lands here and throws on the casts unless target is a Dialog and
        // argument is a DialogModel.
        AlertManager.handleSecondaryClick((Dialog) target, (DialogModel) argument, view);
        break;
    }
  }
}
