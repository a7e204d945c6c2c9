/*
 * Sends a click to a static handler chosen by the action code, casting the stored BaseActivity to
 * the class that owns that handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class BookingsMixedClickListener implements View.OnClickListener {
  public final int action;
  public final BaseActivity activity;

  public BookingsMixedClickListener(BaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 and 1 expect a BookingsActivity, and any other code expects a
    // BookingsActivityDetails. An activity of the wrong kind throws ClassCastException on click.
    switch (action) {
      case 0:
        BookingsActivity.handleInitClick((BookingsActivity) activity, view);
        return;
      case 1:
        BookingsActivity.onMixedListenerClick((BookingsActivity) activity, view);
        return;
      default:
        BookingsActivityDetails.onSharedListenerClick((BookingsActivityDetails) activity, view);
        return;
    }
  }
}
