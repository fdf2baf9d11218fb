/*
 * Replays one of three rendering calls with a fresh composer, using one object payload and three
 * captured ints. Kinds 0 and 1 both draw OnboardingHeaderKt.DotIndicators, kind 2 calls
 * CallTarget.render, and any other kind passes the payload to c_2.l as a List. Each branch forces
 * bit 0 of flags on before X and returns A_2.a.
 */
package app.onboarding2;

import K0.o;

import Kt.p_2;

import app.indicator.CallTarget;

import java.util.List;

import x0.l_2;

import xt.A_2;

public final class ContentLambda implements p_2 {

    public final int kind;
    public final Object payload;
    public final int firstInt;
    public final int secondInt;
    public final int flags;

    /**
     * Here kind comes from the last argument, and flags from the fourth.
     */
    public ContentLambda(Object modifier, int activeIndex, int page, int previous, int eventData) {
        this.kind = eventData;
        this.payload = modifier;
        this.firstInt = activeIndex;
        this.secondInt = page;
        this.flags = previous;
    }

    /**
     * The argument order differs from the other constructor: kind is the fifth argument, payload
     * the third, and flags the fourth.
     */
    public ContentLambda(int y, int previous, o initialError, int payload, int modifier) {
        this.kind = modifier;
        this.firstInt = y;
        this.secondInt = previous;
        this.payload = initialError;
        this.flags = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        l_2 composer = (l_2) p1;
        Integer changed = (Integer) p2;
        switch (kind) {
            case 0: {
                // getClass works as a null check: a null p2 throws NullPointerException, just as
                // intValue does in the default branch.
                changed.getClass();
                int changedFlags = x0.d_2.X(this.flags | 1);
                int secondInt = this.secondInt;
                o modifier = (o) this.payload;
                OnboardingHeaderKt.DotIndicators(this.firstInt, secondInt, changedFlags, modifier, composer);
                return A_2.a;
            }
            // Gives the same output as kind 0, so the two values draw the same dot indicators.
            case 1: {
                changed.getClass();
                int changedFlags = x0.d_2.X(this.flags | 1);
                int secondInt = this.secondInt;
                o modifier = (o) this.payload;
                OnboardingHeaderKt.DotIndicators(this.firstInt, secondInt, changedFlags, modifier, composer);
                return A_2.a;
            }
            case 2: {
                changed.getClass();
                int changedFlags = x0.d_2.X(this.flags | 1);
                CallTarget.render(this.firstInt, this.secondInt, changedFlags, (o) this.payload, composer);
                return A_2.a;
            }
            // Reached for kind 3 and above; the payload must be a List, or the cast throws
            // ClassCastException.
            default: {
                changed.intValue();
                int changedFlags = x0.d_2.X(this.flags | 1);
                androidx.camera.core.c_2.l((List) this.payload, this.firstInt, this.secondInt, composer, changedFlags);
                return A_2.a;
            }
        }
    }
}
