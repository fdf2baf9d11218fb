/*
 * Base for layout modifier nodes whose subclasses supply the constraints to measure with. measure
 * asks measureSize for constraints and, when isConstrained is true, passes them and the incoming
 * constraints through c_2.z. It then measures the child and lays out at the child's own size.
 * Intrinsic size queries go straight to the child.
 */
package app.ui.compose5;

import app.ui.modifier.ModifierNode;
import app.ui.placement.PlacementBlock;
import app.ui.layoutnode.DataStateWrapper;
import androidx.compose.ui.layout.LayoutModifier;
import app.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.camera.core.c_2;
import kotlin.collections.EmptyMap;

public abstract class MeasureNode extends ModifierNode implements LayoutModifier {
    /**
     * Chooses the switch arm in each intrinsic method; both arms make the same call to the child.
     */
    public final int variant;

    public MeasureNode(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public int minIntrinsicWidth(DataStateWrapper dataState, Measurable measurable, int size) {
        switch (variant) {
            case 0:
                return measurable.minIntrinsicWidth(size);
            default:
                return measurable.minIntrinsicWidth(size);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // measureSize receives the incoming constraints and returns the constraints used to
        // measure the child.
        long measuredConstraints = measureSize(measurable, constraints);
        // When isConstrained is false, the subclass's constraints are used as they are and the
        // parent's constraints are not applied.
        Placeable placeable = measurable.measure(isConstrained() ? c_2.z(constraints, measuredConstraints) : measuredConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock layoutBlock = new PlacementBlock(placeable, 10);
        // The node reports exactly the child's measured width and height, with no alignment lines.
        return scope.layout(width, height, EmptyMap.INSTANCE, layoutBlock);
    }

    @Override
    public int minIntrinsicHeight(DataStateWrapper dataState, Measurable measurable, int size) {
        switch (variant) {
            case 0:
                return measurable.minIntrinsicHeight(size);
            default:
                return measurable.minIntrinsicHeight(size);
        }
    }

    @Override
    public int maxIntrinsicWidth(DataStateWrapper dataState, Measurable measurable, int size) {
        switch (variant) {
            case 0:
                return measurable.maxIntrinsicWidth(size);
            default:
                return measurable.maxIntrinsicWidth(size);
        }
    }

    @Override
    public int maxIntrinsicHeight(DataStateWrapper dataState, Measurable measurable, int size) {
        switch (variant) {
            case 0:
                return measurable.maxIntrinsicHeight(size);
            default:
                return measurable.maxIntrinsicHeight(size);
        }
    }

    /**
     * Called once in each measure pass, before the child is measured.
     */
    public abstract long measureSize(Measurable measurable, long constraints);

    public abstract boolean isConstrained();
}
