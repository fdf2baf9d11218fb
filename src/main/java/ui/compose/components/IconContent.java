/*
 * Four composable bodies share one Function2 class, and the variant picks which one runs. Variant
 * 0 emits nothing. Variants 1 to 3 each draw a different drawable resource as an icon with no
 * content description, sized to DatePickerDefaults.cellSize and given
 * ColorDefaults.backgroundColor. IconLambdas and ButtonLambdas wrap the shared instances as
 * composable lambdas. Each branch first checks whether the composer may skip the group.
 */
package ui.compose.components;

import modifiers.Alignment;
import modifiers.ModifierCompanion;

import kotlin.jvm.functions.Function2;

import app.style.ColorDefaults;
import app.datepicker4.DatePickerDefaults;

import foundation.CellStyle;

import graphics.Painter;

import painter.PainterResources;

import material.CategoryController;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

public final class IconContent implements Function2 {
    /**
     * The instances hold no state besides variant, so one shared instance per variant is enough.
     */
    public static final IconContent VARIANT_0 = new IconContent(0);
    public static final IconContent VARIANT_1 = new IconContent(1);
    public static final IconContent VARIANT_2 = new IconContent(2);
    public static final IconContent VARIANT_3 = new IconContent(3);
    public final int variant;

    public IconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object obj = Unit.INSTANCE;
        // Any variant other than 0 to 2 takes the default branch, which uses a third drawable.
        switch (this.variant) {
            case 0:
                // In variant 0, the skip path and the normal path both end in returning Unit
                // without emitting anything. skipToGroupEnd runs only when the low two bits are 2
                // and the composer is skipping.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) p1);
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return obj;
            case 1:
                Composer composer = (Composer) p1;
                // Low two bits equal to 2 mean no input changed. With a skipping composer, the
                // icon from the previous run is kept.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return obj;
                    }
                }
                // Unlike variants 2 and 3, this branch passes Alignment.Center into the modifier
                // chain before the cell size is applied.
                CategoryController.icon(PainterResources.painterResource(2131232957, composer, 0), (String) null, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.o(modifierCompanion, Alignment.Center, 2), DatePickerDefaults.cellSize), ColorDefaults.backgroundColor, composer, 432, 0);
                return obj;
            case 2:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return obj;
                    }
                }
                Painter painter = PainterResources.painterResource(2131232502, composer2, 0);
                CellStyle cellStyle = DatePickerDefaults.cellStyle;
                // Same call shape as the default branch. Only the drawable resource differs.
                CategoryController.icon(painter, (String) null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, DatePickerDefaults.cellSize), ColorDefaults.backgroundColor, composer2, 432, 0);
                return obj;
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return obj;
                    }
                }
                Painter painter2 = PainterResources.painterResource(2131232507, composer3, 0);
                CellStyle cellStyle2 = DatePickerDefaults.cellStyle;
                CategoryController.icon(painter2, (String) null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, DatePickerDefaults.cellSize), ColorDefaults.backgroundColor, composer3, 432, 0);
                return obj;
        }
    }
}
