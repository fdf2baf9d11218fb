/*
 * Three shared instances, told apart by variant, run one invoke; ChatLambdas and EmptyChatLambdas
 * wrap them in F0.e_2. When the low two bits of flags equal 2 and the composer, cast to x0.o,
 * returns true from E(), every variant calls R() instead of drawing. Otherwise variant 0 passes
 * a_2.O of one fixed id to O0_2.a with no modifier. Variant 1 does the same with another id and a
 * modifier built by androidx.compose.foundation.layout.a_2.l from K0.l_2.a and 8. Any other
 * variant draws nothing. invoke returns A_2.a in every case.
 */
package app.cylaria.compose;

import Kt.p_2;

import R0.u_2;

import mu.a_2;

import r0.O0_2;

import x0.o;

import xt.A_2;

public final class PreviewContent implements p_2 {
    public static final PreviewContent DEFAULT_CONTENT = new PreviewContent(0);
    public static final PreviewContent WITH_ICON_CONTENT = new PreviewContent(1);
    public static final PreviewContent EMPTY_CONTENT = new PreviewContent(2);
    /**
     * The constants use 0, 1 and 2; 2, like any value other than 0 and 1, falls to the default
     * branch.
     */
    public final int variant;

    public PreviewContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        switch (this.variant) {
            case 0:
                {
                    x0.l_2 composer = (x0.l_2) composerValue;
                    o composerImpl;
                    // With flags 6, flags & 3 is 2, so the R() path is taken when E() is true;
                    // with flags 7 it is 3, and the branch always draws. The && skips the cast and
                    // E() unless the bits match.
                    if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (o) composer).E()) {
                        composerImpl.R();
                    } else {
                        O0_2.a(a_2.O(2131233160, composer, 0), null, null, u_2.h, composer, 3120, 4);
                    }
                    return A_2.a;
                }
            case 1:
                {
                    x0.l_2 composer = (x0.l_2) composerValue;
                    o composerImpl;
                    if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (o) composer).E()) {
                        composerImpl.R();
                    } else {
                        K0.o paddingModifier = androidx.compose.foundation.layout.a_2.l(K0.l_2.a, 8);
                        O0_2.a(a_2.O(2131233233, composer, 0), null, paddingModifier, u_2.h, composer, 3504, 0);
                    }
                    return A_2.a;
                }
            default:
                {
                    x0.l_2 composer = (x0.l_2) composerValue;
                    // Nested here, but it works the same as the checks above; whether the bits
                    // match or not, nothing is drawn.
                    if ((((Number) flags).intValue() & 3) == 2) {
                        o composerImpl = (o) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                        }
                    }
                    return A_2.a;
                }
        }
    }
}
