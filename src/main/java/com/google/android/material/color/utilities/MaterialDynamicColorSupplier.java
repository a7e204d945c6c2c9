/*
 * Selects one of twenty-nine static MaterialDynamicColors methods by an integer fixed at
 * construction and exposes it as a Function over DynamicScheme. apply casts its input to
 * DynamicScheme, dispatches on the selector and returns the method's result unchanged. andThen and
 * compose use the interface defaults for every selector. Branches 0 through 27 are numbered, and
 * every other value, including negatives, lands on MaterialDynamicColors.G1.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * The class has no fields besides the selector and no overridden equals, so instances compare by
 * identity even when two hold the same selector.
 */
public final class MaterialDynamicColorSupplier implements Function {
    // Chooses which of the bundled function bodies this instance runs.
    public final int selector;

    /**
     * Stores the number without validation. For instance, 28 and 1000 both end in the default
     * branch and behave alike.
     */
    public MaterialDynamicColorSupplier(int i) {
        this.selector = i;
    }

    /**
     * The switch has no effect on the outcome: each branch delegates to Function's default
     * andThen, so f.andThen(g).apply(s) is g.apply(f.apply(s)) whatever the selector. A null g is
     * rejected by the default with a NullPointerException.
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
     * A non-DynamicScheme input raises ClassCastException in every branch. A null input passes the
     * cast, since casting null succeeds, and reaches the chosen method as null.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Nothing is cached between calls, so each apply re-runs the chosen method on the given
        // scheme.
        switch (this.selector) {
            // A supplier built with 0 returns MaterialDynamicColors.Q1(scheme). One built with 16
            // returns MaterialDynamicColors.L1(scheme).
            case 0:
                return MaterialDynamicColors.Q1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.A0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.f((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.u((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.g1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.F1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.L1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.s0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.f1((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.C((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.B((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.z1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.B0((DynamicScheme) obj);
            // 27 is the last numbered selector. 28 has no case of its own and joins the default.
            case 27:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            // Catch-all for 28 and for every unlisted selector, so MaterialDynamicColors.G1 is
            // also what any mistaken selector value produces.
            default:
                return MaterialDynamicColors.G1((DynamicScheme) obj);
        }
    }

    /**
     * Uses Function's default composition for every selector: compose(h).apply(x) runs h.apply(x)
     * first and then this apply. h must therefore produce a DynamicScheme, or the cast inside
     * apply fails.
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
