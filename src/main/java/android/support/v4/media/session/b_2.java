package android.support.v4.media.session;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.router.LevelRouter;

/**
 * One scrambled name that the compiled code uses for unrelated static helpers (the
 * uses don't conflict, so this class holds each caller's members). Each member hands on to the
 * function it stands for; only the members that the code calls and that can be told apart are here.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Opens a link on the screen of the given context (LevelRouter.openUrl: the app's web view),
     * as the closed-return survey sheet's button does with its redirect link.
     */
    public static void O(Context context, String url) {
        LevelRouter.INSTANCE.openUrl(context, url);
    }

    /** Compose foundation's rememberScrollState() (initial 0) with the caller's composer. */
    public static ScrollState P(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Compose foundation's Modifier.verticalScroll(state) with its other arguments at their defaults. */
    public static Modifier W(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
