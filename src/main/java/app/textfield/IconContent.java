/*
 * One class serves two icon bodies, picked by variant, which is fixed by the constructor used.
 * Both read the shared TextFieldState. The password branch builds a click action that flips
 * focusedState and picks the eye icon from that same flag. The other branch passes the current
 * text and a StateActions action to TrailingIcon. In each branch the action comes from
 * composerImpl2.N() and is replaced only when one of its inputs changes.
 */
package app.textfield;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import actions.StateActions;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

import kotlin.Unit;

public final class IconContent implements Function2 {
    // 0: password visibility icon, otherwise: trailing text icon
    public final int variant;
    public final TextFieldState $textFieldState;
    public final boolean $enabled;

    /**
     * Parameter order picks the branch: state first gives variant 1, and enabled first gives
     * variant 0.
     */
    public IconContent(TextFieldState textFieldState, boolean z) {
        this.variant = 1;
        this.$textFieldState = textFieldState;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // When bits 0–1 of the changed mask equal 2 and composerImpl.E() is true, R() is
                // called and nothing is drawn on this pass.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                TextFieldIcons textFieldIcons = TextFieldIcons.INSTANCE;
                // A focusedState of true selects the closed-eye drawable and false selects the
                // open one, so each click flips the flag and swaps the icon.
                int i2 = (((Boolean) this.$textFieldState.focusedState.getValue()).booleanValue() ? R.drawable.ic_task_eye_close : R.drawable.ic_task_eye_open);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.X(1225734003);
                // The non-short-circuit | makes g run even when h already returned true; either
                // change, or N() returning x0.k_2.a, leads to a new action.
                boolean enabledChanged = composerImpl2.h(this.$enabled);
                boolean changed = composerImpl2.g(this.$textFieldState) | enabledChanged;
                Object action = composerImpl2.N();
                Object empty = x0.k_2.a;
                if (changed || action == empty) {
                    final boolean enabled = this.$enabled;
                    final TextFieldState textFieldState = this.$textFieldState;
                    action = new Function0() {
                        @Override
                        public final Object invoke() {
                            // enabled is captured when the action is built; because $enabled is in
                            // the change check, a new action is made when it flips, and while it
                            // is false clicks do nothing.
                            if (enabled) {
                                boolean booleanValue = ((Boolean) textFieldState.focusedState.getValue()).booleanValue();
                                textFieldState.focusedState.setValue(!booleanValue);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    composerImpl2.h0(action);
                }
                composerImpl2.q(false);
                textFieldIcons.PasswordIcon(i2, 384, (Function0) action, composerImpl2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                TextFieldIcons textFieldIcons = TextFieldIcons.INSTANCE;
                TextFieldState textFieldState = this.$textFieldState;
                String text = textFieldState.getText();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.X(1225756822);
                // Only the state instance is checked here; $enabled goes straight to TrailingIcon,
                // so the action does not depend on it.
                boolean changed = composerImpl2.g(textFieldState);
                Object action = composerImpl2.N();
                if (changed || action == x0.k_2.a) {
                    action = new StateActions(textFieldState, 28);
                    composerImpl2.h0(action);
                }
                composerImpl2.q(false);
                textFieldIcons.TrailingIcon(text, this.$enabled, (Function0) action, composerImpl2, 3072);
                return Unit.INSTANCE;
            }
        }
    }

    public IconContent(boolean z, TextFieldState textFieldState) {
        this.variant = 0;
        this.$enabled = z;
        this.$textFieldState = textFieldState;
    }
}
