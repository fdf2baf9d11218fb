/*
 * Function2 taking a Composer and an int. When the int's low two bits equal 2 and the composer's
 * E() returns true, it calls R() on the composer and renders nothing. Otherwise it invokes the
 * wrapped content with the same composer and 0. All three variants use this test.
 */
package app.datepicker2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable wrapper that skips when possible, otherwise renders the wrapped content.
public final class DatePickerWrapperLambda implements Function2 {
    /**
     * 0 and values above 1 allow a null content, which then renders nothing. 1 calls content
     * without a null check, so it needs a non-null content.
     */
    public final int variant;
    public final Function2 content;

    public DatePickerWrapperLambda(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // The mask keeps bits 0 and 1. For example, 6 & 3 = 2 allows skipping, while 7
                    // & 3 = 3 always renders.
                    if ((((java.lang.Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        Function2 content = this.content;
                        if (content != null) {
                            content.invoke(composer, 0);
                        }
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((java.lang.Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        this.content.invoke(composer, 0);
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((java.lang.Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        Function2 content = this.content;
                        if (content != null) {
                            content.invoke(composer, 0);
                        }
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
