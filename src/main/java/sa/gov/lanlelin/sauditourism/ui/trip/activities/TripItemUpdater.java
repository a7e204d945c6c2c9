/*
 * Runs a deferred update of one trip item's views: two CustomTextViews, an ImageView and a
 * LinearLayout captured at construction. On run it hands them to TripActivitiesListActivity or
 * TripDetailsActivity, as chosen by the integer stored with them.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.widget.ImageView;
import android.widget.LinearLayout;

import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TripItemUpdater implements Runnable {
    public final int getCornerRadius;
    public final CustomTextView getVersionClassHash;
    public final CustomTextView setMaxTextSize;
    public final ImageView getThreadPoolExecutor;
    public final LinearLayout getTitle;

    public TripItemUpdater(CustomTextView customTextView, CustomTextView customTextView2, ImageView imageView, LinearLayout linearLayout, int i) {
        this.getCornerRadius = i;
        this.getVersionClassHash = customTextView;
        this.setMaxTextSize = customTextView2;
        this.getThreadPoolExecutor = imageView;
        this.getTitle = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // getCornerRadius holds the selector: 0 picks TripActivitiesListActivity, and any other
        // value picks TripDetailsActivity.
        int i = this.getCornerRadius;
        CustomTextView customTextView = this.setMaxTextSize;
        CustomTextView customTextView2 = this.getVersionClassHash;
        LinearLayout linearLayout = this.getTitle;
        ImageView imageView = this.getThreadPoolExecutor;
        switch (i) {
            case 0:
                // getVersionClassHash, the constructor's first text view, goes first and
                // setMaxTextSize second, so both calls keep the constructor's parameter order.
                TripActivitiesListActivity.updateTripItemViews(customTextView2, customTextView, imageView, linearLayout);
                return;
            default:
                TripDetailsActivity.updateTripItemViews(customTextView2, customTextView, imageView, linearLayout);
                return;
        }
    }
}
