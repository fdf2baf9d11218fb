/*
 * Composable body for the login screen that hands all rendering to ActivityResultHelper.render
 * with no changed flags.
 */
package app.auth.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import screens.ActivityResultHelper;

public final class LoginScreenContent implements Function2 {
    public static final LoginScreenContent INSTANCE = new LoginScreenContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal to 2, together with a skipping composer, mean nothing changed, so
        // the group is skipped instead of rendered again.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ActivityResultHelper.render(composer, 0);
        }

        return Unit.INSTANCE;
    }
}
