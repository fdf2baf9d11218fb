/*
 * Unless the composer is skipping, calls a captured three-argument content function with a copy of
 * the stored text style whose first property is set to the stored fontSize, plus changed flags of
 * 0. Both modes run identical code, so the mode value does not change the output.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import text.TextStyleSpec;

public final class StyledContentLambda implements SuspendFunction2 {
    public final int mode;
    public final Function3 content;
    public final TextStyleSpec style;
    /**
     * A packed long that becomes the first argument of the style copy.
     */
    public final long fontSize;

    public StyledContentLambda(Function3 function3, TextStyleSpec textStyle, long j, int i) {
        this.mode = i;
        this.content = function3;
        this.style = textStyle;
        this.fontSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The mask 16777214 has every bit set except bit 0. Under the copy$default
                    // mask convention, only the first argument, fontSize, is taken, and the other
                    // properties keep the style's values, so the literal placeholders are ignored.
                    TextStyleSpec copy$default = TextStyleSpec.copy$default(this.style, this.fontSize, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    Integer num = 0;
                    // Passes 0 as the content function's changed flags.
                    this.content.invoke(copy$default, composer, num);
                }
                return Unit.INSTANCE;
            // Reached by every mode other than 0. It does exactly the same work as mode 0.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    TextStyleSpec copy$default2 = TextStyleSpec.copy$default(this.style, this.fontSize, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    Integer num2 = 0;
                    this.content.invoke(copy$default2, composer2, num2);
                }
                return Unit.INSTANCE;
        }
    }
}
