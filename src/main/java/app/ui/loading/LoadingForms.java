package app.ui.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The JVM-form hop from compiled-form Kotlin (LoadingIndicatorForms.LoadingIndicator) to the
 * source-form composable LoadingIndicatorForms.indicator, with the composer and changed flags: Kotlin code that is not
 * composable can't call it, Java can.
 */
public final class LoadingForms {
    private LoadingForms() {
    }

    public static void indicator(Modifier modifier, Composer composer, int changed) {
        LoadingIndicatorForms.indicator(modifier, composer, changed);
    }
}
