/*
 * Measure policy that lets constraint.ItemListState size a list of measurables, reports that size
 * to the layout and leaves placement to an ApplyToItemsLambda. The size comes back as one long
 * with width in the high 32 bits and height in the low 32 bits. It is split before calling
 * MeasureScope.layout with no alignment lines. The mode field picks an integer variant for the
 * placement lambda: modes 0 and 1 pass 0 and 1, modes 2 to 15 pass one more than the mode, and any
 * other mode passes 17, so variant 2 is never produced. Two MutableState fields are read on every
 * pass.
 */
package app.directreturn.submit;

import java.util.List;

/**
 * All fields are final and set once in the constructor, so one instance can measure any number of
 * times; each call builds a new placement lambda.
 */
public final class LayoutMeasurePolicy implements layout.MeasurePolicy {
    /**
     * Values 0 to 15 have their own case; negative or larger values fall to the default and use
     * variant 17.
     */
    public final int mode;
    /**
     * Read with getValue in every measure pass and the value discarded; in Compose a state read
     * during measurement makes later changes to that state trigger remeasurement.
     */
    public final androidx.compose.runtime.MutableState density;
    /**
     * The same ItemListState instance does the measuring and is then handed to the placement
     * lambda.
     */
    public final constraint.ItemListState measurer;
    /**
     * Passed unchanged to measureItems on every pass, whatever the mode.
     */
    public final constraint.ChangeFlag constraints;
    /**
     * Only read, like density; the direction actually passed to measureItems comes from the
     * measure scope, not from this state.
     */
    public final androidx.compose.runtime.MutableState layoutDirection;

    public LayoutMeasurePolicy(androidx.compose.runtime.MutableState density,
                                            constraint.ItemListState measurer,
                                            constraint.ChangeFlag constraints,
                                            androidx.compose.runtime.MutableState layoutDirection,
                                            int opcode) {
        // Stores the opcode unchecked; it is only interpreted when measure runs.
        mode = opcode;
        this.density = density;
        this.measurer = measurer;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
    }

    // Each mode measures the same way and differs only in the placement variant handed to ApplyToItemsLambda.
    @Override
    public final layout.MeasureResult measure(layout.MeasureScope scope, List list, long packedConstraints) {
        // Every branch returns, so exactly one variant is chosen per pass, and all 17 branches
        // measure with identical inputs.
        int opcode = mode;
        switch (opcode) {
            case 0: {
                // Reading density before measuring records the dependency even though the value is
                // unused.
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                // Direction comes from the scope, so a right-to-left layout reaches measureItems
                // as such.
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                // packedConstraints and the list go in unchanged; the result packs width in the
                // upper and height in the lower half of the long.
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                // Read after measuring and discarded, recording layoutDirection as a dependency of
                // this pass.
                layoutDirection.getValue();
                final List list2 = list;
                final int variant = 0;
                // The shift takes the upper 32 bits as width and the mask the lower 32 as height;
                // e.g. 0x0000012C000000C8 gives width 300 and height 200.
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                // The empty map means this layout exposes no alignment lines to its parent.
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                // Placement runs later, in Compose's placement phase, through this lambda, which
                // receives the measurer, the original measurables and the variant.
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                // Returning the size here lets the parent see it before any child is placed.
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            // Mode 1 repeats the mode 0 steps with only the variant changed.
            case 1: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Variant equals the mode here, as in mode 0; these are the only two modes where
                // that holds.
                final int variant = 1;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            // The offset between mode and variant begins at mode 2.
            case 2: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Variant 3, not 2: no mode passes variant 2, and from here through mode 15 the
                // variant is the mode plus one.
                final int variant = 3;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 3: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                // Changing how ItemListState sizes items affects every mode alike, since each
                // branch calls measureItems with the same arguments.
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 3 passes variant 4, following the mode plus one rule.
                final int variant = 4;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 4: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 4 passes variant 5.
                final int variant = 5;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 5: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 5 passes variant 6.
                final int variant = 6;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 6: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 6 passes variant 7.
                final int variant = 7;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 7: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 7 passes variant 8.
                final int variant = 8;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 8: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 8 passes variant 9.
                final int variant = 9;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 9: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 9 passes variant 10.
                final int variant = 10;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 10: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 10 passes variant 11.
                final int variant = 11;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 11: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 11 passes variant 12.
                final int variant = 12;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 12: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 12 passes variant 13.
                final int variant = 13;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 13: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 13 passes variant 14.
                final int variant = 14;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 14: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 14 passes variant 15.
                final int variant = 15;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            case 15: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                // Mode 15 passes variant 16, the highest variant reached by an explicit case.
                final int variant = 16;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
            // Catches every mode from 16 up as well as negative ones, e.g. -1 and 16 both yield
            // variant 17.
            default: {
                density.getValue();
                final layout.MeasureScope measureScope = (layout.MeasureScope) scope;
                final androidx.compose.ui.unit.LayoutDirection layoutDirection2 = (androidx.compose.ui.unit.LayoutDirection) measureScope.getLayoutDirection();
                final constraint.ItemListState itemListState = measurer;
                final constraint.ChangeFlag constraints2 = constraints;
                final long size = itemListState.measureItems(packedConstraints, layoutDirection2, constraints2, list);
                layoutDirection.getValue();
                final List list2 = list;
                final int variant = 17;
                final int width = (int)(size >> 32);
                final int height = (int)(size & 0xffffffffL);
                final collections.EmptyMap emptyMap = collections.EmptyMap.INSTANCE;
                final ApplyToItemsLambda applyToItemsLambda = new ApplyToItemsLambda(itemListState, (List)list2, variant);
                return measureScope.layout(width, height, emptyMap, applyToItemsLambda);
            }
        }
    }
}
