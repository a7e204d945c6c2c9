/*
 * Binds one DynamicScheme and applies it to whatever DynamicColor each apply call receives, so one
 * instance can be reused over many colors. Selector 0 routes to DynamicColor.e and any other value
 * to DynamicColor.h. Both calls take the color first and the scheme second.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColorSchemeApplier implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;
    /**
     * Set once in the constructor and passed unchanged to every apply call. Being final, it can
     * never point to a different scheme.
     */
    public final DynamicScheme scheme;

    public DynamicColorSchemeApplier(int i, DynamicScheme dynamicScheme) {
        this.selector = i;
        this.scheme = dynamicScheme;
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
        DynamicScheme dynamicScheme = this.scheme;
        switch (selector) {
            case 0:
                return DynamicColor.e((DynamicColor) obj, dynamicScheme);
            default:
                return DynamicColor.h((DynamicColor) obj, dynamicScheme);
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
