package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.beans.FiltersBean;
import sa.gov.lanlelin.sauditourism.model.InterestedIn;

/**
 * Click listener for filter checkbox rows and interest rows.
 */
public final class FilterInterestsClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * View holder or interest model of the clicked row.
   */
  public final Object item;
  /**
   * Filter data or view holder of the clicked row.
   */
  public final Object entry;
  /**
   * Adapter instance that handles the click.
   */
  public final RecyclerView.Adapter adapter;

  /**
   * Item and entry swap roles between cases. Case 0 expects a view holder in item and filter data
   * in entry. Other indices expect an interest model in item and a view holder in entry. Swapping
   * them throws ClassCastException on click.
   */
  public FilterInterestsClickListener(Object item, Object entry, RecyclerView.Adapter adapter, int actionIndex) {
    this.actionIndex = actionIndex;
    this.item = item;
    this.entry = entry;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    switch (actionIndex) {
      case 0: {
        FilterCheckBoxAdapter
                .onFilterClick((FilterCheckBoxAdapter.FilterAdapterViewHolder) item, (FiltersBean.Filters.Data) entry, (FilterCheckBoxAdapter) adapter, v);
      }
      break;
      // Any index other than 0 comes here, and the adapter must then be an InterestedInAdapter.
      default: {
        InterestedInAdapter
                .onItemClick((InterestedIn) item, (InterestedInAdapter.InterestedInAdapterViewHolder) entry, (InterestedInAdapter) adapter, v);
      }
    }
  }
}
