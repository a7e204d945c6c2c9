/*
 * Forwards view focus changes to one of two static handlers picked by the integer fixed at
 * construction: 0 goes to the edit-text container handler, and every other value goes to the
 * search component handler.
 */
package sa.gov.lanlelin.sauditourism.components;

import android.view.View;
import android.widget.LinearLayout;

import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

/**
 * Generic {@link View.OnFocusChangeListener} that dispatches to different handlers based on type.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {

    public final int type;
    public final LinearLayout container;

    public FocusDispatcher(LinearLayout container, int type) {
        this.type = type;
        this.container = container;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The container is cast only here, so a container of the wrong type throws
        // ClassCastException on the first focus change, not at construction.
        switch (type) {
            case 0:
                CustomEditTextContainer.onEditTextFocusChanged((CustomEditTextContainer) container, v, hasFocus);
                return;
            default:
                SearchComponent.onSearchFocusChange((SearchComponent) container, v, hasFocus);
                return;
        }
    }
}
