package sa.gov.lanlelin.sauditourism.adapters;

import android.widget.CompoundButton;

import sa.gov.lanlelin.sauditourism.beans.FiltersBean;
import sa.gov.lanlelin.sauditourism.model.InterestedIn;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel;

/** Checkbox listener forwarding toggled state to a filters ViewModel or an adapter. */
public final class FilterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Model of the item whose checkbox changed.
   */
  public final Object item;
  /**
   * ViewModel or adapter that receives the change.
   */
  public final Object host;

  /** Checkbox listener forwarding toggled state to a filters ViewModel or an adapter. */
  public FilterCheckChangeListener(Object item, Object host, int actionIndex) {
    // Item and host are untyped, so a wrong pairing with actionIndex only fails when the checked
    // state first changes.
    this.actionIndex = actionIndex;
    this.item = item;
    this.host = host;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Fires on every change of checked state, including calls to setChecked from code, not only
    // user taps.
    switch (actionIndex) {
      case 0: {
        DynamicFiltersAdapter
                .onDiscountToggled((FiltersBean.Filters) item, (FiltersViewModel) host, buttonView, isChecked);
      }
      break;
      // Any index other than 0 comes here, and the host must then be an InterestedInAdapter.
      default: {
        InterestedInAdapter
                .onCheckedChanged((InterestedIn) item, (InterestedInAdapter) host, buttonView, isChecked);
      }
    }
  }
}
