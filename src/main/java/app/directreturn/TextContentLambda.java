/*
 * Draws a string in the stored color through V2_2.b, with padding and text style chosen by kind.
 * Each case first reads flags from invoke's second argument and, where they allow, asks the
 * composer's E(); when that holds it calls R() and emits nothing. Otherwise it builds a modifier
 * and a style and draws the text. Kinds 1 and 2 use the same padding and differ only in where
 * their typography comes from.
 */
package app.directreturn;

import androidx.compose.foundation.layout.a_2;

import app.dimens.Dimens;

import app.style.AppTypography;

import r0.V2_2;
import r0.W2_2;
import androidx.compose.material.MaterialThemeKt;

import s1.I_2;

import x0.l_2;

import xt.A_2;

public final class TextContentLambda implements Kt.p_2 {
    /**
     * Color as a long, passed unchanged to V2_2.b.
     */
    public final long color;

    /**
     * Values 0, 1 and 2 pick their own cases; any other value uses the default case.
     */
    public final int kind;


    public final String text;

    public TextContentLambda(String str, long j, int i) {
        this.kind = i;
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0: {
                l_2 composer5 = (l_2) composer;
                x0.o composerImpl;
                // The second argument must be a Number. Example: 6 & 3 is 2, so R() runs when E()
                // is true; 7 & 3 is 3, so the text is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer5).E()) {
                    composerImpl.R();
                } else {
                    // Padding comes from Dimens.horizontalSpacing and Dimens.verticalSpacing
                    // applied to K0.l_2.a.
                    K0.o paddedModifier = a_2.m(K0.l_2.a, Dimens.horizontalSpacing, Dimens.verticalSpacing);
                    I_2 subHeadingStyle = AppTypography.getRegularStyle(AppTypography.typography);

                    V2_2.b(text, paddedModifier, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer5, 48, 0, 65528);
                }
                return A_2.a;
            }
            case 1: {
                l_2 composer_1 = (l_2) composer;
                x0.o composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer_1).E()) {
                    composerImpl.R();
                } else {
                    // Same padding call as kind 2; kind 0 uses a_2.m with Dimens values instead.
                    K0.o paddedModifier = a_2.n(K0.l_2.a, 4, 0.0f, 2);
                    I_2 subHeadingStyle = AppTypography.getRegularStyle(AppTypography.typography);

                    V2_2.b(text, paddedModifier, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_1, 48, 0, 65528);
                }
                return A_2.a;
            }
            case 2: {
                l_2 composer_2 = (l_2) composer;
                x0.o composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer_2).E()) {
                    composerImpl.R();
                } else {
                    K0.o paddedModifier = a_2.n(K0.l_2.a, 4, 0.0f, 2);
                    // Reads typography through composer l(LocalTypography) instead of the static
                    // AppTypography.typography.
                    I_2 subHeadingStyle = AppTypography.getRegularStyle((W2_2) ((x0.o) composer_2).l(MaterialThemeKt.getLocalTypography()));

                    V2_2.b(text, paddedModifier, color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_2, 48, 0, 65528);
                }
                return A_2.a;
            }
            default: {
                l_2 composer_3 = (l_2) composer;
                x0.o composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer_3).E()) {
                    composerImpl.R();
                } else {
                    // Takes field j of the static typography directly, passes no modifier, and
                    // sends 0 and 65530 where the other kinds send 48 and 65528.
                    I_2 subHeadingStyle = AppTypography.typography.j;

                    V2_2.b(text, null, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_3, 0, 0, 65530);
                }
                return A_2.a;
            }
        }
    }
}
