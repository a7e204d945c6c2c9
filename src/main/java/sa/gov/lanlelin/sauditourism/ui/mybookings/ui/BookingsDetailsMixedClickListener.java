/*
 * Lets one listener class serve both BookingsActivityDetails and BookingsActivity. The stored
 * activity is cast to whichever class the action code targets before that class's static handler
 * runs.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class BookingsDetailsMixedClickListener implements View.OnClickListener {
  public final int action;
  public final BaseActivity activity;

  public BookingsDetailsMixedClickListener(BaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 and 1 need a BookingsActivityDetails, and any other code needs a BookingsActivity.
    // Pairing a code with the wrong kind of activity throws ClassCastException when the view is
    // clicked.
    switch (action) {
      case 0:
        BookingsActivityDetails.onMixedClick((BookingsActivityDetails) activity, view);
        return;
      case 1:
        BookingsActivityDetails.onMixedAlternateClick((BookingsActivityDetails) activity, view);
        return;
      default:
        BookingsActivity.onDetailsMixedListenerClick((BookingsActivity) activity, view);
        return;
    }
  }
}
