/*
 * Handles one horizontal drag step for a swipeable row. It adds the step to the offset held in a
 * shared MutableState, passes the sum through ClickableModifier.clampToThreshold, reports a
 * direction to one of two callbacks and writes the clamped value back. The state is read before
 * the callbacks and written after them, so the callbacks see the old offset.
 */
package app.pickup.filter;

import androidx.compose.runtime.MutableState;
import app.order.ui3.ButtonSection;
import app.geometry.OffsetPacker;
import app.gesture.ClickableModifier;
import app.offset.OffsetValue;
import app.pointer.PointerChange;
import app.pointer.PointerEventsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeOffsetHandler implements Function2 {
    public final float threshold;

    public final Function0 onSwipeRight;

    public final Function0 onSwipeLeft;

    public final MutableState offset;

    public SwipeOffsetHandler(float threshold, Function0 onSwipeRight, Function0 onSwipeLeft, MutableState offset) {
        this.threshold = threshold;
        this.onSwipeRight = onSwipeRight;
        this.onSwipeLeft = onSwipeLeft;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange mainPointerEvents = (PointerChange) obj;
        float floatValue = ((Float) obj2).floatValue();
        // Adds the drag amount to the stored offset and clamps its horizontal part.
        long k =  OffsetValue.add(OffsetPacker.packOffset(ButtonSection.readOffset(this.offset), 0.0f), OffsetPacker.packOffset(floatValue, 0.0f));
        // clampToThreshold receives the summed x together with threshold and 0 as its other
        // arguments. The y part is always zero.
        long j = OffsetPacker.packOffset(ClickableModifier.clampToThreshold(OffsetValue.getX(k), this.threshold, 0.0f), 0.0f);
        // Zero counts as a right swipe, so a step that leaves the offset at 0 still calls
        // onSwipeRight. A NaN x satisfies neither test and calls neither callback.
        if (OffsetValue.getX(j) >= 0.0f) {
            this.onSwipeRight.invoke();
        } else if (OffsetValue.getX(j) < 0.0f) {
            this.onSwipeLeft.invoke();
        }
        // A pointer that moved is consumed, and the clamped offset is stored.
        if (!OffsetValue.equalsValue(PointerEventsKt.awaitFirstDown(mainPointerEvents, false), 0)) {
            mainPointerEvents.consume();
        }
        MutableState mutableState = this.offset;
        mutableState.setValue(Float.valueOf( OffsetValue.getX(j)));
        return  Unit.INSTANCE;
    }
}
