/*
 * Routes a click to one of two static handlers on BookingsActivityDetails, chosen by the action
 * code given at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

import android.view.View;

public final class BookingsDetailsActionClickListener implements View.OnClickListener {
  public final int action;
  public final BookingsActivityDetails details;

  public BookingsDetailsActionClickListener(BookingsActivityDetails details, int action) {
    this.action = action;
    this.details = details;
  }

  @Override
  public final void onClick(View view) {
    // Only action 0 selects onActionClick; every other value, negatives included, goes to
    // onActionAlternateClick.
    switch (action) {
      case 0:
        BookingsActivityDetails.onActionClick(details, view);
        return;
      default:
        BookingsActivityDetails.onActionAlternateClick(details, view);
        return;
    }
  }
}
