package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import java.io.Serializable;

import sa.gov.lanlelin.sauditourism.beans.MyTripsBean;
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripBottomDayNavigatorFragment;

/**
 * Object-backed click listener for trip day rows and the road trip day navigator.
 */
public final class TripDaysClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Trip city or road trip route the click refers to.
   */
  public final Serializable payload;
  /**
   * View holder or fragment that receives the click.
   */
  public final Object host;
  /**
   * Adapter or formatted overview date passed along to the handler.
   */
  public final Object extra;
  /**
   * Item or day index associated with the interaction.
   */
  public final int position;

  /**
   * Always selects case 0. The adapter travels in extra, and position is the index passed in by
   * the caller.
   */
  public TripDaysClickListener(
          MyTripsBean.Cities cities,
          EditTripDaysAdapter.AdapterViewHolder holder,
          EditTripDaysAdapter adapter,
          int indexOf
  ) {
    actionIndex = 0;
    payload = cities;
    host = holder;
    extra = adapter;
    position = indexOf;
  }

  /**
   * Always selects case 1. Extra holds the formatted overview date, and position holds the current
   * day index captured at build time.
   */
  public TripDaysClickListener(
          RoadTripsDetailsBean.RouteBody routeBody,
          RoadTripBottomDayNavigatorFragment fragment,
          int currentDayIndex,
          String formattedOverviewDate
  ) {
    actionIndex = 1;
    payload = routeBody;
    host = fragment;
    position = currentDayIndex;
    extra = formattedOverviewDate;
  }

  @Override
  public void onClick(View v) {
    // Only the two constructors set actionIndex, so it is always 0 or 1. The casts then match the
    // constructor that built the listener. Both route beans are accepted as Serializable payloads.
    switch (actionIndex) {
      case 0: {
        EditTripDaysAdapter
                .decrementDays((MyTripsBean.Cities) payload, (EditTripDaysAdapter.AdapterViewHolder) host, (EditTripDaysAdapter) extra, position, v);
      }
      break;
      default: {
        RoadTripBottomDayNavigatorFragment
                .onPreviousDayClick((RoadTripsDetailsBean.RouteBody) payload, (RoadTripBottomDayNavigatorFragment) host, position, (String) extra, v);
      }
    }
  }
}
