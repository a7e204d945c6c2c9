/*
 * Bundles two lookups in one Function class, chosen by the selector. With selector 0 the input is
 * a DynamicColor and the captured object is the DynamicScheme, and DynamicColor.m receives them in
 * that order. Any other selector treats the captured object as a TemperatureCache and the input as
 * an Hct for TemperatureCache.a.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColorOrTemperatureMapper implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;
    public final Object captured;

    public DynamicColorOrTemperatureMapper(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.selector) {
            case 0:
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
                // The roles are reversed compared with the neighbouring mapper classes: here the
                // scheme is captured and the color arrives as the input. Swapping them throws
                // ClassCastException.
                return DynamicColor.m((DynamicColor) obj, (DynamicScheme) captured);
            default:
                return TemperatureCache.a((TemperatureCache) captured, (Hct) obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.selector) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
