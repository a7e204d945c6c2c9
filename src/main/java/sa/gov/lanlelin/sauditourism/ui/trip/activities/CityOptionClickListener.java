/*
 * Captures a city option's context: the details screen, the city, two positions and the bottom
 * sheet it appears in. A later click sends all of these, plus the clicked view, to
 * TripDetailsActivity.onCityOptionClick.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sa.gov.lanlelin.sauditourism.beans.MyTripsBean;

public final class CityOptionClickListener implements View.OnClickListener {
    public final TripDetailsActivity activity;
    public final MyTripsBean.Cities city;
    /**
     * Both positions are passed through unchanged, and this class reads neither of them.
     */
    public final int position;
    public final int subPosition;
    public final BottomSheetDialog dialog;

    public CityOptionClickListener(TripDetailsActivity tripDetailsActivity, MyTripsBean.Cities cities, int i, int i2, BottomSheetDialog bottomSheetDialog) {
        this.activity = tripDetailsActivity;
        this.city = cities;
        this.position = i;
        this.subPosition = i2;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        TripDetailsActivity.onCityOptionClick(this.activity, this.city, this.position, this.subPosition, this.dialog, view);
    }
}
