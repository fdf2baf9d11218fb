package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls for Kotlin code that drives the composer directly (composables' JVM forms are Java-only). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The context rememberCoroutineScope uses when none is given. */
    public static CoroutineContext coroutineContext(Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope, restarting it when key changes. */
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** CompositionLocalProvider(value, content): one provided value (the form compiled code calls). */
    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideLocals(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
