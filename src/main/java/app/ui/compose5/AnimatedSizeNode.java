/*
 * Layout modifier node that animates its own size. The lookahead pass records the child's size and
 * constraints. The main pass measures with those saved constraints, drives an animation toward the
 * lookahead size and reports the animation's current value as the layout size. State shared
 * between passes lives in lookaheadSize, pendingConstraints, hasTarget and the animationData
 * holder. onReset clears the lookahead fields and onDetach drops the animation, so the next main
 * pass starts a fresh one.
 */
package app.ui.compose5;

import androidx.camera.core.c_2;
import app.dispatch4.AnimatableValue;
import androidx.compose.animation.core.AnimationSpec;
import app.dispatch4.VectorConverter;
import app.dispatch4.VectorConverters;
import app.inapp.ui.CampaignData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.unit.DpValue;
import app.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import inapp.util.BundleUtils;
import app.lambdas.SuspendFunction2;
import app.runtime.ComposeNullStateFactory;
import app.runtime.MutableState2;
import kotlin.collections.EmptyMap;

public final class AnimatedSizeNode extends MeasureNode {
    public boolean hasTarget;
    public AnimationSpec sizeSpec;
    public SuspendFunction2 sizeChangeListener;
    /**
     * Holds the width and height packed from the last lookahead pass. While it still equals
     * androidx.compose.animation.b_2.a, no lookahead size has been recorded.
     */
    public long lookaheadSize;
    /**
     * Constraints captured during lookahead. Once hasTarget is set, the main pass measures the
     * child with these instead of its own incoming constraints.
     */
    public long pendingConstraints;
    public final MutableState2 animationData;

    public AnimatedSizeNode(AnimationSpec spec, SuspendFunction2 listener) {
        super(0);
        sizeSpec = spec;
        sizeChangeListener = listener;
        lookaheadSize = androidx.compose.animation.b_2.a;
        pendingConstraints = c_2.e(0, 0, 15);
        animationData = BundleUtils.createMutableState(null, ComposeNullStateFactory.INSTANCE);
    }

    @Override
    public final void onReset() {
        lookaheadSize = androidx.compose.animation.b_2.a;
        hasTarget = false;
    }

    @Override
    public final void onDetach() {
        animationData.setValue(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        boolean lookahead = scope.isLookingAhead();
        int one = 1;
        Placeable placeable;
        if (lookahead) {
            // Saving the lookahead constraints lets the later main pass measure the child the same
            // way, even if that pass receives different constraints.
            this.pendingConstraints = constraints;
            hasTarget = true;
            placeable = measurable.measure(constraints);
        } else {
            placeable = measurable.measure(hasTarget ? this.pendingConstraints : constraints);
        }
        // Width goes in the high 32 bits and height in the low 32, which is the layout the
        // unpacking at the end of measure expects.
        long packed = CampaignData.packIntPair(placeable.width, placeable.height);
        long result;
        if (scope.isLookingAhead()) {
            lookaheadSize = packed;
            result = packed;
        } else {
            long base;
            // The lookahead size is the animation target. When no lookahead pass has run, the
            // target falls back to the size just measured.
            if (!DpValue.isEqual(lookaheadSize, androidx.compose.animation.b_2.a)) {
                base = lookaheadSize;
            } else {
                base = packed;
            }
            MutableState2 state = this.animationData;
            AnimData value = (AnimData) state.getValue();
            if (value != null) {
                AnimatableValue anim = value.anim;
                // flag is 1 only when the animation is idle but its current value differs from
                // base, that is, it rests somewhere other than the target.
                int flag = DpValue.isEqual(base, ((DpValue) anim.currentValue()).packed) || ((Boolean) anim.runningState.getValue()).booleanValue() ? 0 : one;
                // Relaunch when the target moved or the idle animation is off target; a running
                // animation heading to base is left alone. Example: idle at 100x100 with base
                // 120x100 gives flag 1, so it relaunches from 100x100.
                if (!DpValue.isEqual(base, ((DpValue) anim.targetState.getValue()).packed) || flag != 0) {
                    value.startSize = ((DpValue) anim.currentValue()).packed;
                    // The coroutine runs on the node's scope and receives the holder, the target
                    // base and this node.
                    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppSessionInfo(value, base, this, null));
                }
            } else {
                // On the first main pass the animation is created already at base, so nothing
                // moves until a later pass brings a different target.
                DpValue sizeValue = new DpValue(base);
                VectorConverter factory = VectorConverters.INT_SIZE;
                long packedOne = CampaignData.packIntPair(1, 1);
                DpValue targetValue = new DpValue(packedOne);
                AnimatableValue newAnim = new AnimatableValue(sizeValue, factory, targetValue, 8);
                value = new AnimData(newAnim, base);
            }
            // Written back on every main pass, including the first, so the holder is there for the
            // next measure.
            state.setValue(value);
            // The layout size comes from the animation's current value rather than the child's
            // size, so the node grows and shrinks as the animation runs.
            result = c_2.y(constraints, ((DpValue) value.anim.currentValue()).packed);
        }
        int width = (int) (result >> 32);
        int height = (int) (result & 4294967295L);
        // The placement block receives both the child's measured size (packed) and the animated
        // layout size (width, height).
        BrandSheetHost host = new BrandSheetHost(this, packed, width, height, scope, placeable);
        return scope.layout(width, height, EmptyMap.INSTANCE, host);
    }
}
