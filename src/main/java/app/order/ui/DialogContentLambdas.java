/*
 * Four shared composable bodies told apart by mode. Every mode first checks whether the composer
 * may skip. Mode 0 then draws ActivityResultHelper.Content, while modes 1 to 3 emit nothing either
 * way.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ActivityResultHelper;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

public final class DialogContentLambdas implements Function2 {
    /**
     * The instances differ only in mode, and contentA is the only one with visible output.
     */
    public static final DialogContentLambdas contentA = new DialogContentLambdas(0);
    public static final DialogContentLambdas contentB = new DialogContentLambdas(1);
    public static final DialogContentLambdas contentC = new DialogContentLambdas(2);
    public static final DialogContentLambdas contentD = new DialogContentLambdas(3);

    public final int mode;

    public DialogContentLambdas(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // When the low two bits of the flags equal 2 (say 10, since 10 & 3 = 2) and the
                // composer reports skipping, break leaves the switch without drawing.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Reached when the flags are not in the skippable state (1, for example) or the
                // composer is not skipping; the 0 passed on is the callee's flag value.
                ActivityResultHelper.Content(composer, 0);
                break;
            case 1:
                // Only the skip check runs here, and the body produces nothing whether or not it
                // skips.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    }
                }
                break;
            case 2:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                    }
                }
                break;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
