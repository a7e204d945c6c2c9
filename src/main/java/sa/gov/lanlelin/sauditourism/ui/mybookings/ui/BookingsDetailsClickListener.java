/*
 * Routes a click to one of two static BookingsActivityDetails handlers, picked by the action code
 * fixed at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

import android.view.View;

public final class BookingsDetailsClickListener implements View.OnClickListener {
  public final int action;
  public final BookingsActivityDetails details;

  public BookingsDetailsClickListener(BookingsActivityDetails details, int action) {
    this.action = action;
    this.details = details;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 reaches onPrimaryClick; any other code goes to onPrimaryAlternateClick.
    switch (action) {
      case 0:
        BookingsActivityDetails.onPrimaryClick(details, view);
        return;
      default:
        BookingsActivityDetails.onPrimaryAlternateClick(details, view);
        return;
    }
  }
}
