/*
 * Sends clicks on a CreateTripStep4 screen to its exit handler or its done handler, picked by a
 * type code set at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

public final class CreateTripStep4ClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    public final CreateTripStep4 step;

    public CreateTripStep4ClickListener(CreateTripStep4 createTripStep4, int i) {
        this.type = i;
        this.step = createTripStep4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CreateTripStep4 createTripStep4 = this.step;
        // Type 0 calls onExitClick. Every other value, for example 1 or -1, calls onDoneClick.
        switch (i) {
            case 0:
                CreateTripStep4.onExitClick(createTripStep4, view);
                return;
            default:
                CreateTripStep4.onDoneClick(createTripStep4, view);
                return;
        }
    }
}
