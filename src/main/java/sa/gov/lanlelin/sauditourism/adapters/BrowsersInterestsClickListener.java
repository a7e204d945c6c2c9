/*
 * Routes a row click to a static handler picked by actionIndex, passing along the adapter, item
 * and position fixed at construction together with the clicked view.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean;

/**
 * Positional click listener for browser and profile interest rows.
 */
public final class BrowsersInterestsClickListener implements View.OnClickListener {

  public final int actionIndex;
  public final RecyclerView.Adapter adapter;
  public final Object item;
  public final int position;

  public BrowsersInterestsClickListener(RecyclerView.Adapter adapter, Object item, int position, int actionIndex) {
    this.actionIndex = actionIndex;
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Index 0 treats adapter and item as BrowsersAdapter and ResolveInfo; any other value treats
    // them as ProfileInterestsAdapter and an Interests bean, and a mismatched pair throws
    // ClassCastException on click.
    switch (actionIndex) {
      case 0: {
        BrowsersAdapter.onBrowserItemClick((BrowsersAdapter) adapter, (ResolveInfo) item, position, v);
      }
      break;
      default: {
        ProfileInterestsAdapter.handleInterestClick((ProfileInterestsAdapter) adapter,
                (ProfileUserPreferencesBean.Interests) item, position, v);
      }
    }
  }
}
