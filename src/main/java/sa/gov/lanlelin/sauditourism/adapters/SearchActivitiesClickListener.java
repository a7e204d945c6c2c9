package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Positional click listener for search category and trip activity rows.
 */
public final class SearchActivitiesClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Adapter instance that handles the click.
   */
  public final RecyclerView.Adapter adapter;
  /**
   * RecyclerView position associated with the interaction.
   */
  public final int position;

  /**
   * Position is captured here and passed unchanged to the handler.
   */
  public SearchActivitiesClickListener(RecyclerView.Adapter adapter, int adapterPosition, int actionIndex) {
    this.actionIndex = actionIndex;
    this.adapter = adapter;
    this.position = adapterPosition;
  }

  @Override
  public void onClick(View v) {
    switch (actionIndex) {
      case 0: {
        SearchCategoriesAdapter
                .onItemClick((SearchCategoriesAdapter) adapter, position, v);
      }
      break;
      // Any index other than 0 comes here, and the adapter must be a TripDetailsActivitiesAdapter.
      default: {
        TripDetailsActivitiesAdapter
                .onActivityClick((TripDetailsActivitiesAdapter) adapter, position, v);
      }
    }
  }
}
