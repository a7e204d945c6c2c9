/*
 * Wraps two DynamicScheme-to-value functions in one Function class, chosen by the selector.
 * Selector 0 passes the captured Function and the scheme to DynamicColor.q. Every other value
 * passes the captured TonalPalette and the scheme to DynamicColor.b. andThen and compose run the
 * interface's default chaining whatever the selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;
    /**
     * Must be a Function when selector is 0 and a TonalPalette otherwise. The cast in apply
     * enforces this, so a wrong type fails only when apply is called.
     */
    public final Object captured;

    public DynamicColorMapper(Object obj, int i) {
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
                return DynamicColor.q((Function) captured, (DynamicScheme) obj);
            default:
                return DynamicColor.b((TonalPalette) captured, (DynamicScheme) obj);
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
