/*
 * Holds one d0_2 built by a_2.p from a ChipModel made with null and 31.
 */
package app.order.style;

import qq.a_2;

import x0.R0_2;
import x0.d0_2;

public final class DividerState {
    public final d0_2 backgroundState;

    public DividerState() {
        this.backgroundState = a_2.p(new ChipModel(null, 31), R0_2.a);
    }

}
