/*
 * Three composable bodies share one Function2 class, and the variant given at construction picks
 * which one runs. The shared instances VARIANT_0 to VARIANT_2 are wrapped as composable lambdas by
 * ThemeLambdas and PreviewLambdas. Each call receives the Composer and an integer of changed
 * flags.
 */
package app.compose.util;

import app.ui.compose6.Resources2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import material.CategoryController;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements Function2 {
    /**
     * The instances hold no state besides variant, so one shared instance per variant is enough.
     */
    public static final ComposeLambda VARIANT_0 = new ComposeLambda(0);
    public static final ComposeLambda VARIANT_1 = new ComposeLambda(1);
    public static final ComposeLambda VARIANT_2 = new ComposeLambda(2);
    public final int variant;

    public ComposeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0 or 1 takes the icon-drawing default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Low two bits equal to 2 mean no input changed. If the composer is also skipping,
                // the group is skipped. For variants 0 and 1, the skip path and the normal path
                // both return Unit and emit nothing.
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The painter and the content-description string are both resolved through the
                // current composer on each non-skipped run.
                CategoryController.Icon(PainterResources_androidKt.painterResource(2131232496, composer, 0), Resources2.stringResource(composer, 2131952032), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
