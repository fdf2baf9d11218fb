/*
 * Wraps a `Function0` action so that invoking it runs the action once and returns `Unit`. `$type`,
 * fixed at construction, picks a switch branch. The branches differ only in whether a null action
 * is tolerated.
 */
package app.compose5;

import com.midarix.blibli.mta.notification.view.CheckNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Values 0 to 11 have their own case. Any other value, negative or larger, reaches `default`,
     * which behaves like cases 4 to 11.
     */
    public final int $type;
    public final Function0 action;

    public ActionRunner(int type, Function0 action) {
        this.$type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // `Unit` is returned on every path, so callers get no result from the wrapped action.
        Unit result = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.$type) {
            // Cases 0 to 3 invoke the action without a null check, so a null action throws
            // `NullPointerException` here.
            case 0:
                action.invoke();
                return result;
            case 1:
                action.invoke();
                return result;
            case 2:
                action.invoke();
                return result;
            case 3:
                // reads the activity's constant before running the action
                int none = CheckNotificationActivity.DEFAULT_NONE;
                action.invoke();
                return result;
            // From case 4 onward a null action is skipped and `Unit` is still returned, so these
            // types accept an absent callback.
            case 4:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 5:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 6:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 7:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 8:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 9:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 10:
                if (action != null) {
                    action.invoke();
                }
                return result;
            case 11:
                if (action != null) {
                    action.invoke();
                }
                return result;
            // Unlisted type values get the same null-tolerant behaviour as cases 4 to 11.
            default:
                if (action != null) {
                    action.invoke();
                }
                return result;
        }
    }
}
