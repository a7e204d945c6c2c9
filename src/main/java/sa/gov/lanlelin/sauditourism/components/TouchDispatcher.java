package sa.gov.lanlelin.sauditourism.components;

import android.view.MotionEvent;
import android.view.View;

import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generic {@link View.OnTouchListener} that dispatches to different handlers based on type.
 */
public final class TouchDispatcher implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public TouchDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Type 0 expects a (Boolean) -> Unit callback, 1 a CustomEditTextContainer, and any other
        // value a SearchComponent. A mismatched target throws ClassCastException here, on the first
        // touch, not at construction.
        switch (type) {
            case 0:
                return CustomButtonView.onFilterTouch((Function1<Boolean, Unit>) target, v, event);
            case 1:
                return CustomEditTextContainer.onDrawableTouch((CustomEditTextContainer) target, v, event);
            default:
                return SearchComponent.onContainerTouch((SearchComponent) target, v, event);
        }
    }
}
