/*
 * Maps an integer chosen at construction onto one of twenty-nine DynamicScheme-to-value functions,
 * each a static call into MaterialDynamicColors. Selectors 0 through 27 have their own branch, and
 * every other value shares the default branch, which calls MaterialDynamicColors.P. The class
 * holds only the selector, and the scheme arrives with each apply call rather than being stored.
 * One instance can therefore serve any number of schemes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * The class has no fields besides the selector and does not override equals, so two instances with
 * the same selector are unequal objects that compute the same results.
 */
public final class MaterialDynamicColorResolver implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;

    /**
     * Accepts any int. Values above 27 or below 0 are not rejected and simply select the default
     * body, so a value like 40 gives the same function as 28.
     */
    public MaterialDynamicColorResolver(int i) {
        this.selector = i;
    }

    /**
     * All branches return the interface's default andThen, giving a function that applies this one
     * and then the argument. The selector has no effect on the chaining, and the default rejects a
     * null argument with a NullPointerException.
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
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Casts the input to DynamicScheme in every branch, so any other input type throws
     * ClassCastException whatever the selector. The value from the chosen MaterialDynamicColors
     * method is returned as it is.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The switch reads the final selector field, so repeated calls on one instance always
        // reach the same MaterialDynamicColors method with whatever scheme is passed.
        switch (this.selector) {
            // A resolver built with 0 and applied to a scheme returns
            // MaterialDynamicColors.r0(scheme). One built with 13 returns
            // MaterialDynamicColors.S1(scheme).
            case 0:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            // The branches differ only in which method they call, and none inspects the scheme
            // itself. Any precondition on the scheme belongs to the called method.
            case 1:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.Z((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.j((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.I((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.d1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.y1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.h((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.S1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.s((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.H0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            // Covers 28 and any out-of-range selector. A resolver built with 28 and one built with
            // -5 both call MaterialDynamicColors.P(scheme).
            default:
                return MaterialDynamicColors.P((DynamicScheme) obj);
        }
    }

    /**
     * Like andThen, this does not depend on the selector. compose(g) yields a function that first
     * runs g and then passes its result, which must be a DynamicScheme, to apply.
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
            default:
                return Function.super.compose(function);
        }
    }
}
