package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Positional click listener for photo and traveling option rows.
 */
public final class PhotosTravelingClickListener implements View.OnClickListener {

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
   * The adapter position is fixed here. It does not follow the row if items are later inserted or
   * moved.
   */
  public PhotosTravelingClickListener(RecyclerView.Adapter adapter, int adapterPosition, int actionIndex) {
    this.actionIndex = actionIndex;
    this.adapter = adapter;
    this.position = adapterPosition;
  }

  @Override
  public void onClick(View v) {
    switch (actionIndex) {
      case 0: {
        PhotosAdapter.handlePhotoClick((PhotosAdapter) adapter, position, v);
      }
      break;
      // Any non-zero index comes here, and the adapter must be a TravelingOptionsAdapter.
      default: {
        TravelingOptionsAdapter.onOptionClick((TravelingOptionsAdapter) adapter, position, v);
      }
    }
  }
}
