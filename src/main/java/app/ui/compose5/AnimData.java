/*
 * Pairs a size animation with the packed size it last started from. Equality compares the
 * animation with equals and the start sizes with DpValue.isEqual.
 */
package app.ui.compose5;

import app.unit.DpValue;
import app.dispatch4.AnimatableValue;

public final class AnimData {
    public final AnimatableValue anim;
    /**
     * Left mutable so the measuring node can record the animation's current value here each time
     * it relaunches the animation toward a new target.
     */
    public long startSize;

    public AnimData(AnimatableValue anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimData)) {
            return false;
        }
        AnimData other = (AnimData) o;
        AnimatableValue otherAnim = other.anim;
        if (!this.anim.equals(otherAnim)) {
            return false;
        }
        if (!DpValue.isEqual(startSize, other.startSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = anim.hashCode() * 31;
        return Long.hashCode(startSize) + h;
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + anim + ", startSize=" + DpValue.asString(startSize) + ")";
    }
}
