package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean;
import sa.gov.lanlelin.sauditourism.beans.OutletsBean;

/**
 * Object-backed click listener for outlet and language rows.
 */
public final class OutletsLanguagesClickListener implements View.OnClickListener {

  /**
   * Stable routing selector for this listener.
   */
  public final int actionIndex;
  /**
   * Adapter instance that handles the click.
   */
  public final RecyclerView.Adapter adapter;
  /**
   * Generic target payload used by this click listener.
   */
  public final Object item;
  /**
   * RecyclerView position associated with the interaction.
   */
  public final int position;

  /**
   * Represents the click listener for one outlet row and its current adapter position.
   */
  public OutletsLanguagesClickListener(EntertainerOutletsAdapter adapter, OutletsBean.Outlets item, int position) {
    // Always selects case 0, so the casts in onClick always match an outlet row.
    this.actionIndex = 0;
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  /**
   * Represents the click listener for one language row and its current adapter position.
   */
  public OutletsLanguagesClickListener(LanguagesAdapter adapter, int position, LanguageLocaleBean item) {
    // Always selects case 1. Position comes before the item here, matching the argument order of
    // the language handler.
    this.actionIndex = 1;
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    // Position is the value captured when the listener was built, not looked up again at click
    // time.
    switch (actionIndex) {
      case 0: {
        EntertainerOutletsAdapter
                .handleOutletClick((EntertainerOutletsAdapter) adapter, (OutletsBean.Outlets) item, position, v);
      }
      break;
      default: {
        LanguagesAdapter
                .onLanguageClick((LanguagesAdapter) adapter, position, (LanguageLocaleBean) item, v);
      }
    }
  }
}
