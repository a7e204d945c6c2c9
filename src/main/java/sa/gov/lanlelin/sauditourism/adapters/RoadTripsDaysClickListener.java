package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.maps.adapters.EventsCategoriesAdapter;

/**
 * Positional click listener for road trip days, traveling options and event categories.
 */
public final class RoadTripsDaysClickListener implements View.OnClickListener {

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
   * The index alone picks the adapter type. A mismatch throws ClassCastException on click, not
   * here.
   */
  public RoadTripsDaysClickListener(RecyclerView.Adapter adapter, int adapterPosition, int actionIndex) {
    this.actionIndex = actionIndex;
    this.adapter = adapter;
    this.position = adapterPosition;
  }

  @Override
  public void onClick(View v) {
    switch (actionIndex) {
      case 0: {
        RoadTripsDaysAdapter.onItemClick((RoadTripsDaysAdapter) adapter, position, v);
      }
      break;
      case 1: {
        // This is a different handler from the one PhotosTravelingClickListener uses for the same
        // adapter type. Which one runs depends on the listener and index chosen.
        TravelingOptionsAdapter.onRadioClick((TravelingOptionsAdapter) adapter, position, v);
      }
      break;
      // Catches 2 and any other unlisted value, and then needs an EventsCategoriesAdapter.
      default: {
        EventsCategoriesAdapter
                .handleCategoryClick((EventsCategoriesAdapter) adapter, position, v);
      }
    }
  }
}
