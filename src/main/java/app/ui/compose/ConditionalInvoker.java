/*
 * Wraps a no-argument action so that calling it runs the action only while the shared
 * FilterFragment's gridLayout flag is false, and returns Unit either way.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final Function0 action;
    public final int kind;
    public final FilterFragment config;

    public ConditionalInvoker(FilterFragment config, Function0 action, int kind) {
        this.kind = kind;
        this.config = config;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The flag is read on every call, not at construction, so changing gridLayout later
        // changes whether the action fires; kind 0 calls the action without a null check and so
        // needs a non-null action, while every other kind skips a null one.
        switch (this.kind) {
            case 0:
                if (!this.config.gridLayout) {
                    this.action.invoke();
                }
                break;
            case 1:
                if (!this.config.gridLayout) {
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
            default:
                if (!this.config.gridLayout) {
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
