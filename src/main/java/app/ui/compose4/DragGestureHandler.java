/*
 * Updates a shared scale and pan offset from one transform event of three values: a zoom factor, a
 * packed pan offset and a third Float that is only type-checked. The new scale feeds the bounds
 * for the offset, so scale is written before the offset is computed.
 */
package app.ui.compose4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import navigation.NotificationSettingsNavigator;

public final class DragGestureHandler implements Kt.q_2 {
    public final e0.w_2 density;
    public final MutableState offset;
    public final MutableState scale;

    public DragGestureHandler(e0.w_2 transformState, MutableState mutableState, MutableState mutableState2) {
        this.density = transformState;
        this.scale = mutableState;
        this.offset = mutableState2;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        float floatValue = (Float)obj;
        long offsetValue = ((Q0.b_2)obj2).a;
        ((Float)obj3).getClass();

        MutableState scaleState = scale;
        // The product of the old scale and the factor is passed to k with 1.0 and 5.0 as its other
        // arguments.
        scaleState.setValue(X6.d_2.k(((Number)scaleState.getValue()).floatValue() * floatValue, 1.0F, 5.0F));

        // The bounds grow with zoom: at scale 1 both are 0, and at scale 3 with h returning 400
        // the horizontal range is 800, halved below to plus or minus 400.
        float maxHorizontal = (((Number)scaleState.getValue()).floatValue() - 1) * E1.a_2.h(density.b);
        float maxVertical = (((Number)scaleState.getValue()).floatValue() - 1) * E1.a_2.g(density.b);

        float halfHorizontal = maxHorizontal / 2;
        float halfVertical = maxVertical / 2;

        float currentOffsetX = Q0.b_2.e(((Q0.b_2) offset.getValue()).a);
        // The pan component is multiplied by the current scale before being added to the stored
        // offset, and the sum is then passed to k with the symmetric bounds; the Y axis repeats
        // this.
        float scaledOffsetX = currentOffsetX + (Q0.b_2.e(offsetValue) * ((Number)scaleState.getValue()).floatValue());
        float finalOffsetX = X6.d_2.k(scaledOffsetX, -halfHorizontal, halfHorizontal);

        float currentOffsetY = Q0.b_2.f(((Q0.b_2) offset.getValue()).a);
        float scaledOffsetY = currentOffsetY + (Q0.b_2.f(offsetValue) * ((Number)scaleState.getValue()).floatValue());
        float finalOffsetY = X6.d_2.k(scaledOffsetY, -halfVertical, halfVertical);

        this.offset.setValue(new Q0.b_2(NotificationSettingsNavigator.offsetOf(finalOffsetX, finalOffsetY)));

        return Unit.INSTANCE;
    }
}
