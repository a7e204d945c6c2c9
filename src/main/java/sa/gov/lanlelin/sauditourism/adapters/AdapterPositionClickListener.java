/*
 * Routes a click on a RecyclerView item to a static handler of one of five adapters. It passes the
 * adapter, the item position stored at construction and the clicked view. caseIndex picks the
 * handler: 0 to 3 name specific adapters, and any other value goes to the trip-days handler. The
 * adapter must be the type that case casts to, or onClick throws ClassCastException.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Click listener for an adapter item position; caseIndex selects the adapter's handler. */
public final class AdapterPositionClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final RecyclerView.Adapter adapter;

  public final int position;

  public AdapterPositionClickListener(
      final RecyclerView.Adapter adapter, final int position, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    // The position is the one given to the constructor, so if the list shifts afterwards the
    // handler still receives that original index.
    switch (this.caseIndex) {
      case 0:
        BookingOptionsAdapter.onOptionClick((BookingOptionsAdapter) adapter, position, view);
        break;
      case 1:
        CalenderFilterAdapter.onFilterItemClick((CalenderFilterAdapter) adapter, position, view);
        break;
      case 2:
        ConfigurationsAdapter.onItemClick((ConfigurationsAdapter) adapter, position, view);
        break;
      case 3:
        EntertainerFilterAdapter.handleItemClick(
            (EntertainerFilterAdapter) adapter, position, view);
        break;
      default:
        TripDetailsDaysAdapter.handleAddActivityClick(
            (TripDetailsDaysAdapter) adapter, position, view);
        break;
    }
  }
}
