package app.directreturn;

import app.directreturn.submit.ApplyToItemsLambda;

import K1.n_2;
import K1.s_2;

import h1.J_2;
import h1.K_2;
import h1.L_2;

import java.util.List;

import x0.W_2;

/**
 * The measure policy reads the scroll state so that measuring follows its changes, then places the
 * children through ApplyToItemsLambda.
 */
public final class LayoutMeasurePolicy implements J_2 {

    public final W_2 scrollState;
    public final s_2 density;
    public final n_2 intrinsicMeasure;

    public LayoutMeasurePolicy(W_2 scrollState, s_2 density, n_2 intrinsicMeasure) {
        this.scrollState = scrollState;
        this.density = density;
        this.intrinsicMeasure = intrinsicMeasure;
    }

    @Override
    public final K_2 f(L_2 $this$MeasurePolicy, List measurables, long constraints) {
        // Read the state so that the layout is remeasured when it changes.
        this.scrollState.getValue();
        E1.k_2 layoutDirection = $this$MeasurePolicy.getLayoutDirection();
        // The size comes back packed in one long and is split for the layout call below.
        long size = this.density.h(constraints, layoutDirection, this.intrinsicMeasure, measurables);
        ApplyToItemsLambda block = new ApplyToItemsLambda(this.density, measurables, 2);
        // The packed size holds the width in the high and the height in the low 32 bits.
        return $this$MeasurePolicy.x((int) (size >> 32), (int) (size & 0xFFFFFFFFL), yt.x_2.a, block);
    }
}
