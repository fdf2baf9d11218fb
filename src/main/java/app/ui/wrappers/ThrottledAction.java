/*
 * A Function0 whose behavior is fixed by the constructor used. Kinds 0 and 1 compare the current
 * time minus holder.i() with threshold. When that difference is past threshold, they pass the time
 * to holder.k and then run an action. Kind 2 builds a DelayThenCall and hands it, with the c_2
 * value, to E_2.z.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

import Wt.E_2;

import app.banner.DelayThenCall;

import bu.c_2;

import r0.l1;

import x0.W_2;
import x0.b0_2;

import kotlin.Unit;

public final class ThrottledAction implements Function0 {

    /**
     * Set once per constructor and read only by the switch in invoke.
     */
    public final int kind;

    public final long threshold;
    /**
     * Typed Object because it holds a Function0, a W_2 or a c_2, depending on kind.
     */
    public final Object callback;
    public final Object receiver;

    public ThrottledAction(long threshold, Function0 callback, b0_2 receiver) {
        kind = 0; // throttle lambda
        this.threshold = threshold;
        this.callback = callback;
        this.receiver = receiver;
    }

    public ThrottledAction(long threshold, b0_2 receiver, W_2 callbackHolder) {
        kind = 1; // throttle state callback
        this.threshold = threshold;
        this.receiver = receiver;
        this.callback = callbackHolder;
    }

    public ThrottledAction(c_2 component, long threshold, l1 receiver) {
        kind = 2; // launch delayed task
        this.callback = component;
        this.threshold = threshold;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                long now = System.currentTimeMillis();
                b0_2 holder = (b0_2) receiver;
                // A strict test: with threshold 500, holder.i() 1000 and now 1500, the difference
                // equals 500 and nothing runs, while case 1 would run.
                if (now - holder.i() > threshold) {
                    // Passed to holder.k before the action runs, so the time is recorded even if
                    // the action throws, and a call made from inside the action sees the new
                    // value.
                    holder.k(now);
                    ((Function0) callback).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long now = System.currentTimeMillis();
                b0_2 holder = (b0_2) receiver;
                // Unlike case 0, a difference equal to threshold is enough to run.
                if (now - holder.i() >= threshold) {
                    holder.k(now);
                    // The action is fetched through getValue at each invocation rather than fixed
                    // at construction, so whatever the holder yields at that moment is what runs.
                    Function0 action = (Function0) ((W_2) callback).getValue();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here threshold is passed to DelayThenCall with receiver cast to l1. No time
                // check applies in this branch, so each invoke builds a new task.
                DelayThenCall task = new DelayThenCall(threshold, (l1) receiver, null);
                E_2.z((c_2) callback, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
