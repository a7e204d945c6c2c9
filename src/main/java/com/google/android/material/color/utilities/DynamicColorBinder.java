/*
 * Packs four different one-argument functions into one Function class, and the selector given at
 * construction picks which one runs. Selectors 0 to 2 treat the input as a DynamicScheme and pass
 * it, with the captured object, to a static DynamicColor method. Any other selector passes the raw
 * input and the captured ButtonTarget to BookingDetailsStep2.invokeListFunction. Both fields are
 * final, so an instance always runs the same body.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

import callbacks.ButtonTarget;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep2;

public final class DynamicColorBinder implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;
    /**
     * Argument for the chosen body. Its required type depends on selector: a Function,
     * DynamicColor, Hct or ButtonTarget. A mismatch only shows up as a ClassCastException when
     * apply runs.
     */
    public final Object captured;

    public DynamicColorBinder(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.selector) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int selector = this.selector;
        Object captured = this.captured;
        switch (selector) {
            case 0:
                return DynamicColor.a((Function) captured, (DynamicScheme) obj);
            case 1:
                return DynamicColor.c((DynamicColor) captured, (DynamicScheme) obj);
            case 2:
                return DynamicColor.d((Hct) captured, (DynamicScheme) obj);
            default:
                return BookingDetailsStep2.invokeListFunction((ButtonTarget) captured, obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.selector) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
