/*
 * Composable body that draws an icon from the stored painter with the stored tint. All four
 * branches take the same steps. Each checks whether the composer can skip and, if not, calls
 * CategoryController.Icon with the painter, two nulls, the tint and the fixed values 48 and 4.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.CategoryController;

import painter.ImagePainter;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

public final class TextContent implements Function2 {

    public final int mode;
    public final ImagePainter painter;
    public final long tint;

    /**
     * The tint is passed through to Icon unchanged as a long, and mode only chooses among
     * identical branches.
     */
    public TextContent(ImagePainter imagePainter, long j6, int i) {
        this.mode = i;
        this.painter = imagePainter;
        this.tint = j6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        switch (this.mode) {
            case 0: {
                // When the flags' low two bits are 2 (for example 6 & 3 = 2) and the composer
                // reports skipping, the icon is not redrawn and the earlier output stays.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Runs whenever skipping is not allowed; flags of 1, for example, give 1 & 3 = 1.
                CategoryController.Icon(this.painter, null, null, this.tint, composer, 48, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same skip rule and same Icon call as mode 0; a change in one branch must be
                // repeated in the others to keep every mode alike.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CategoryController.Icon(this.painter, null, null, this.tint, composer, 48, 4);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CategoryController.Icon(this.painter, null, null, this.tint, composer, 48, 4);
                return Unit.INSTANCE;
            }
            default: {
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CategoryController.Icon(this.painter, null, null, this.tint, composer, 48, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
