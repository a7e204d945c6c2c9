/*
 * Forwards a click to a static share handler for the attraction stored at construction.
 * AttractionsAdapter handles caseIndex 0 and TopArticleAdapter handles every other value.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import android.view.View;

import sa.gov.lanlelin.sauditourism.beans.Attraction;

/** Click listener for an attraction; caseIndex selects the adapter that handles it. */
public final class AttractionClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final Attraction attraction;

  public AttractionClickListener(final Attraction attraction, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.attraction = attraction;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.caseIndex) {
      case 0:
        AttractionsAdapter.shareAttraction(attraction, view);
        break;
      // Catches every index other than 0, including negatives, so an unexpected index still shares
      // through TopArticleAdapter.
      default:
        TopArticleAdapter.shareAttraction(attraction, view);
        break;
    }
  }
}
