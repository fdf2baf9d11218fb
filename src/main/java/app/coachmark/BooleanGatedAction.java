/*
 * Wraps a no-argument action so that calling it runs the action only while the disabled flag,
 * fixed at construction, is false; every call returns Unit.
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BooleanGatedAction implements Function0 {
    public final int id;
    public final Function0 action;
    public final boolean disabled;

    public BooleanGatedAction(boolean disabled, Function0 action, int id) {
        this.id = id;
        this.disabled = disabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both id branches behave the same, so id only tags the instance, and disabled set to true
        // turns every call into a no-op.
        switch (this.id) {
            case 0:
                if (!this.disabled) {
                    this.action.invoke();
                    break;
                }
                break;
            default:
                if (!this.disabled) {
                    this.action.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
