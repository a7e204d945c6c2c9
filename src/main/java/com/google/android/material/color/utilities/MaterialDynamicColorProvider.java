/*
 * Turns one integer into one of thirty functions. Selector 0 takes a Double and hands it to
 * DynamicColor.i. Selectors 1 through 28, and every other value, take a DynamicScheme and return
 * the result of a distinct static MaterialDynamicColors method. The selector is the only state, so
 * an instance is a reusable function configured by that number alone. andThen and compose ignore
 * the selector and use the interface defaults in every branch.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColorProvider implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;

    /**
     * No range check happens here. A selector outside 0 to 28 is accepted and later falls to the
     * default branch of each switch, so 29, 100 and -1 all behave the same.
     */
    public MaterialDynamicColorProvider(int i) {
        this.selector = i;
    }

    /**
     * Every case returns Function.super.andThen, so for all selectors the result is the standard
     * composition: it runs this apply first and then the given function. The default method
     * rejects a null argument with a NullPointerException.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.selector) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            case 20:
                return Function.super.andThen(function);
            case 21:
                return Function.super.andThen(function);
            case 22:
                return Function.super.andThen(function);
            case 23:
                return Function.super.andThen(function);
            case 24:
                return Function.super.andThen(function);
            case 25:
                return Function.super.andThen(function);
            case 26:
                return Function.super.andThen(function);
            case 27:
                return Function.super.andThen(function);
            case 28:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Picks the body by selector and returns its value untouched. The input cast is chosen per
     * branch, so the caller must know which selector it holds: a DynamicScheme passed to selector
     * 0, or a Double passed to any other, throws ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only the final selector decides the branch, so the same instance always takes the same
        // path on every call.
        switch (this.selector) {
            // This is the only branch whose input is a Double rather than a scheme. An instance
            // built with 0 therefore cannot be applied to a DynamicScheme as the other selectors
            // are.
            case 0:
                return DynamicColor.i((Double) obj);
            // Selectors 1 to 28 each call a different MaterialDynamicColors method on the same
            // scheme. For example, selector 5 calls MaterialDynamicColors.x(scheme) and returns
            // whatever it returns. Nothing is cached here, so repeated apply calls repeat the
            // work.
            case 1:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.x((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.E0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.b1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.D((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.t((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.E1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.a((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.Z0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            // Reached by 29 and by any value outside 0 to 28, including negatives. For example,
            // providers built with 29 and with 42 both return MaterialDynamicColors.q0(scheme).
            default:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
        }
    }

    /**
     * As with andThen, every branch uses the interface default, which runs the given function
     * first and feeds its result into this apply. For selector 1, compose(f).apply(x) equals
     * MaterialDynamicColors.o((DynamicScheme) f.apply(x)), so f must yield a DynamicScheme.
     */
    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.selector) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            case 20:
                return Function.super.compose(function);
            case 21:
                return Function.super.compose(function);
            case 22:
                return Function.super.compose(function);
            case 23:
                return Function.super.compose(function);
            case 24:
                return Function.super.compose(function);
            case 25:
                return Function.super.compose(function);
            case 26:
                return Function.super.compose(function);
            case 27:
                return Function.super.compose(function);
            case 28:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
