package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.beans.OffersCategories;
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean;
import sa.gov.lanlelin.sauditourism.beans.TripCity;
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel;

/**
 * Positional click listener requiring both an adapter and an item.
 */
public final class TripClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Adapter instance that handles the click.
   */
  public final RecyclerView.Adapter adapter;
  /**
   * Generic target payload used by this click listener.
   */
  public final Object item;
  /**
   * RecyclerView position associated with the interaction.
   */
  public final int position;

  /**
   * Positional click listener requiring both an adapter and an item.
   */
  public TripClickListener(RecyclerView.Adapter adapter, Object item, int position, int actionIndex) {
    // Nothing checks that the adapter and item types fit actionIndex. A mismatch fails only at
    // click time, with a ClassCastException.
    this.actionIndex = actionIndex;
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  /**
   * Click listener for a city row of {@link CreateTripStep2Adapter}.
   */
  public TripClickListener(CreateTripStep2Adapter adapter, int adapterPosition, TripCity city) {
    // This constructor always selects case 0, so its adapter and item always fit the casts in that
    // case.
    this.actionIndex = 0;
    this.adapter = adapter;
    this.position = adapterPosition;
    this.item = city;
  }

  @Override
  public void onClick(View v) {
    // The adapter, item and position are handed to the handler exactly as captured. Position does
    // not follow later moves of the row.
    switch (actionIndex) {
      case 0: {
        CreateTripStep2Adapter
                .onCityClick((CreateTripStep2Adapter) adapter, position, (TripCity) item, v);
      }
      break;
      case 1: {
        EntertainerOffersCategoriesAdapter
                .handleCategoryClick((EntertainerOffersCategoriesAdapter) adapter,
                        (OffersCategories.Categories) item, position, v);
      }
      break;
      case 2: {
        MyTripsLandingAdapter.onTripClick((MyTripsLandingAdapter) adapter, (MyTripsModel) item, position, v);
      }
      break;
      // Handles 3 and any other unlisted value, including negatives. It needs a
      // ProfileTravelPartnerAdapter and a TravelPartner item.
      default: {
        ProfileTravelPartnerAdapter
                .handlePartnerClick((ProfileTravelPartnerAdapter) adapter,
                        (ProfileUserPreferencesBean.TravelPartner) item, position, v);
      }
    }
  }
}
