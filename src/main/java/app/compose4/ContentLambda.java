/*
 * Compose restart lambda that calls OrderScreenComponents.showInfoDialog again with the title,
 * subtitle, four paddings, label and click handler it captured. It passes along the Composer it
 * receives, so the dialog content can be recomposed with identical arguments.
 */
package app.compose4;

import androidx.compose.runtime.Composer;

import app.order.ui3.OrderScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final String label;
    public final Function0 onClick;
    public final int flags;
    public final int count;

    public ContentLambda(String title, String subtitle, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, String label, Function0 onClick, int flags, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
        this.count = count;
    }

    public Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        int changed = (Integer)second;
        // The stored flags are ORed with 1 before the conversion call, so bit 0 is always set on
        // the value passed on; for example, flags 6 becomes 7, while count goes through unchanged.
        OrderScreenComponents.showInfoDialog(this.title, this.subtitle, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.label, this.onClick, composer, x0.d_2.X(this.flags | 1), this.count);
        return Unit.INSTANCE;
    }
}
